/*
 * Shows hotel check-in details for one tourist group and product, lets the user pick room types
 * per order, and sends either a not-checked-in registration with a reason or a check-in
 * confirmation. initView reads the ids from the intent, requests the reason list and the detail,
 * and wires the buttons. The observers in createObserver fill the list and set the two action
 * buttons' state. When either request succeeds, the detail is queried again, which rebuilds the
 * rows and resets the selection. Both requests read tenantId and productType, which are copied
 * from the latest detail response.
 */
package com.belnolio.writeoffapp.ui.group.activity.writeoff

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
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
import com.belnolio.writeoffapp.ui.group.adpter.HotelWriteOffDetailsAdapter
import com.belnolio.writeoffapp.ui.group.adpter.RollCallSelectionAdapter
import com.belnolio.writeoffapp.ui.viewmodel.WriteOffViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.NotArriveTypeResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.TravelerInfo
import com.belnolio.writeoffapp.ui.viewmodel.request.HotelWriteOffVerifyConfirmRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.TypeValueInfoRequest

import com.wetrip.writeoffapp.R

import density.DensityUtils
import recyclerhelpers.init
import recyclerhelpers.clickNoRepeat
import recyclerhelpers.setOnItemClickNoRepeat
import toast.ToastUtil
import app.util.Logger
import app.util.callPhone
import app.util.getScreenWidth
import viewholder.DialogViewHolder

/**
 * Row data lives in the adapter's list; the select flags on its items and room-type details are
 * what both action buttons read when building a request.
 */
class HotelWriteOffDetailsActivity :
    BaseActivity<WriteOffViewModel, ActivityWriteoffDetailsBinding>() {

    private val adapter by lazy { HotelWriteOffDetailsAdapter() }
    /**
     * Reason types for the not-checked-in dialog. Each dialog's adapter is handed this same list
     * object, so it is refilled in place and never reassigned.
     */
    private val notArriveTypes = mutableListOf<NotArriveTypeResponse>()

    /**
     * Read from the intent in initView and sent with every query and request; empty when the extra
     * is missing.
     */
    private var touristGroupId = ""
    private var productId = ""
    /**
     * Set from each detail response. Until one arrives they stay "" and 0, and a request built
     * before then carries those values.
     */
    private var tenantId = ""
    private var productType = 0

    /**
     * Nothing is selected at first, so the first tap on the check-all row selects all.
     */
    private var allSelected = false

    /**
     * Four observers: reason types, detail rows, and two submission results that both lead to a
     * reload.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.notArriveTypeLiveData.observe(this) {
            // Clearing and refilling keeps the list object that dialog adapters already hold. The
            // new items come from the response, so select flags from earlier dialogs are not kept.
            notArriveTypes.clear()
            notArriveTypes.addAll(it)
        }

        mViewModel.verifyDetailLiveData.observe(this) {
            // The rows are replaced with a mutable copy of the response list, dropping any earlier
            // selection.
            adapter.setNewInstance(it.travelerInfoList.toMutableList())
            it.run {
                mDatabind.productName.text = this.productName
                mDatabind.hotelProductNum.text = this.allNum
                mDatabind.ticketNum.visibility = View.GONE
                mDatabind.hotelProductNum.visibility = View.VISIBLE
                this@HotelWriteOffDetailsActivity.tenantId = this.tenantId
                this@HotelWriteOffDetailsActivity.productType = this.productType
                // Both buttons start disabled with the disabled colors and are turned back on
                // below only when some room remains open; an empty traveler list leaves them
                // disabled.
                mDatabind.tvRegister.isEnabled = false
                mDatabind.tvSendNotice.isEnabled = false
                // The check-all icon and flag are reset with the new rows, none of them selected.
                mDatabind.checkAll.setImageResource(R.mipmap.ic_unclicked_n)
                allSelected = false
                mDatabind.tvRegister.delegate.setBackgroundColor(Color.parseColor("#CACBCC"))
                mDatabind.tvSendNotice.delegate.setBackgroundColor(Color.parseColor("#CACBCC"))
                mDatabind.tvRegister.setTextColor(Color.parseColor("#ffffffff"))
                if (this.travelerInfoList.isNotEmpty()) {
                    // Whether any goods detail still has rooms left
                    var hasOpenUnits = false
                    this.travelerInfoList.forEach { bean ->
                        bean.goodsDetailList.forEach {
                            // A detail whose totalNum is above registerNum plus usedNum keeps the
                            // two action buttons enabled.
                            if (it.totalNum != (it.registerNum + it.usedNum)) hasOpenUnits = true
                        }
                    }
                    // Example: totalNum 3, registerNum 1, usedNum 1 gives 3 against 2, so the
                    // buttons are enabled. totalNum 2 with 1 and 1 matches, and if every detail is
                    // like that, they stay disabled.
                    if (hasOpenUnits) {
                        mDatabind.tvRegister.isEnabled = true
                        mDatabind.tvSendNotice.isEnabled = true
                        mDatabind.tvRegister.setTextColor(Color.parseColor("#ff666666"))
                        mDatabind.tvRegister.delegate.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
                        mDatabind.tvSendNotice.delegate.setBackgroundColor(Color.parseColor("#F99927"))
                    }
                }
            }
        }
        // After a successful confirmation, the detail is fetched again. The detail observer then
        // redraws the rows and resets the check-all state and the buttons.
        mViewModel.verifyConfirmLiveData.observe(this) {
            mViewModel.getQueryVerifyDetail(touristGroupId, productId)
        }
        mViewModel.unUsedLiveData.observe(this) {
            mViewModel.getQueryVerifyDetail(touristGroupId, productId)
        }

    }

    /**
     * The reason types are requested first so the list is usually filled before a dialog opens.
     * The detail is requested last, after every listener is in place.
     */
    override fun initView(savedInstanceState: Bundle?) {


        mViewModel.getNotArriveTypeEnum(3)

        touristGroupId = intent.getStringExtra("touristGroupId") ?: ""
        productId = intent.getStringExtra("productId") ?: ""

        mDatabind.title.text = "酒店入住确认"

        mDatabind.ivLeft.clickNoRepeat { onBackPressed() }

        mDatabind.mRecyclerView.init(LinearLayoutManager(this), adapter)
        adapter.setEmptyView(R.layout.layout_empty_order)
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)

        mDatabind.tvRegister.text = "未入住登记"
        mDatabind.tvSendNotice.text = "确认已入住"
        // Gathers one request entry per selected room-type detail, and a per-typeValue total for
        // the dialog summary.
        mDatabind.tvRegister.clickNoRepeat {
            val selectTypeValueInfoList = mutableListOf<TypeValueInfoRequest>()
            val typeValueNum = HashMap<String, Int>()
            if (adapter.data.isNullOrEmpty()) {
                ToastUtil.show("暂无可选人员")
                return@clickNoRepeat
            }

            adapter.data.forEach {
                it.goodsDetailList.forEach { detailResponse ->
                    if (detailResponse.select) {
                        // Count rule: when unConfirmNum equals totalNum, the user's selectNum is
                        // sent; otherwise unRegisterNum is sent. Example: two selected details of
                        // typeValue "A", one fully unconfirmed with selectNum 2 and one with
                        // unRegisterNum 1, give two entries and a total of 3 for "A".
                        val num = typeValueNum[detailResponse.typeValue] ?: 0
                        if (detailResponse.unConfirmNum == detailResponse.totalNum) {
                            selectTypeValueInfoList.add(
                                TypeValueInfoRequest(
                                    detailResponse.selectNum,
                                    it.orderId,
                                    detailResponse.typeValue,
                                )
                            )
                            typeValueNum[detailResponse.typeValue] = num + detailResponse.selectNum
                        } else {
                            selectTypeValueInfoList.add(
                                TypeValueInfoRequest(
                                    detailResponse.unRegisterNum,
                                    it.orderId,
                                    detailResponse.typeValue,
                                )
                            )
                            typeValueNum[detailResponse.typeValue] = num + detailResponse.unRegisterNum
                        }
                    }
                }
            }

            // Empty when no detail is selected; then only a hint is shown.
            if (selectTypeValueInfoList.isNotEmpty()) {

                CommonDialog.newInstance().run {
                    this.setLayoutId(R.layout.dialog_rollcall_unarrived)
                    this.setConvertListener(object : CommonDialog.DialogConvertCallback {

                        // Code of the selected reason, -1 while none is chosen
                        var reasonCode = -1

                        override fun convertView(
                            holder: DialogViewHolder,
                            dialog: BaseDialogFragment
                        ) {
                            val submitTv = holder.getView<RoundTextView>(R.id.tv_submit)
                            holder.getView<TextView>(R.id.tv_d_title).text =
                                "未入住登记"
                            holder.getView<TextView>(R.id.tv_name).text =
                                "未入住房型:"
                            val remarkEdit =
                                holder.getView<AppCompatEditText>(R.id.ed_yy)
                            // The remark field stays hidden unless the marked reason has code 3.
                            remarkEdit.isVisible = false

                            val nameTv = holder.getView<TextView>(R.id.tv_list_name)

                            val buffer = StringBuffer()
                            // Each room type is written as key(count) followed by ";", e.g.
                            // "A(3);". HashMap iteration order is not defined, so the order of the
                            // types can vary.
                            typeValueNum.entries.forEach {
                                buffer.append("${it.key}(${it.value})")
                                buffer.append(";")
                            }

                            nameTv.text = buffer.toString()

                            submitTv.clickNoRepeat {

                                // The remark is trimmed, so a remark of only spaces counts as
                                // empty for the code-3 check.
                                val remark = remarkEdit.text.toString().trim()

                                // Sending requires a chosen reason. The request carries the
                                // per-order entries, the remark and the reason code.
                                if (reasonCode > -1) {
                                    if (reasonCode == 3 && remark.isEmpty()) {
                                        ToastUtil.show("请填写未到原因")
                                        return@clickNoRepeat
                                    }
                                    val request = HotelWriteOffVerifyConfirmRequest(
                                        touristGroupId,
                                        tenantId,
                                        productId,
                                        productType,
                                        selectTypeValueInfoList,
                                        remark,
                                        reasonCode
                                    )
                                    Logger.debug("提交数据：$request")
                                    // On success, unUsedLiveData triggers a detail reload. The
                                    // dialog closes right after the call is made, without waiting
                                    // for the result.
                                    mViewModel.getunUsed(request)
                                    dialog.dismiss()
                                } else {
                                    ToastUtil.show("请选择原因")
                                }
                            }

                            val reasonAdapter = RollCallSelectionAdapter()

                            holder.getView<RecyclerView>(R.id.mRecyclerView)
                                .init(GridLayoutManager(this@HotelWriteOffDetailsActivity, 3), reasonAdapter)

                            // The dialog adapter receives the activity's shared notArriveTypes
                            // list itself. Select flags set here stay on those objects, so a later
                            // dialog opens with the previous reason still marked, and reasonCode
                            // and the remark field start from it.
                            reasonAdapter.setNewInstance(notArriveTypes)
                            reasonCode = notArriveTypes.firstOrNull { it.select }?.code ?: -1
                            remarkEdit.isVisible = reasonCode == 3
                            reasonAdapter.setOnItemClickNoRepeat { _, _, position ->
                                val item = reasonAdapter.data[position]
                                // Every flag is cleared before one is set, so at most one reason
                                // is marked.
                                reasonAdapter.data.forEach {
                                    it.select = false
                                }
                                item.select = true
                                remarkEdit.isVisible = false

                                reasonCode = item.code
                                // Reason code 3 requires a written remark
                                if (item.code == 3) {
                                    remarkEdit.isVisible = true
                                }
                                // A full refresh redraws the mark on the old and new reason.
                                reasonAdapter.notifyDataSetChanged()
                            }
                        }
                    })
                    this.setAnimationStyle(30)
                    this.setCancelable2(true)
                    // The dialog width is the screen width converted from px to dp.
                    this.setSize(
                        DensityUtils.px2dp(this@HotelWriteOffDetailsActivity.getScreenWidth()),
                        0
                    )
                    this.setDimAmount(0.5F)
                    this.setGravity(Gravity.BOTTOM)
                    this
                }.show(supportFragmentManager)
            } else {
                ToastUtil.show("请先选择房型")
            }
        }
        // A confirmation is sent only when every selected detail is still fully unconfirmed. A
        // selected detail with any confirmed unit blocks the whole submission.
        mDatabind.tvSendNotice.clickNoRepeat {

            val selectTypeValueInfoList = mutableListOf<TypeValueInfoRequest>()
            // Contacts with a selected room type that is no longer fully unconfirmed
            val confirmedContacts = mutableListOf<String>()

            if (adapter.data.isNullOrEmpty()) {
                ToastUtil.show("暂无可选房型")
                return@clickNoRepeat
            }

            adapter.data.forEach {
                it.goodsDetailList.forEach { detailResponse ->
                    var partlyConfirmed = false
                    if (detailResponse.select) {
                        if (detailResponse.unConfirmNum != detailResponse.totalNum) {
                            partlyConfirmed = true
                        } else {
                            selectTypeValueInfoList.add(
                                TypeValueInfoRequest(
                                    detailResponse.selectNum,
                                    it.orderId,
                                    detailResponse.typeValue,
                                )
                            )
                        }
                    }
                    if (partlyConfirmed) {
                        confirmedContacts.add(it.contactName)
                    }
                }
            }

            // When anything is blocked, only a notice listing the contacts is shown. Nothing is
            // sent, even for other selections that would qualify.
            if (confirmedContacts.isNotEmpty()) {
                // Names are joined with "、", e.g. two contacts give "name1、name2".
                val confirmedNames = confirmedContacts.distinct().joinToString("、")
                CommonDialog.newInstance().run {
                    this.setLayoutId(R.layout.dialog_common_single)
                    this.setConvertListener(object : CommonDialog.DialogConvertCallback {
                        override fun convertView(
                            holder: DialogViewHolder,
                            dialog: BaseDialogFragment
                        ) {
                            holder.getView<View>(R.id.tv_cancel).clickNoRepeat {
                                dialog.dismiss()
                            }
                            holder.getView<TextView>(R.id.tv_content).text =
                                "${confirmedNames}已确认入住，不可再次确认入住"
                        }
                    })
                    this.setAnimationStyle(30)
                    this.setCancelable2(true)
                    this.setDimAmount(0.5F)
                    this.setGravity(Gravity.CENTER)
                    this
                }.show(supportFragmentManager)
            } else {
                // This branch sends only the entries from fully unconfirmed details, using
                // selectNum as the count.
                if (selectTypeValueInfoList.isNotEmpty()) {
                    CommonDialog2(
                        this,
                        R.style.dialogs,
                        "确认已到？"
                    ) { dialog, confirm ->
                        if (confirm) {

                            dialog.dismiss()

                            // Built without a remark or reason code, unlike the not-checked-in
                            // request.
                            val request = HotelWriteOffVerifyConfirmRequest(
                                touristGroupId,
                                tenantId,
                                productId,
                                productType,
                                selectTypeValueInfoList
                            )
                            Logger.debug("提交数据：$request")
                            mViewModel.getVerifyConfirm(request)
                        }
                    }.let {
                        it.setOkText("确认")
                        it.show()
                        it.okButton.setTextColor(Color.parseColor("#F99927"))
                    }
                } else {
                    ToastUtil.show("请先选择房型")
                }
            }
        }

        // Called after a row's selection changes. It looks at every row's select flag to set the
        // check-all icon.
        adapter.setOnCheckedListener(object : HotelWriteOffDetailsAdapter.OnCheckedListener {
            override fun onChecked(item: TravelerInfo) {
                val unselected = adapter.data.filter { !it.select }
                Logger.debug("数据信息${unselected}")
                // allSelected is kept in step with the rows, so the next tap on the check-all row
                // does the opposite of what the icon shows.
                allSelected = if (unselected.isEmpty()) {
                    mDatabind.checkAll.setImageResource(R.mipmap.icon_clicked)
                    true
                } else {
                    mDatabind.checkAll.setImageResource(R.mipmap.icon_unclicked)
                    false
                }
            }
        })

        // Tapping a child view of a row dials that row's contactPhone.
        adapter.setOnItemChildClickListener { _, _, position ->
            this@HotelWriteOffDetailsActivity.callPhone(adapter.data[position].contactPhone)
        }

        // Selects or deselects every row based on the current flag, then flips the flag.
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

        // The first detail load. Later loads come only from the two submission observers.
        mViewModel.getQueryVerifyDetail(touristGroupId, productId)
    }
}
