/*
 * Shows the travelers and ticket goods lines of one tourist group and product, and lets the
 * operator mark the selected units as unused with a reason or confirm them as used.
 * initView(Bundle) reads the group and product ids from the intent, wires both action buttons, the
 * list and the select-all toggle, then asks the view model for the detail; initView() observes the
 * view model's LiveData. Each detail result replaces the adapter data and, through
 * bindDataToViews, stores the tenantId and productType that both submit requests carry, then
 * resets the buttons. After either submit, the observers query the detail again, so the screen
 * refreshes along the same path. The not-used reasons are cached in notArriveTypes when they
 * arrive and are reused by every registration dialog.
 */
package com.belnolio.writeoffapp.ui.group.activity.writeoff

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.roundview.RoundTextView
import com.ixsarex.yuanke.widget.dialog.fragment.BaseDialogFragment
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.comon.view.CommonDialog2
import com.belnolio.comon.view.dialog.fragment.CommonDialog
import com.belnolio.writeoffapp.databinding.ActivityWriteoffDetailsBinding
import com.belnolio.writeoffapp.ui.group.adpter.RollCallSelectionAdapter
import com.belnolio.writeoffapp.ui.group.adpter.TicketWriteOffDetailsAdapter
import com.belnolio.writeoffapp.ui.viewmodel.WriteOffViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.NotArriveTypeResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.TravelerInfo
import com.belnolio.writeoffapp.ui.viewmodel.repository.VerifyDetailResponse
import com.belnolio.writeoffapp.ui.viewmodel.request.HotelWriteOffVerifyConfirmRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.TypeValueInfoRequest
import com.wetrip.writeoffapp.R
import app.util.Logger
import app.util.callPhone
import app.util.getScreenWidth
import recyclerhelpers.init
import recyclerhelpers.clickNoRepeat
import recyclerhelpers.setOnItemClickNoRepeat
import toast.ToastUtil
import viewholder.DialogViewHolder
import density.DensityUtils

class TicketWriteOffDetailsActivity : BaseActivity<WriteOffViewModel, ActivityWriteoffDetailsBinding>() {


    /**
     * Holds the TravelerInfo rows, each with its goodsDetailList; both action buttons read
     * selection state from this adapter's data.
     */
    private val adapter: TicketWriteOffDetailsAdapter by lazy {
        TicketWriteOffDetailsAdapter()
    }

    /**
     * Filled only by the notArriveTypeLiveData observer. The same list instance is handed to each
     * dialog's grid adapter, so select flags set in one dialog are still set when the dialog opens
     * again and preselect that reason.
     */
    private val notArriveTypes: MutableList<NotArriveTypeResponse> = mutableListOf()

    /**
     * Read from the intent and sent with the detail query and both submit requests; an absent
     * extra leaves it empty.
     */
    private var touristGroupId: String = ""


    private var productId: String = ""

    /**
     * Set only in bindDataToViews from the detail response, together with productType below, and
     * copied into both submit requests.
     */
    private var tenantId: String = ""

    private var productType: Int = 0

    /**
     * Mirrors the select-all icon: flipped by the toggle, recomputed by onChecked, and reset to
     * false on every detail refresh.
     */
    private var allSelected = false


    override fun initView(savedInstanceState: Bundle?) {
        // Loads the not-used reasons for product type 2 (tickets) before the dialog needs them.
        mViewModel.getNotArriveTypeEnum(2)

        touristGroupId = intent.getStringExtra("touristGroupId") ?: ""
        productId = intent.getStringExtra("productId") ?: ""
        mDatabind.title?.text = "门票使用确认"
        mDatabind.ivLeft?.clickNoRepeat {
            onBackPressed()
        }

        mDatabind.tvRegister?.let {
            it.text = "未使用登记"
        }
        mDatabind.tvSendNotice?.let {
            it.text = "确认已使用"
        }
        // Builds one TypeValueInfoRequest per selected goods line, plus per-type totals for the
        // dialog text, then opens the reason dialog.
        mDatabind.tvRegister?.clickNoRepeat {
            val selectTypeValueInfoList = mutableListOf<TypeValueInfoRequest>()
            // Keyed by typeValue, so the same ticket type selected in several orders is summed
            // into one entry: type A with 2 in one order and 1 in another shows as A(3).
            val map = HashMap<String, Int>()
            if (adapter.data == null || adapter.data.isEmpty()) {
                ToastUtil.show("暂无可选票种")
                return@clickNoRepeat
            }
            for (model in adapter.data) {
                for (v in model.goodsDetailList) {
                    if (v.select) {
                        var number = map[v.typeValue] ?: 0
                        // A line with nothing confirmed yet sends its selectNum; a partly
                        // confirmed line sends unRegisterNum instead. With totalNum 4,
                        // unConfirmNum 4 and selectNum 2, the request carries 2.
                        if (v.unConfirmNum == v.totalNum) {
                            selectTypeValueInfoList.add(
                                TypeValueInfoRequest(
                                    v.selectNum,
                                    model.orderId,
                                    v.typeValue
                                )
                            )
                            map[v.typeValue] = number + v.selectNum
                        } else {
                            selectTypeValueInfoList.add(
                                TypeValueInfoRequest(
                                    v.unRegisterNum,
                                    model.orderId,
                                    v.typeValue
                                )
                            )
                            map[v.typeValue] = number + v.unRegisterNum
                        }
                    }
                }
            }
            // The dialog opens only if at least one goods line is selected; otherwise a toast asks
            // for a ticket type first.
            if (selectTypeValueInfoList.isNotEmpty()) {
                CommonDialog.newInstance()
                    .setLayoutId(R.layout.dialog_rollcall_unarrived)
                    .setConvertListener(object : CommonDialog.DialogConvertCallback {
                        // -1 while no reason is marked, which is what blocks submission below;
                        // it lives on the callback object so it survives between the grid click
                        // and the submit click.
                        var selectedReason = -1
                        override fun convertView(
                            holder: DialogViewHolder,
                            dialog: BaseDialogFragment
                        ) {
                            val tvSubmit = holder.getView<RoundTextView>(R.id.tv_submit)
                            val tvDTitle = holder.getView<TextView>(R.id.tv_d_title)
                            tvDTitle.text = "未使用登记"
                            val tvName = holder.getView<TextView>(R.id.tv_name)
                            tvName.text = "未使用票种:"
                            val mEditText = holder.getView<AppCompatEditText>(R.id.ed_yy)
                            mEditText.visibility = View.GONE
                            val tvListName = holder.getView<TextView>(R.id.tv_list_name)
                            // Produces text such as "A(3);B(1);" with a trailing separator;
                            // HashMap iteration leaves the order of types unspecified.
                            val stringBuffer = StringBuffer()
                            for (entry in map.entries) {
                                stringBuffer.append(entry.key + "(" + entry.value + ")")
                                stringBuffer.append(";")
                            }
                            tvListName.text = stringBuffer.toString()

                            tvSubmit.clickNoRepeat {
                                // The reason text field is shown only for reason code 3, and its
                                // trimmed text is read whatever reason is chosen.
                                val etText = mEditText?.text.toString().trim()
                                // Submission needs a chosen reason, and reason code 3 additionally
                                // needs non-empty text.
                                if (selectedReason > -1) {
                                    if (selectedReason == 3 && etText.isEmpty()) {
                                        ToastUtil.show("请填写未到原因")
                                        return@clickNoRepeat
                                    }
                                    val request = HotelWriteOffVerifyConfirmRequest(
                                        touristGroupId,
                                        tenantId,
                                        productId,
                                        productType,
                                        selectTypeValueInfoList,
                                        etText,
                                        selectedReason
                                    )
                                    Logger.debug("提交数据：" + request)
                                    // The dialog is dismissed at once; the screen refreshes when
                                    // unUsedLiveData emits and its observer reloads the detail.
                                    mViewModel.getunUsed(request)
                                    dialog.dismiss()
                                } else {
                                    ToastUtil.show("请选择原因")
                                }

                            }
                            val mRecyclerView = holder.getView<RecyclerView>(R.id.mRecyclerView)

                            // A new three-column grid adapter is made per dialog, but it shows the
                            // shared notArriveTypes list.
                            val adapter = RollCallSelectionAdapter()
                            mRecyclerView.init(
                                GridLayoutManager(
                                    this@TicketWriteOffDetailsActivity, 3
                                ), adapter
                            )
                            adapter.setNewInstance(notArriveTypes)
                            // Restores a reason selected in an earlier dialog and shows the text
                            // field if that reason is code 3.
                            selectedReason = notArriveTypes.firstOrNull { it.select }?.code ?: -1
                            if (selectedReason == 3) mEditText.visibility = View.VISIBLE
                            // Single choice: every flag is cleared before the tapped one is set,
                            // and the text field is hidden unless the new code is 3.
                            adapter.setOnItemClickNoRepeat { _, _, position ->
                                val tapped = adapter.data[position]
                                for (notArriveType in adapter.data) {
                                    notArriveType.select = false
                                }
                                tapped.select = true
                                mEditText.visibility = View.GONE
                                selectedReason = tapped.code
                                if (tapped.code == 3) {
                                    mEditText.visibility = View.VISIBLE
                                }
                                adapter.notifyDataSetChanged()
                            }
                        }

                    })
                    .setAnimationStyle(30)
                    .setCancelable2(true)
                    .setSize(
                        DensityUtils.px2dp(this@TicketWriteOffDetailsActivity.getScreenWidth()),
                        0
                    ).setDimAmount(0.5f)
                    .setGravity(Gravity.BOTTOM)
                    .show(supportFragmentManager)
            } else {
                ToastUtil.show("请先选择票种")
            }

        }

        // Only lines with nothing confirmed yet are submitted, with their selectNum. A selected
        // line that is partly confirmed instead records its order's contact name for a warning.
        mDatabind.tvSendNotice?.clickNoRepeat {
            val selectTypeValueInfoList = mutableListOf<TypeValueInfoRequest>()
            val userList = mutableListOf<String>()
            if (adapter.data == null || adapter.data.isEmpty()) {
                ToastUtil.show("暂无可选门票")
                return@clickNoRepeat
            }
            for (model in adapter.data) {
                for (v in model.goodsDetailList) {
                    // Reset for each goods line, so a contact is added once for every selected
                    // line that is partly confirmed; the warning names each contact once.
                    var noAllConfirm: Boolean = false

                    if (v.select) {
                        if (v.unConfirmNum == v.totalNum) {
                            selectTypeValueInfoList.add(
                                TypeValueInfoRequest(
                                    v.selectNum,
                                    model.orderId,
                                    v.typeValue
                                )
                            )
                        } else {
                            noAllConfirm = true
                        }
                    }
                    if (noAllConfirm) {
                        userList.add(model.contactName)
                    }
                }
            }

            // If any selected line was partly confirmed, only the warning dialog is shown and
            // nothing is submitted, even when other selected lines qualify.
            if (userList.isNotEmpty()) {
                // A contact with several such lines is named once; names are joined with the
                // ideographic comma.
                val userNames = userList.distinct().joinToString("、")
                CommonDialog.newInstance()
                    .setLayoutId(R.layout.dialog_common_single)
                    .setConvertListener(object : CommonDialog.DialogConvertCallback {
                        override fun convertView(
                            holder: DialogViewHolder,
                            dialog: BaseDialogFragment
                        ) {
                            val tvCancel = holder.getView<View>(R.id.tv_cancel)
                            tvCancel.clickNoRepeat {
                                dialog.dismiss()
                            }

                            val tvContent = holder.getView<TextView>(R.id.tv_content)
                            tvContent.text = userNames + "已确认使用，不可再次确认使用"
                        }

                    })
                    .setAnimationStyle(30)
                    .setCancelable2(true)
                    .setDimAmount(0.5f)
                    .setGravity(Gravity.CENTER)
                    .show(supportFragmentManager)

            } else if (selectTypeValueInfoList.isNotEmpty()) {
                // The confirm callback builds the request with five arguments, without reason text
                // or code, and sends it only when the user confirms.
                val confirmDialog = CommonDialog2(
                    this@TicketWriteOffDetailsActivity,
                    R.style.dialogs,
                    "确认已到？"
                ) { dialog: Dialog, confirm: Boolean ->
                    if (confirm) {
                        dialog.dismiss()
                        val rq = HotelWriteOffVerifyConfirmRequest(
                            touristGroupId,
                            tenantId,
                            productId,
                            productType,
                            selectTypeValueInfoList
                        )
                        Logger.debug("提交数据：" + rq)
                        // The reply arrives through verifyConfirmLiveData, whose observer reloads
                        // the detail.
                        mViewModel.getVerifyConfirm(rq)
                    }
                }.apply {
                    setOkText("确认")
                }
                confirmDialog.show()
                // okButton is recolored after show().
                confirmDialog.okButton.setTextColor(Color.parseColor("#F99927"))
            } else {
                ToastUtil.show("请先选择门票")
            }
        }
        mDatabind.mRecyclerView.let {
            it.init(LinearLayoutManager(this@TicketWriteOffDetailsActivity), adapter)
        }
        // Shown when a detail result has an empty traveler list.
        adapter.setEmptyView(R.layout.layout_empty_order)
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        // Recomputes the select-all state from every row's select flag after any row is checked,
        // rather than from the passed item alone. With three rows and one unchecked, the icon
        // shows unchecked and allSelected is false.
        adapter.setOnCheckedListener(object : TicketWriteOffDetailsAdapter.OnCheckedListener {
            override fun onChecked(item: TravelerInfo) {
                val unselected = ArrayList<TravelerInfo>()
                for (traveler in adapter.data) {
                    if (!traveler.select) {
                        unselected.add(traveler)
                    }
                }
                if (unselected.isEmpty()){
                    mDatabind.checkAll.setImageResource(R.mipmap.icon_clicked)
                    allSelected = true
                }else{
                    mDatabind.checkAll.setImageResource(R.mipmap.icon_unclicked)
                    allSelected = false
                }
            }

        })
        // A child click dials that row's contactPhone.
        adapter.setOnItemChildClickListener { _, _, position ->
            this@TicketWriteOffDetailsActivity.callPhone(
                adapter.data[position].contactPhone
            )
        }
        // Selects or clears every row according to allSelected, then flips the flag so the next
        // tap does the opposite.
        mDatabind.llAllSelect.clickNoRepeat {
            if (!allSelected) {
                adapter.selectAll()
                mDatabind.checkAll.setImageResource(R.mipmap.icon_clicked)
            } else {
                adapter.deselectAll()
                mDatabind.checkAll.setImageResource(R.mipmap.icon_unclicked)
            }
            allSelected = !allSelected
        }

        // The first detail load; its result is handled by the verifyDetailLiveData observer.
        mViewModel.getQueryVerifyDetail(touristGroupId,productId)
    }

    /**
     * Registers the observers that drive the screen from the view model's results.
     */
    override fun initView() {
        super.initView()
        mViewModel.notArriveTypeLiveData.observe(this) {

            // Clearing and refilling keeps the same list instance, which open or later dialogs
            // rely on through their grid adapters.
            notArriveTypes.clear()
            notArriveTypes.addAll(it)
        }
        mViewModel.verifyDetailLiveData.observe(this) {
            // toMutableList gives the adapter its own list, so selection changes happen on adapter
            // data, not on the response's list.
            adapter.setNewInstance(it.travelerInfoList.toMutableList())
            bindDataToViews(it)
        }
        // After an unused registration the detail is queried again, which redraws rows and button
        // states.
        mViewModel.unUsedLiveData.observe(this) {
            mViewModel.getQueryVerifyDetail(touristGroupId,productId)
        }

        mViewModel.verifyConfirmLiveData.observe(this) {
            mViewModel.getQueryVerifyDetail(touristGroupId,productId)
        }
    }


    /**
     * Copies header fields, stores tenantId and productType, and puts both action buttons into a
     * disabled look before deciding whether any goods line is still open.
     */
    private fun bindDataToViews(data: VerifyDetailResponse) {
        mDatabind.productName?.text = data.productName
        mDatabind.ticketNum?.text = data.allNum
        mDatabind.ticketNum?.visibility = View.VISIBLE
        mDatabind.hotelProductNum?.visibility = View.GONE
        tenantId = data.tenantId
        productType = data.productType
        // Both buttons start disabled on every refresh; with an empty traveler list they stay that
        // way.
        mDatabind.tvRegister?.isEnabled = false
        mDatabind.tvSendNotice?.isEnabled = false
        mDatabind.checkAll.setImageResource(R.mipmap.ic_unclicked_n)
        allSelected = false
        mDatabind.tvRegister?.delegate?.setBackgroundColor(Color.parseColor("#CACBCC"))
        mDatabind.tvSendNotice?.delegate?.setBackgroundColor(Color.parseColor("#CACBCC"))
        mDatabind.tvRegister?.setTextColor(Color.parseColor("#ffffffff"))
        if (data.travelerInfoList.isNotEmpty()) {
            var noAllSign = false
            for (info in data.travelerInfoList) {
                for (m in info.goodsDetailList) {
                    // Units already registered as unused plus units already used count as settled;
                    // a goods line with total 5, registered 2 and used 3 gives 5 and leaves
                    // nothing open. Any line with something open keeps the buttons enabled.
                    val confirmNum = m.registerNum + m.usedNum
                    if (m.totalNum != confirmNum) noAllSign = true
                }

            }
            // Enabling both buttons and restoring their colors happens only when at least one
            // goods line is not fully settled.
            if (noAllSign) {
                mDatabind.tvRegister?.isEnabled = true
                mDatabind.tvSendNotice?.isEnabled = true
                mDatabind.tvRegister?.setTextColor(Color.parseColor("#ff666666"))
                mDatabind.tvRegister?.delegate?.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
                mDatabind.tvSendNotice?.delegate?.setBackgroundColor(Color.parseColor("#F99927"))
            }
        }
    }
}
