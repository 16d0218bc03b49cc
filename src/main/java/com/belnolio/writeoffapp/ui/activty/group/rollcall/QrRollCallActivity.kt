/*
 * Shows the travellers from one scanned roll-call result and lets the user submit them as arrived
 * or register them as not arrived. The activity reads two serialized extras and puts the single
 * group into a RollCallAdapter. On submit it walks each group's persons and turns each one into a
 * TravelerInfo according to its performanceStatus and selection flag. The resulting
 * RollCallArriveRecord goes to RollCallViewModel, whose arriveResult or notArriveResult observers
 * close the screen. The not-arrived reasons are fetched at start into a shared list that the
 * register dialog later reuses as its option list.
 */
package com.belnolio.writeoffapp.ui.activty.group.rollcall

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.roundview.RoundTextView
import com.ixsarex.yuanke.widget.dialog.fragment.BaseDialogFragment
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.comon.view.dialog.fragment.CommonDialog
import com.belnolio.writeoffapp.databinding.ActivityQrRollCallBinding
import com.belnolio.writeoffapp.ui.group.adpter.RollCallAdapter
import com.belnolio.writeoffapp.ui.group.adpter.RollCallSelectionAdapter
import com.belnolio.writeoffapp.ui.viewmodel.RollCallViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.ManualRollCallResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.NotArriveTypeResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.RollCallPerson
import com.belnolio.writeoffapp.ui.viewmodel.request.ManualRollCallRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.RollCallArriveRecord
import com.belnolio.writeoffapp.ui.viewmodel.request.TravelerInfo
import com.belnolio.writeoffapp.ui.viewmodel.request.TravellerRemarks
import com.wetrip.writeoffapp.R
import app.util.callPhone
import app.util.getScreenWidth
import density.DensityUtils
import recyclerhelpers.clickNoRepeat
import recyclerhelpers.init
import recyclerhelpers.setOnItemChildClickNoRepeat
import recyclerhelpers.setOnItemClickNoRepeat
import toast.ToastUtil
import app.util.Logger
import viewholder.DialogViewHolder

class QrRollCallActivity : BaseActivity<RollCallViewModel, ActivityQrRollCallBinding>() {
    /**
     * Assigned in initView from the intent extra. Its touristGroupId, siteId and siteTime go into
     * every record and remark, so it must be set before any click handler runs.
     */
    private lateinit var busRollCallScan: ManualRollCallRequest
    private val adapter: RollCallAdapter by lazy { RollCallAdapter() }
    /**
     * Filled by the notArriveTypes observer and handed by reference to the reason dialog's
     * adapter, so the dialog shows whatever list arrived last. It stays empty if the request has
     * not answered yet.
     */
    private val notArriveTypes = mutableListOf<NotArriveTypeResponse>()
    private var selectedPosition: Int = 0
    private var allSelected = false
    /**
     * Both submit paths end in finish() here rather than in the click handlers, so the screen
     * stays open until the ViewModel posts a result.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.notArriveTypes.observe(this) {
            // Replaces the list's contents but keeps the same list object, so an adapter already
            // holding this list sees the new reasons.
            notArriveTypes.clear()
            notArriveTypes.addAll(it)
        }
        mViewModel.arriveResult.observe(this) {
            ToastUtil.show("点名确认操作成功")
            finish()
        }
        mViewModel.notArriveResult.observe(this) {
            ToastUtil.show("点名登记操作成功")
            finish()
        }
    }

    /**
     * Expects the extras busRollCallScan and manualRollCallResponse. Both are cast without a null
     * check, so a launch missing either one throws here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Asks for the not-arrived reason list. The answer lands in notArriveTypes through the
        // observer above.
        mViewModel.getNotArriveTypeEnum(1)
        val datas = mutableListOf<ManualRollCallResponse>()

        busRollCallScan = intent.getSerializableExtra("busRollCallScan") as ManualRollCallRequest
        val response = intent.getSerializableExtra("manualRollCallResponse") as ManualRollCallResponse
        // The only group starts expanded, so its travellers are visible without tapping its
        // header.
        response.expand = true
        datas.add(response)


        mDatabind.titleBar.tvTitle.text = "扫码点名"
        mDatabind.titleBar.tvRight.text = "人工点名"
        mDatabind.titleBar.tvRight.visibility = View.VISIBLE
        mDatabind.titleBar.ivLeft.clickNoRepeat {
            onBackPressed()
        }
        mDatabind.titleBar.tvRight.clickNoRepeat {
            val intent = Intent(this@QrRollCallActivity, ManualRollCallActivity::class.java)
            intent.putExtra("touristGroupId", busRollCallScan.touristGroupId)
            // Clearing the task removes this screen and everything under it. The manual screen
            // then starts a fresh task carrying only the tourist group id.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        mDatabind.mRecyclerView.init(LinearLayoutManager(this), adapter)
        adapter.setEmptyView(R.layout.layout_empty_order)
        adapter.setNewInstance(datas)
        adapter.setOnCheckedListener(object : RollCallAdapter.OnCheckedListener {
            override fun onGroupChecked(item: ManualRollCallResponse) {
                // A group counts as done when it is selected or has rollCallStatus 2. Example:
                // items (select=false, status 2) and (select=true, status 0) leave the filter
                // empty, so the check-all icon is switched on.
                val data = adapter.data.filter { !(it.select || it.rollCallStatus == 2) }
                Logger.debug("数据信息$data")
                if (data.isEmpty()) {
                    mDatabind.checkAll.setImageResource(R.mipmap.icon_clicked)
                    allSelected = true
                } else {
                    mDatabind.checkAll.setImageResource(R.mipmap.icon_unclicked)
                    allSelected = false
                }
            }

            // Sends the remark at once, keyed by the tourist group and traveller id. The position
            // is only stored.
            override fun onRemarkChanged(rollCallPerson: RollCallPerson, position: Int, remark: String) {
                selectedPosition = position
                mViewModel.addTravellerRemarks(
                    TravellerRemarks(
                        busRollCallScan.touristGroupId,
                        rollCallPerson.travellerId,
                        remark
                    )
                )
            }

            override fun onCall(phone: String) {

                this@QrRollCallActivity.callPhone(phone)
            }
        })
        adapter.setOnItemChildClickNoRepeat { _, view, position ->
            val response = adapter.data[position]

            when (view.id) {
                R.id.tv_people -> {
                    // Flips expand on the tapped group and passes the same object back through
                    // setData, so the row is rebound with its persons shown or hidden.
                    response.expand = !response.expand
                    adapter.setData(position, response)
                }

                R.id.iv_call -> {
                    callPhone(response.phone)
                }
            }
        }


        // Walks every group whether or not it has a selection. Status 1 travellers are sent with
        // their select flag and arrivedStatus 0, and status 2 travellers always as arrived with
        // arrivedStatus 2. Selected travellers of any other status are only collected by name.
        mDatabind.tvSendNotice.clickNoRepeat {
            val travelers = ArrayList<TravelerInfo>()
            val arrivedTraveler = ArrayList<String>()
            if (adapter.data.isEmpty()) {
                ToastUtil.show("暂无可选人员")
                return@clickNoRepeat
            }

            var selectedCount = 0


            for (groupItem in adapter.data) {

                for (traveler in groupItem.persons) {

                    if (traveler.performanceStatus == 1) {


                        if (traveler.select) {

                            selectedCount++
                        }

                        travelers.add(
                            TravelerInfo(
                                traveler.select, // 根据选择状态决定是否签到
                                traveler.goodsId,
                                traveler.subOrderId,
                                traveler.travellerName,
                                traveler.travellerId,
                                arrivedStatus = 0
                            )
                        )
                    } else if (traveler.performanceStatus == 2) {

                        travelers.add(
                            TravelerInfo(
                                true, // 始终签到
                                traveler.goodsId,
                                traveler.subOrderId,
                                traveler.travellerName,
                                traveler.travellerId,
                                arrivedStatus = 2
                            )
                        )
                    } else {

                        if (traveler.select) {
                            arrivedTraveler.add(traveler.travellerName)
                        }
                    }
                }
            }


            // Submission needs at least one selected status 1 traveller. A selection made only of
            // other statuses stops here.
            if (travelers.isEmpty() || selectedCount <= 0) {
                ToastUtil.show("请先选择点名人员")
                return@clickNoRepeat
            }

            // The reason text and code are empty and -1 on this path. Tenant and group ids come
            // from the first adapter item, which is the single group loaded in initView.
            val record = RollCallArriveRecord(
                "",
                -1,
                1,
                "",
                busRollCallScan.siteId,
                busRollCallScan.siteTime,
                adapter.data[0].tenantId,
                adapter.data[0].touristGroupId,
                travelers
            )

            Logger.debug("提交数据：$record")
            mViewModel.addArriveRecord(record)
        }
        // Only groups with at least one selected person contribute. In them a selected status 1
        // traveller is sent as arrived with arrivedStatus 2, an unselected one as not arrived with
        // arrivedStatus 0, and status 2 travellers always as arrived with arrivedStatus 2.
        mDatabind.tvSendNotice.clickNoRepeat {
            val travelers = ArrayList<TravelerInfo>()
            val arrivedTraveler = ArrayList<String>()
            if (adapter.data.isEmpty()) {
                ToastUtil.show("暂无可选人员")
                return@clickNoRepeat
            }

            var selectedCount = 0

            // Example: persons A (status 1, selected), B (status 1) and C (status 2) give A
            // true/2, B false/0 and C true/2 with selectedCount 1, so the record is sent. A second
            // group with nobody selected adds nothing.
            for (groupItem in adapter.data) {
                val data = groupItem.persons.filter { it.select }

                if (data.isNotEmpty()) {
                    for (traveler in groupItem.persons) {
                        if (traveler.performanceStatus == 1) {

                            if (traveler.select) {
                                selectedCount++
                                travelers.add(
                                    TravelerInfo(
                                        true, // 已签到
                                        traveler.goodsId,
                                        traveler.subOrderId,
                                        traveler.travellerName,
                                        traveler.travellerId,
                                        arrivedStatus = 2
                                    )
                                )
                            } else {
                                travelers.add(
                                    TravelerInfo(
                                        false, // 未签到
                                        traveler.goodsId,
                                        traveler.subOrderId,
                                        traveler.travellerName,
                                        traveler.travellerId,
                                        arrivedStatus = 0
                                    )
                                )
                            }
                        } else if (traveler.performanceStatus == 2) {

                            travelers.add(
                                TravelerInfo(
                                    true, // 始终签到
                                    traveler.goodsId,
                                    traveler.subOrderId,
                                    traveler.travellerName,
                                    traveler.travellerId,
                                    arrivedStatus = 2
                                )
                            )
                        } else {

                            // A selected traveller whose status is neither 1 nor 2 is not sent.
                            // Its name is kept for the warning dialog below.
                            if (traveler.select) {
                                arrivedTraveler.add(traveler.travellerName)
                            }
                        }
                    }
                }
            }

            // Any such name blocks the whole submission. The names are joined into one dialog
            // message and nothing is sent, even if valid travellers were chosen as well.
            if (arrivedTraveler.isNotEmpty()) {
                val names = arrivedTraveler.joinToString("、")
                CommonDialog.newInstance()
                    .setLayoutId(R.layout.dialog_common_single)
                    .setConvertListener(object : CommonDialog.DialogConvertCallback {
                        override fun convertView(holder: DialogViewHolder, dialog: BaseDialogFragment) {
                            val tvCancel = holder.getView<View>(R.id.tv_cancel)
                            tvCancel.clickNoRepeat {
                                dialog.dismiss()
                            }
                            val tvContent = holder.getView<TextView>(R.id.tv_content)
                            tvContent.text = names + "已点名未到，不可再次确认已到"
                        }

                    })
                    .setMargin(30)
                    .setCancelable2(true)
                    .setDimAmount(0.5f)
                    .setGravity(Gravity.CENTER)
                    .show(supportFragmentManager)
                return@clickNoRepeat
            }

            // selectedCount counts only selected status 1 travellers. A selection made up only of
            // status 2 people therefore still counts as nothing selected.
            if (travelers.isEmpty() || selectedCount <= 0) {
                ToastUtil.show("请先选择人员")
                return@clickNoRepeat
            }

            // Filled the same way as the other send handler, so the reason fields stay empty here
            // as well.
            val record = RollCallArriveRecord(
                "",
                -1,
                1,
                "",
                busRollCallScan.siteId,
                busRollCallScan.siteTime,
                adapter.data[0].tenantId,
                adapter.data[0].touristGroupId,
                travelers
            )

            Logger.debug("提交数据：$record")
            mViewModel.addArriveRecord(record)
        }


        // Builds the not-arrived registration from groups that have a selection. Status 2
        // travellers stay arrived with arrivedStatus 2, and status 1 or 3 travellers get
        // arrivedStatus 1 when selected and 0 otherwise. Status 4 travellers are sent with arrived
        // true and arrivedStatus 0, and any other status is left out.
        mDatabind.tvRegister.clickNoRepeat {
            val travelers = ArrayList<TravelerInfo>()
            if (adapter.data.isEmpty()) {
                ToastUtil.show("暂无可选人员")
                return@clickNoRepeat
            }
            for (groupItem in adapter.data) {
                val data = groupItem.persons.filter { it.select }

                if (data.isNotEmpty()) {
                    for (traveler in groupItem.persons) {
                        if (traveler.performanceStatus == 2) {
                            travelers.add(
                                TravelerInfo(
                                    true, // 始终签到
                                    traveler.goodsId,
                                    traveler.subOrderId,
                                    traveler.travellerName,
                                    traveler.travellerId,
                                    arrivedStatus = 2
                                )
                            )
                        } else if (traveler.performanceStatus == 3 || traveler.performanceStatus == 1) {

                            if (traveler.select) {

                                travelers.add(
                                    TravelerInfo(
                                        true, // 已签到
                                        traveler.goodsId,
                                        traveler.subOrderId,
                                        traveler.travellerName,
                                        traveler.travellerId,
                                        arrivedStatus = 1
                                    )
                                )

                            } else {
                                travelers.add(
                                    TravelerInfo(
                                        false, // 未签到
                                        traveler.goodsId,
                                        traveler.subOrderId,
                                        traveler.travellerName,
                                        traveler.travellerId,
                                        arrivedStatus = 0
                                    )
                                )
                            }

                        } else if (traveler.performanceStatus == 4) {
                            travelers.add(
                                TravelerInfo(
                                    true, // 已签到
                                    traveler.goodsId,
                                    traveler.subOrderId,
                                    traveler.travellerName,
                                    traveler.travellerId,
                                    arrivedStatus = 0
                                )
                            )
                        }
                    }
                }
            }

            // The list is non-empty whenever a group with a selected traveller holds anyone of
            // status 1 to 4, so the dialog can open even when nobody got arrivedStatus 1.
            if (travelers.isNotEmpty()) {
                CommonDialog.newInstance()
                    .setLayoutId(R.layout.dialog_rollcall_unarrived)
                    .setConvertListener(object : CommonDialog.DialogConvertCallback {
                        // Lives in the callback object, so each dialog starts at -1 and keeps the
                        // last tapped reason code until submit.
                        var selectedReason: Int = -1
                        override fun convertView(holder: DialogViewHolder, dialog: BaseDialogFragment) {
                            val tvSubmit = holder.getView<RoundTextView>(R.id.tv_submit)
                            val edYy = holder.getView<AppCompatEditText>(R.id.ed_yy)
                            edYy.visibility = View.GONE
                            val tvListName = holder.getView<TextView>(R.id.tv_list_name)
                            val buffer = StringBuffer()
                            // Lists only the travellers marked in this registration, that is,
                            // those given arrivedStatus 1. For example, selected A and B with
                            // status 1 or 3 show as "A;B;".
                            travelers.filter { it.arrived && it.arrivedStatus == 1 }.forEach {
                                buffer.append(it.travellerName)
                                buffer.append(";")
                            }
                            tvListName.text=buffer.toString()
                            tvSubmit.clickNoRepeat {
                                // Checks run in order: a missing choice stops first, then code 5
                                // with blank trimmed text. For example, code 5 with "  " trims to
                                // empty and is refused.
                                val reason = if (selectedReason == 5) edYy.text.toString().trim() else ""
                                if (selectedReason <= -1) {
                                    ToastUtil.show("请选择原因")
                                    return@clickNoRepeat
                                }


                                if (selectedReason == 5) {
                                    if (reason.isEmpty()) {
                                        ToastUtil.show("请填写未到原因")
                                        return@clickNoRepeat
                                    }

                                }
                                // Unlike the arrive path, the chosen reason text and code go into
                                // the record, with the same site and group fields. The adapter
                                // here is the activity's traveller adapter, because the dialog's
                                // local adapter is declared further down and is not in scope yet.
                                val record = RollCallArriveRecord(
                                    reason,
                                    selectedReason,
                                    1,
                                    "",
                                    busRollCallScan.siteId,
                                    busRollCallScan.siteTime,
                                    adapter.data[0].tenantId,
                                    adapter.data[0].touristGroupId,
                                    travelers
                                )
                                Logger.debug("提交数据：$record")
                                mViewModel.addNotArriveRecord(record)
                                // The dialog closes right after the request is sent. The screen
                                // itself closes only when notArriveResult reports success.
                                dialog.dismiss()
                            }
                            val mRecyclerView = holder.getView<RecyclerView>(R.id.mRecyclerView)
                            // Inside the dialog this local adapter shadows the activity's
                            // traveller adapter from this line on.
                            val adapter = RollCallSelectionAdapter()
                            mRecyclerView.init(GridLayoutManager(this@QrRollCallActivity, 3), adapter)
                            // The adapter is given the activity's own notArriveTypes list; a new
                            // dialog starts with no reason chosen, so the flags are cleared first.
                            notArriveTypes.forEach { it.select = false }
                            adapter.setNewInstance(notArriveTypes)
                            // Single choice: every option is cleared, the tapped one is set, and
                            // the whole grid is redrawn so that only one option shows as selected.
                            adapter.setOnItemClickNoRepeat { _, _, position ->
                                val item = adapter.data[position]
                                adapter.data.forEach { it.select = false }
                                item.select = true
                                // The text field is hidden first and shown again only for code 5.
                                // Switching away from 5 hides any text that was typed, but it is
                                // not cleared; it is sent only with code 5.
                                edYy.visibility = View.GONE
                                selectedReason = item.code
                                if (item.code == 5) {
                                    edYy.visibility = View.VISIBLE
                                }
                                adapter.notifyDataSetChanged()
                            }

                        }

                    })
                    .setMargin(30)
                    .setCancelable2(true)
                    .setSize(DensityUtils.px2dp(getScreenWidth()), 0)
                    .setDimAmount(0.5f)
                    .setGravity(Gravity.BOTTOM)
                    .show(supportFragmentManager)
            } else {
                ToastUtil.show("请先选择人员")
                return@clickNoRepeat
            }


        }
    }


}
