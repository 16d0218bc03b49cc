/*
 * Shows one roll-call group passed in through the intent, lets the user tick travellers, and
 * submits either an arrival record or a not-arrived record through RollCallViewModel. initView
 * reads the two serializable extras, loads the adapter with that single group already expanded,
 * and wires every click handler. createObserver subscribes to the location, the not-arrived types
 * and the two submit results. Location and types arrive asynchronously into fields that the
 * handlers read later, so a click before they arrive sees a null location or an empty type list.
 * Each submit result shows a toast and closes the screen.
 */
package com.belnolio.writeoffapp.ui.group.activity.rollcall

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.Logger
import app.util.callPhone
import app.util.getScreenWidth
import com.flyco.roundview.RoundTextView
import com.ixsarex.yuanke.widget.dialog.fragment.BaseDialogFragment
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.comon.view.dialog.fragment.CommonDialog
import com.belnolio.writeoffapp.databinding.ActivityQrRollCallBinding
import com.belnolio.writeoffapp.appViewModel
import com.belnolio.writeoffapp.ui.group.adpter.RollCallAdapter
import com.belnolio.writeoffapp.ui.group.adpter.RollCallSelectionAdapter
import com.belnolio.writeoffapp.ui.viewmodel.RollCallViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.ManualRollCallResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.NotArriveTypeResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.RollCallPerson
import com.belnolio.writeoffapp.ui.viewmodel.request.LocationBean
import com.belnolio.writeoffapp.ui.viewmodel.request.ManualRollCallRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.RollCallArriveRecord
import com.belnolio.writeoffapp.ui.viewmodel.request.RollCallSiteRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.TravelerInfo
import com.belnolio.writeoffapp.ui.viewmodel.request.TravellerRemarks
import com.wetrip.writeoffapp.R
import density.DensityUtils
import recyclerhelpers.clickNoRepeat
import recyclerhelpers.init
import recyclerhelpers.setOnItemChildClickNoRepeat
import recyclerhelpers.setOnItemClickNoRepeat
import toast.ToastUtil
import viewholder.DialogViewHolder

class QrRollCallActivity : BaseActivity<RollCallViewModel, ActivityQrRollCallBinding>(){
    /**
     * Latest value from appViewModel.locationBean. It stays null until the first emission, and in
     * that case the jump to manual roll call sends empty strings for longitude and latitude.
     */
    private var location: LocationBean? = null
    /**
     * Filled from the "manualRollCallRequest" extra in initView. Its touristGroupId, siteId and
     * siteTime go into every request built here, so it must be read before any handler runs.
     */
    private lateinit var manualRollCallRequest: ManualRollCallRequest
    private val adapter: RollCallAdapter by lazy { RollCallAdapter() }
    /**
     * The registration dialog hands this same list instance to its adapter and sets select flags
     * on its elements.
     */
    private val notArriveTypes:MutableList<NotArriveTypeResponse> = mutableListOf()
    /**
     * All observers are tied to this activity's lifecycle. The two result observers both end the
     * screen, so only one submission's result is ever shown.
     */
    override fun createObserver() {
        super.createObserver()
        appViewModel.locationBean.observe(this) { onLocationUpdated(it) }
        mViewModel.notArriveTypes.observe(this, ::onNotArriveTypesLoaded)
        mViewModel.arriveResult.observe(this, ::onConfirmSuccess)
        mViewModel.notArriveResult.observe(this, ::onRegisterSuccess)
    }

    /**
     * The Boolean is not inspected, so any emission on notArriveResult shows the success toast and
     * finishes the activity.
     */
    private fun onRegisterSuccess(b: Boolean) {//未到
        ToastUtil.show("点名登记操作成功")
        finish()
    }

    /**
     * As with registration, the value is ignored and any emission on arriveResult closes the
     * screen.
     */
    private fun onConfirmSuccess(b: Boolean) {//确认到达
        ToastUtil.show("点名确认操作成功")
        finish()
    }

    /**
     * Clearing and refilling keeps the same list object. A dialog adapter built earlier on this
     * list therefore sees the new types.
     */
    private fun onNotArriveTypesLoaded(list : List<NotArriveTypeResponse>){
        notArriveTypes.clear()
        notArriveTypes.addAll(list)
    }

    private fun onLocationUpdated(it: LocationBean){
        location = it
    }
    /**
     * The not-arrived types are requested, with argument 1, before the list and handlers are set
     * up, so they can load while the user is choosing travellers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.getNotArriveTypeEnum(1)
        val dataList = ArrayList<ManualRollCallResponse>()

        // Both extras are cast with "as" to non-null types, so a missing or differently typed
        // extra throws here and the screen never opens.
        manualRollCallRequest = intent.getSerializableExtra("manualRollCallRequest") as ManualRollCallRequest
        val data = intent.getSerializableExtra("manualRollCallResponse") as ManualRollCallResponse

        // The single group is marked expanded so its travellers are visible as soon as the list
        // shows.
        data.expand = true
        dataList.add(data)
        mDatabind.titleBar.tvTitle.text = "扫码点名"
        mDatabind.titleBar.tvRight.text = "人工点名"
        mDatabind.titleBar.tvRight.visibility = View.VISIBLE
        mDatabind.titleBar.ivLeft.clickNoRepeat {
            onBackPressed()
        }

        // Opens manual roll call with the group id and the current coordinates. The NEW_TASK and
        // CLEAR_TASK flags clear the existing task before the new screen starts, and this screen
        // then finishes itself.
        mDatabind.titleBar.tvRight.clickNoRepeat {//跳转到人工点名界面
            startActivity(
                Intent(this, ManualRollCallActivity::class.java)
                    .putExtra("rollCallSite",RollCallSiteRequest(manualRollCallRequest.touristGroupId, location?.longitude ?:"", location?.latitude ?:""))
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            finish()
        }


        // The empty-order layout is set as the empty view, so it appears only while the adapter's
        // data is empty.
        mDatabind.mRecyclerView.init(LinearLayoutManager(this),adapter)
        adapter.setEmptyView(R.layout.layout_empty_order)
        adapter.setNewInstance(dataList)

        adapter.setOnCheckedListener(object : RollCallAdapter.OnCheckedListener {
            override fun onGroupChecked(item: ManualRollCallResponse) {
                // Counts groups that are neither selected nor at rollCallStatus 2. Example: groups
                // [selected, unselected with status 2] give an empty list, so the check-all icon
                // shows as clicked.
                val unselected = adapter.data.filter {
                    !it.select && !(it.rollCallStatus == 2)
                }
                Logger.debug("数据信息$unselected")
                if (unselected.isEmpty()){
                    mDatabind.checkAll.setImageResource(R.mipmap.icon_clicked)
                }else{
                    mDatabind.checkAll.setImageResource(R.mipmap.icon_unclicked)
                }
                // Kept in step with the check-all icon drawn just above.
                selectAll = unselected.isEmpty()
            }
            override fun onCall(phone: String) {
                this@QrRollCallActivity.callPhone(phone)
            }
            // Every remark change is sent at once as a TravellerRemarks request, and the row's
            // position is recorded in selectedPosition.
            override fun onRemarkChanged(rollCallPerson: RollCallPerson, position: Int, remark: String) {
                selectedPosition = position
                mViewModel.addTravellerRemarks(TravellerRemarks(manualRollCallRequest.touristGroupId,rollCallPerson.travellerId,remark))
            }
        })

        adapter.setOnItemChildClickNoRepeat { _, view, position ->
            val item = adapter.data[position]
            when (view.id) {
                R.id.iv_call -> {
                    // 处理打电话逻辑
                    this.callPhone(item.phone)
                }
                R.id.tv_people -> {
                    // 更新数据
                    item.expand = !item.expand
                    // Flips the expand flag and writes the item back at the same position, so only
                    // that row is redrawn.
                    adapter.setData(position, item)
                }
            }
        }

        //确认到达
        mDatabind.tvSendNotice.clickNoRepeat {
            // Arrival submission: walks every person in every group and decides who goes into the
            // request.
            val travelerInfoArr = mutableListOf<TravelerInfo>()
            val arriveList = mutableListOf<String?>()
            if (adapter.data.isEmpty()){
                ToastUtil.show("暂无可选人员")
                return@clickNoRepeat
            }
            var totalSelected = 0
            for (i in adapter.data) {
                for (k in i.persons) {
                    // Status 1 is sent with its select flag and arrivedStatus 0, and status 2 is
                    // always sent as true with 2. Selected persons of any other status are only
                    // collected by name. Example: A (status 1, ticked), B (status 2), C (status 3,
                    // ticked) gives [A(true,0), B(true,2)] with totalSelected 1.
                    if (k.performanceStatus == 1){
                        if (k.select) totalSelected++
                        travelerInfoArr.add(TravelerInfo(k.select, k.goodsId, k.subOrderId, k.travellerName, k.travellerId,0))
                    }else if (k.performanceStatus == 2){
                        travelerInfoArr.add(TravelerInfo(true, k.goodsId, k.subOrderId, k.travellerName, k.travellerId,2))
                    }else{
                        if (k.select) {
                            arriveList.add(k.travellerName)
                        }
                    }
                }
            }
            // Needs at least one ticked status-1 person. A group that holds only status-2 entries
            // yields a non-empty list but totalSelected 0, and so gets the prompt instead.
            if (travelerInfoArr.isNotEmpty() && totalSelected > 0) {
                // Tenant and tourist-group ids are taken from the first group. notArriveType -1
                // and the empty details mark this as an arrival record.
                val arriveRecord = RollCallArriveRecord(
                    notArriveDetails = "",
                    notArriveType = -1,
                    productType = 1,
                    rollCallSite = "",
                    siteId = manualRollCallRequest.siteId,
                    siteTime = manualRollCallRequest.siteTime,
                    tenantId = adapter.data[0].tenantId,
                    touristGroupId = adapter.data[0].touristGroupId,
                    travelerInfoList = travelerInfoArr
                )

                Logger.debug("提交数据：$arriveRecord")
                mViewModel.addArriveRecord(arriveRecord)
            }else{
                ToastUtil.show("请先选择点名人员")
            }
        }

        //成功未到
        mDatabind.tvSendNotice.clickNoRepeat {
            // Second arrival handler on the same view. Groups with no ticked person are skipped
            // whole.
            val travelerInfoArr = mutableListOf<TravelerInfo>()
            val notArriveList = mutableListOf<String?>()
            if (adapter.data.isEmpty()){
                ToastUtil.show("暂无可选人员")
                return@clickNoRepeat
            }
            var totalSelected = 0
            for (i in adapter.data) {
                val check = i.persons.any { item -> item.select }
                if (!check) continue

                for (k in i.persons) {
                    // A ticked status-1 person is sent as true with arrivedStatus 2, an unticked
                    // one as false with 0, and status 2 as true with 2. Example: A (1, ticked), B
                    // (1) gives [A(true,2), B(false,0)] with totalSelected 1.
                    if (k.performanceStatus == 1){
                        if (k.select){
                            totalSelected++
                            travelerInfoArr.add(TravelerInfo(true, k.goodsId, k.subOrderId, k.travellerName, k.travellerId,2))
                        }else{
                            travelerInfoArr.add(TravelerInfo(false, k.goodsId, k.subOrderId, k.travellerName, k.travellerId,0))
                        }
                    }else if (k.performanceStatus == 2){
                        travelerInfoArr.add(TravelerInfo(true, k.goodsId, k.subOrderId, k.travellerName, k.travellerId,2))
                    }else{
                        if (k.select) {
                            notArriveList.add(k.travellerName)
                        }
                    }
                }
            }
            // If any ticked person has a status other than 1 or 2, a dialog names them joined with
            // "、" and nothing is submitted, even when valid status-1 picks exist.
            if (notArriveList.isNotEmpty()) {
                val name = notArriveList.joinToString("、")

                CommonDialog.newInstance()
                    .setLayoutId(R.layout.dialog_common_single)
                    .setConvertListener(object : CommonDialog.DialogConvertCallback {
                        override fun convertView(holder: DialogViewHolder, dialog: BaseDialogFragment) {
                            // 绑定按钮事件
                            holder.getView<View>(R.id.tv_cancel).clickNoRepeat {
                                dialog.dismiss()
                            }
                            (holder.getView(R.id.tv_content) as TextView).text =
                                "$name"+ "已点名未到，不可再次确认已到"
                        }
                    })
                    .setAnimationStyle(30)
                    .setCancelable2(true)
                    .setDimAmount(0.5f)
                    .setGravity(Gravity.CENTER)
                    .show(supportFragmentManager)

                return@clickNoRepeat
            }

            // travelerInfoArr is never null, so this acts as an emptiness check, just as in the
            // first handler.
            if (!(travelerInfoArr.isNullOrEmpty()) && totalSelected > 0) {
                val arriveRecord = RollCallArriveRecord(
                    notArriveDetails = "",
                    notArriveType = -1,
                    productType = 1,
                    rollCallSite = "",
                    siteId = manualRollCallRequest.siteId,
                    siteTime = manualRollCallRequest.siteTime,
                    tenantId = adapter.data[0].tenantId,
                    touristGroupId = adapter.data[0].touristGroupId,
                    travelerInfoList = travelerInfoArr
                )

                Logger.debug("提交数据：$arriveRecord")
                mViewModel.addArriveRecord(arriveRecord)
            }else{
                ToastUtil.show("请先选择人员")
            }
        }
        //登记未到人员
        mDatabind.tvRegister.clickNoRepeat {
            // Not-arrived registration: builds records only from groups that hold at least one
            // ticked person.
            val travellerRecords = mutableListOf<TravelerInfo>()

            if (adapter.data.isEmpty()){
                ToastUtil.show("暂无可选人员")
                return@clickNoRepeat
            }

            for (k in adapter.data) {
                val check = k.persons.any { item -> item.select }
                if (check){
                    for (i in k.persons) {
                        // Status 2 is sent as true with 2. Status 1 or 3 is sent as true with 1
                        // when ticked, otherwise false with 0. Status 4 is sent as true with 0.
                        // Any other status is left out of the request.
                        if (i.performanceStatus == 2){
                            travellerRecords.add(TravelerInfo(true, i.goodsId, i.subOrderId, i.travellerName, i.travellerId,2))
                        }else if (i.performanceStatus == 3 || i.performanceStatus == 1){
                            if (i.select) {
                                travellerRecords.add(TravelerInfo(true, i.goodsId, i.subOrderId, i.travellerName, i.travellerId,1))
                            }else{
                                travellerRecords.add(TravelerInfo(false, i.goodsId, i.subOrderId, i.travellerName, i.travellerId,0))
                            }
                        }else if (i.performanceStatus == 4){
                            travellerRecords.add(TravelerInfo(true, i.goodsId, i.subOrderId, i.travellerName, i.travellerId,0))
                        }
                    }
                }
            }
            // Empty only when no group has a ticked person, or when the groups with ticks hold
            // only statuses outside 1 to 4.
            if (travellerRecords.isNotEmpty()) {
                CommonDialog.newInstance()
                    .setLayoutId(R.layout.dialog_rollcall_unarrived)
                    .setConvertListener(object : CommonDialog.DialogConvertCallback {
                        // Lives in the callback object, so each dialog starts with no reason
                        // chosen.
                        private var selectedCode = -1
                        override fun convertView(holder: DialogViewHolder, dialog: BaseDialogFragment) {
                            val btnSubmit = holder.getView(R.id.tv_submit) as RoundTextView
                            val ed = holder.getView(R.id.ed_yy) as AppCompatEditText
                            ed.visibility = View.GONE
                            val tvListName = holder.getView(R.id.tv_list_name) as TextView
                            val sb = StringBuffer()
                            // Lists exactly the ticked status-1 and status-3 travellers, the only
                            // entries built as arrived with arrivedStatus 1. Example: ticked Li
                            // and Wang give "Li;Wang;".
                            travellerRecords.filter { it.arrived && it.arrivedStatus == 1 }.forEach {
                                sb.append(it.travellerName+";")
                            }
                            tvListName.text = sb.toString()
                            btnSubmit.clickNoRepeat {
                                // The text box is read only for code 5. With any other code the
                                // remark is empty, whatever was typed.
                                val remark = if (selectedCode == 5) ed.text.toString().trim() else ""

                                // selectedCode holds the chosen type's code, not its list
                                // position; -1 means nothing has been chosen yet.
                                if (selectedCode > -1){//选择了缺勤原因
                                    if (selectedCode == 5 && remark.isEmpty()){
                                        ToastUtil.show("请填写未到原因")
                                        return@clickNoRepeat
                                    }

                                    // The whole travellerRecords list is sent, unticked and
                                    // status-2 or status-4 entries included, with the chosen code
                                    // as notArriveType.
                                    val req = RollCallArriveRecord(
                                        notArriveDetails = remark,
                                        notArriveType = selectedCode,
                                        productType = 1,
                                        rollCallSite = "",
                                        siteId = manualRollCallRequest.siteId,
                                        siteTime = manualRollCallRequest.siteTime,
                                        tenantId = adapter.data[0].tenantId,
                                        touristGroupId = adapter.data[0].touristGroupId,
                                        travelerInfoList = travellerRecords
                                    )

                                    Logger.debug("提交数据：$req")
                                    mViewModel.addNotArriveRecord(req)

                                    // The dialog closes as soon as the request is issued. The
                                    // screen itself closes only when notArriveResult emits.
                                    dialog.dismiss()
                                }else {
                                    ToastUtil.show("请选择原因")
                                }
                            }
                            val rv = holder.getView(R.id.mRecyclerView) as RecyclerView
                            val reasonAdapter = RollCallSelectionAdapter()
                            // Reasons are laid out three per row.
                            rv.init(GridLayoutManager(this@QrRollCallActivity, 3),reasonAdapter)
                            // The adapter gets the activity's own list; a new dialog starts with
                            // no type chosen, so the flags left by an earlier one are cleared.
                            notArriveTypes.forEach { it.select = false }
                            reasonAdapter.setNewInstance(notArriveTypes)
                            // Single choice: every flag is cleared before the tapped item is
                            // marked.
                            reasonAdapter.setOnItemClickNoRepeat { _, _, position ->
                                val item = reasonAdapter.data[position]
                                reasonAdapter.data.forEach {
                                    it.select = false
                                }
                                item.select = true
                                // The box is hidden first, so picking another type after code 5
                                // hides it again; any text already typed stays but is sent as the
                                // remark only with code 5.
                                ed.visibility = View.GONE
                                selectedCode = item.code
                                if (item.code == 5){
                                    ed.visibility = View.VISIBLE
                                }
                                // A full refresh is used because clearing flags can change any
                                // row, not only the tapped one.
                                reasonAdapter.notifyDataSetChanged()
                            }
                        }
                    })
                    .setAnimationStyle(30)
                    .setCancelable2(true)
                    .setSize(DensityUtils.px2dp(this@QrRollCallActivity.getScreenWidth()), 0)
                    .setDimAmount(0.5f)
                    .setGravity(Gravity.BOTTOM)
                    .show(supportFragmentManager)
            }else{
                ToastUtil.show("请先选择人员")
            }
        }
    }

    /**
     * Set by onGroupChecked to true when every group that is not at rollCallStatus 2 is selected.
     */
    private var selectAll = false
    /**
     * Holds the row position of the last remark change reported by the adapter.
     */
    private var selectedPosition = 0
}
