/*
 * Shows the manual roll call for one site: a refreshable list of tour groups and their travellers,
 * from which people are selected and recorded as arrived or not arrived. The site and group come
 * from the fragment arguments read in initView. Every load goes through the refresh layout's
 * listener, which asks the view model for the groups, and the view model's live data feeds the
 * observers in createObserver. Those observers fill the adapter, enable or grey out the action
 * buttons and, after a record is saved, start another refresh. The not-arrived reasons are fetched
 * separately and kept in a field that the not-arrived dialog reuses.
 */
package com.belnolio.writeoffapp.ui.group.fragment.rollcall

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.roundview.RoundTextView
import com.ixsarex.yuanke.widget.dialog.fragment.BaseDialogFragment
import com.belnolio.comon.baseMvvm.BaseFragment
import com.belnolio.comon.view.CommonDialog2
import com.belnolio.comon.view.dialog.fragment.CommonDialog
import com.belnolio.writeoffapp.databinding.FramentRollCallBinding
import com.belnolio.writeoffapp.ui.group.adpter.RollCallAdapter
import com.belnolio.writeoffapp.ui.group.adpter.RollCallSelectionAdapter
import com.belnolio.writeoffapp.ui.viewmodel.RollCallViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.ManualRollCallResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.NotArriveTypeResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.RollCallPerson
import com.belnolio.writeoffapp.ui.viewmodel.repository.RollCallSiteRepository
import com.belnolio.writeoffapp.ui.viewmodel.request.ManualRollCallRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.RollCallArriveRecord
import com.belnolio.writeoffapp.ui.viewmodel.request.RollCallSiteRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.TravelerInfo
import com.belnolio.writeoffapp.ui.viewmodel.request.TravellerRemarks
import com.wetrip.writeoffapp.R
import density.DensityUtils
import viewholder.DialogViewHolder
import recyclerhelpers.clickNoRepeat
import recyclerhelpers.setOnItemChildClickNoRepeat
import recyclerhelpers.setOnItemClickNoRepeat
import recyclerhelpers.init
import toast.ToastUtil
import app.util.Logger
import app.util.callPhone
import app.util.getScreenWidth

/**
 * Selection state lives in the adapter's items, as select flags on groups and persons; the
 * fragment reads those flags only when a button is pressed.
 */
class ManualRollCallFragment : BaseFragment<RollCallViewModel, FramentRollCallBinding>() {
    /**
     * Row whose traveller remark was last sent; the remark result observer redraws only this row,
     * so it must be set before addTravellerRemarks is called.
     */
    private var selectedPosition = 0
    private val adapter: RollCallAdapter by lazy {
        RollCallAdapter()
    }

    /**
     * Mirrors the select-all icon: flipped by the select-all button and recomputed by
     * onGroupChecked whenever one group's check changes.
     */
    private var allSelected = false
    /**
     * Chosen site, read from the "selectRollCallSite" argument; supplies siteId, siteTime and
     * rollCallSite for the list request and for both kinds of record.
     */
    private lateinit var manualRollCall: RollCallSiteRepository
    /**
     * Supplies touristGroupId for the list request and for traveller remarks.
     */
    private lateinit var rollCallSite: RollCallSiteRequest
    /**
     * Not-arrived reasons from the view model; filled by the notArriveTypes observer and handed
     * as-is to the reason grid in the not-arrived dialog, so their select flags change while that
     * dialog is in use.
     */
    private val responses: MutableList<NotArriveTypeResponse> = mutableListOf()
    override fun createObserver() {
        super.createObserver()
        mViewModel.travellerRemarksResult.observe(this) {
            // Only the edited row is rebound, so the new remark shows without redrawing the rest
            // of the list.
            adapter.notifyItemChanged(selectedPosition)
        }
        mViewModel.notArriveTypes.observe(this) {
            // Replaces rather than appends, so a repeated fetch on refresh leaves one copy of each
            // reason.
            responses.clear()
            responses.addAll(it)
        }
        mViewModel.manualRollCalls.observe(this) {
            // Ends the refresh animation before anything else, so a null or empty result still
            // stops it.
            mDatabind.refreshLayout.finishRefresh()
            var onGoing = false
            // With no groups there is nothing to select, so select-all and both buttons are
            // disabled and greyed.
            if (it.isNullOrEmpty()) {
                mDatabind.llAllSelect.isEnabled = false
                mDatabind.checkAll.setImageResource(R.mipmap.ic_unclicked_n)
                mDatabind.tvRegister.isEnabled = false
                mDatabind.tvSendNotice.isEnabled = false
                mDatabind.tvRegister.delegate.setBackgroundColor("#CACBCC".toColorInt())
                mDatabind.tvSendNotice.delegate.setBackgroundColor("#CACBCC".toColorInt())
                mDatabind.tvRegister.setTextColor("#ffffffff".toColorInt())
            } else {
                // onGoing starts false and is set only when a group reaches the end of the lambda;
                // return@forEach merely moves on to the next group. Status 0 always reaches it,
                // status 1 only with someone still actionable, any other status never. Example:
                // groups with statuses [2, 1], where the status-1 group holds persons with
                // statuses [2, 4], leave onGoing false and the buttons disabled.
                it.forEach { response ->
                    when (response.rollCallStatus) {
                        0 -> {
                        }

                        1 -> {
                            // 仅当存在状态为 1 或 3 的人员时才算可操作
                            val persons = response.persons.filter { person ->
                                person.performanceStatus == 3 || person.performanceStatus == 1
                            }
                            if (persons.isEmpty())
                                return@forEach
                        }

                        else -> {
                            return@forEach
                        }
                    }
                    onGoing = true
                }
                // Enabled look: white register button with grey text and an orange notice button;
                // unlike the disabled branches, the check-all icon is left as it is.
                if (onGoing) {
                    mDatabind.llAllSelect.isEnabled = true
                    mDatabind.tvRegister.isEnabled = true
                    mDatabind.tvSendNotice.isEnabled = true
                    mDatabind.tvRegister.setTextColor("#ff666666".toColorInt())
                    mDatabind.tvRegister.delegate.setBackgroundColor("#FFFFFFFF".toColorInt())
                    mDatabind.tvSendNotice.delegate.setBackgroundColor("#F99927".toColorInt())
                } else {
                    mDatabind.llAllSelect.isEnabled = false
                    mDatabind.checkAll.setImageResource(R.mipmap.ic_unclicked_n)
                    mDatabind.tvRegister.isEnabled = false
                    mDatabind.tvSendNotice.isEnabled = false
                    mDatabind.tvRegister.setTextColor("#ffffffff".toColorInt())
                    mDatabind.tvRegister.delegate.setBackgroundColor("#CACBCC".toColorInt())
                    mDatabind.tvSendNotice.delegate.setBackgroundColor("#CACBCC".toColorInt())
                }
            }
            // Every group is displayed, including those skipped above; the colouring only decides
            // the buttons. toMutableList gives the adapter its own list object, though the group
            // objects themselves are shared.
            adapter.setNewInstance(it?.toMutableList())
        }
        // After an arrived or not-arrived result is posted, the list is reloaded through the
        // refresh listener so the new statuses and button states show.
        mViewModel.arriveResult.observe(this) {
            lazyLoadData()
        }
        mViewModel.notArriveResult.observe(this) {
            lazyLoadData()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both arguments must be present and of these types, since the casts are to non-null
        // types; "selectRollCallSite" holds the site and "rollCallSite" the group request.
        manualRollCall = arguments?.getSerializable("selectRollCallSite") as RollCallSiteRepository
        rollCallSite = arguments?.getSerializable("rollCallSite") as RollCallSiteRequest
        Logger.debug("选择接收$manualRollCall")

        adapter.setOnCheckedListener(object : RollCallAdapter.OnCheckedListener {
            override fun onRemarkChanged(rollCallPerson: RollCallPerson, position: Int, decs: String) {
                // Recorded before the request so the travellerRemarksResult observer knows which
                // row to redraw.
                selectedPosition = position
                val remarks = TravellerRemarks(rollCallSite.touristGroupId, rollCallPerson.travellerId, decs)
                mViewModel.addTravellerRemarks(remarks)
            }

            override fun onCall(phone: String) {
                requireActivity().callPhone(phone)
            }

            override fun onGroupChecked(item: ManualRollCallResponse) {
                // Groups with rollCallStatus 2 are ignored, so the list counts as fully selected
                // once every other group is selected. Example: one selected group plus one
                // unselected status-2 group leave uncheckedList empty and turn the icon on.
                val uncheckedList = adapter.data
                    .filter { (!it.select && it.rollCallStatus != 2) }
                Logger.debug("数据信息${uncheckedList}")
                allSelected = if (uncheckedList.isEmpty()) {
                    mDatabind.checkAll.setImageResource(R.mipmap.icon_clicked)
                    true
                } else {
                    mDatabind.checkAll.setImageResource(R.mipmap.icon_unclicked)
                    false
                }
            }
        })
        // The list is built with auto-measure off and without a fixed size; rows change height
        // when a group's people list is expanded.
        val cellLayoutManager = LinearLayoutManager(activity)
        cellLayoutManager.isAutoMeasureEnabled = false
        mDatabind.mRecyclerView.init(cellLayoutManager, adapter)
        mDatabind.mRecyclerView.setHasFixedSize(false)
        adapter.run {
            //设置适配器动画效果
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            //设置适配器加载空布局
            setEmptyView(R.layout.layout_empty_order)
        }
        // iv_call dials the group's phone; tv_people flips the group's expand flag and setData
        // rebinds that one row so its people list opens or closes.
        adapter.setOnItemChildClickNoRepeat(action = { _, view, position ->
            val item = adapter.data[position]
            when (view.id) {
                R.id.iv_call ->
                    requireActivity().callPhone(item.phone)

                R.id.tv_people -> {
                    item.expand = !item.expand
                    adapter.setData(position, item)
                    mDatabind.mRecyclerView.invalidate()
                }
            }
        })
        // Confirms arrival. Only groups with at least one selected person are sent, and for each
        // such group every person is listed: selected status-1 people as arrived with status 2 and
        // counted, unselected status-1 people as not arrived with 0, and status-2 people as
        // arrived with 2 whatever their selection. Any selected person with another status blocks
        // the whole action.
        mDatabind.tvSendNotice.clickNoRepeat(action = {
            val selectTravellersCall = mutableListOf<TravelerInfo>()
            val phoneTravellers = mutableListOf<String>()
            if (adapter.data.isNullOrEmpty()) {
                ToastUtil.showToast("暂无可选人员")
                return@clickNoRepeat
            }
            var countCallArrive = 0
            // 只处理含有已选人员的团
            adapter.data.forEach { responsesItem ->
                val filter = responsesItem.persons.filter { it.select }
                if (filter.isNotEmpty()) {
                    // Example: persons A (status 1, selected), B (status 1, not selected) and C
                    // (status 2) give [A true 2, B false 0, C true 2] and countCallArrive 1, so
                    // the prompt asks to confirm 1 person.
                    responsesItem.persons.forEach {
                        when (it.performanceStatus) {
                            1 -> if (it.select) {
                                countCallArrive++
                                selectTravellersCall.add(
                                    TravelerInfo(
                                        true,
                                        it.goodsId,
                                        it.subOrderId,
                                        it.travellerName,
                                        it.travellerId,
                                        2
                                    )
                                )
                            } else {
                                selectTravellersCall.add(
                                    TravelerInfo(
                                        false,
                                        it.goodsId,
                                        it.subOrderId,
                                        it.travellerName,
                                        it.travellerId,
                                        0
                                    )
                                )
                            }

                            2 -> {
                                selectTravellersCall.add(
                                    TravelerInfo(
                                        true,
                                        it.goodsId,
                                        it.subOrderId,
                                        it.travellerName,
                                        it.travellerId,
                                        2
                                    )
                                )
                            }

                            else -> {
                                // Selected people with a status other than 1 or 2 are only
                                // collected by name; they are never sent.
                                if (it.select) {
                                    phoneTravellers.add(it.travellerName)
                                }
                            }
                        }
                    }
                }
            }
            if (phoneTravellers.isNotEmpty()) {
                // Names are joined with the enumeration comma into one message, shown in a dialog
                // whose tv_cancel view only closes it; nothing is submitted in this case.
                val names = phoneTravellers.joinToString("、")
                val content = "$names" + "已点名未到，不可再次确认已到"
                CommonDialog.newInstance()
                    .setLayoutId(R.layout.dialog_common_single)
                    .setConvertListener(object : CommonDialog.DialogConvertCallback {
                        override fun convertView(holder: DialogViewHolder, dialog: BaseDialogFragment) {
                            holder.getView<View>(R.id.tv_cancel).clickNoRepeat(action = {
                                dialog.dismiss()
                            })
                            (holder.getView(R.id.tv_content) as TextView).text = content
                        }
                    })
                    .setAnimationStyle(30)
                    .setCancelable2(true)
                    .setDimAmount(0.5f)
                    .setGravity(Gravity.CENTER)
                    .show(childFragmentManager)
                return@clickNoRepeat
            } else {
                // The prompt appears only when at least one selected status-1 person exists. A
                // selection made of status-2 people alone yields a non-empty list but a zero
                // count, and ends in the toast.
                if (selectTravellersCall.isNotEmpty() && countCallArrive > 0) {
                    val dialog2 = CommonDialog2(requireContext(), R.style.dialogs, "确认${countCallArrive}人已到？") { dialog, confirmed ->
                        if (confirmed) {
                            dialog.dismiss()
                            // The arrived record carries no reason: empty details and type -1.
                            // tenantId and touristGroupId come from the first group shown,
                            // whichever groups supplied travellers.
                            val rollCallArriveRecord = RollCallArriveRecord(
                                notArriveDetails = "",
                                notArriveType = -1,
                                productType = 1,
                                rollCallSite = manualRollCall.rollCallSite,
                                siteId = manualRollCall.siteId,
                                siteTime = manualRollCall.siteTime,
                                tenantId = adapter.data[0].tenantId,
                                touristGroupId = adapter.data[0].touristGroupId,
                                travelerInfoList = selectTravellersCall
                            )
                            Logger.debug("提交数据：$rollCallArriveRecord")
                            // No reload happens here; the arriveResult observer reloads the list
                            // once a result is posted.
                            mViewModel.addArriveRecord(rollCallArriveRecord)
                        }
                    }
                    dialog2.setOkText("确认已到")
                    dialog2.show()
                    dialog2.okButton.setTextColor("#F99927".toColorInt())
                } else {
                    ToastUtil.showToast("请先选择人员")
                }

            }
        })
        // Registers people as not arrived. As with the arrived button, only groups with a
        // selection are used, but the mapping differs: status 1 and 3 become arrived true with
        // status 1 when selected and false with 0 otherwise, status 2 is sent as true 2 and status
        // 4 as true 0 regardless of selection, and any other status is left out.
        mDatabind.tvRegister.clickNoRepeat(action = {
            val selectTravellers = mutableListOf<TravelerInfo>()
            if (adapter.data.isNullOrEmpty()) {
                ToastUtil.showToast("暂无可选人员")
                return@clickNoRepeat
            }
            adapter.data.forEach { responsesItem ->
                val filter = responsesItem.persons.filter { it.select }
                if (filter.isNotEmpty()) {
                    // Example: A (status 3, selected), B (status 1, not selected) and D (status 4)
                    // give [A true 1, B false 0, D true 0].
                    responsesItem.persons.forEach {
                        when (it.performanceStatus) {
                            2 -> {
                                selectTravellers.add(
                                    TravelerInfo(
                                        true,
                                        it.goodsId,
                                        it.subOrderId,
                                        it.travellerName,
                                        it.travellerId,
                                        2
                                    )
                                )
                            }

                            1 -> {
                                if (it.select) {
                                    selectTravellers.add(
                                        TravelerInfo(
                                            true,
                                            it.goodsId,
                                            it.subOrderId,
                                            it.travellerName,
                                            it.travellerId,
                                            1
                                        )
                                    )
                                } else {
                                    selectTravellers.add(
                                        TravelerInfo(
                                            false,
                                            it.goodsId,
                                            it.subOrderId,
                                            it.travellerName,
                                            it.travellerId,
                                            0
                                        )
                                    )
                                }
                            }

                            3 -> {
                                if (it.select) {
                                    selectTravellers.add(
                                        TravelerInfo(
                                            true,
                                            it.goodsId,
                                            it.subOrderId,
                                            it.travellerName,
                                            it.travellerId,
                                            1
                                        )
                                    )
                                } else {
                                    selectTravellers.add(
                                        TravelerInfo(
                                            false,
                                            it.goodsId,
                                            it.subOrderId,
                                            it.travellerName,
                                            it.travellerId,
                                            0
                                        )
                                    )
                                }
                            }

                            4 -> {
                                selectTravellers.add(
                                    TravelerInfo(
                                        true,
                                        it.goodsId,
                                        it.subOrderId,
                                        it.travellerName,
                                        it.travellerId,
                                        0
                                    )
                                )
                            }
                        }
                    }
                }
            }
            if (selectTravellers.isNotEmpty()) {
                // Bottom sheet holding the reason grid, an optional text box and the names being
                // marked.
                CommonDialog.newInstance()
                    .setLayoutId(R.layout.dialog_rollcall_unarrived)
                    .setConvertListener(object : CommonDialog.DialogConvertCallback {
                        // Holds the chosen reason's code, not its grid position; it stays -1 until
                        // a reason is tapped, which blocks submission.
                        private var selectedIndex: Int = -1
                        override fun convertView(holder: DialogViewHolder, dialog: BaseDialogFragment) {
                            val unArrivedBtn = holder.getView(R.id.tv_submit) as RoundTextView
                            val input = holder.getView(R.id.ed_yy) as AppCompatEditText
                            input.visibility = View.GONE
                            val tvName = holder.getView(R.id.tv_list_name) as TextView
                            val builder = StringBuffer()
                            // Names shown are those sent as arrived with status 1, that is the
                            // selected status-1 and status-3 people; each is followed by a
                            // semicolon, giving for example "A;B;".
                            val filterTravellers = selectTravellers.filter { it.arrived && it.arrivedStatus == 1 }
                            filterTravellers.forEach {
                                builder.append(it.travellerName)
                                builder.append(";")
                            }
                            tvName.text = builder.toString()
                            // Text is read only for code 5; for any other code it is dropped, even
                            // if the hidden box still holds text typed under an earlier choice.
                            unArrivedBtn.clickNoRepeat(action = {
                                val trim = if (selectedIndex == 5) input.text.toString().trim() else ""
                                if (selectedIndex > -1) {
                                    // Reason code 5 requires typed text; other codes submit with
                                    // no text.
                                    if (selectedIndex == 5 && trim.isEmpty()) {
                                        ToastUtil.showToast("请填写未到原因")
                                        return@clickNoRepeat
                                    }
                                    // Same site and first-group fields as the arrived record, but
                                    // carrying the chosen code and text; the dialog closes once
                                    // the record is handed to the view model.
                                    val rollCallArriveRecord = RollCallArriveRecord(
                                        notArriveDetails = trim,
                                        notArriveType = selectedIndex,
                                        productType = 1,
                                        rollCallSite = manualRollCall.rollCallSite,
                                        siteId = manualRollCall.siteId,
                                        siteTime = manualRollCall.siteTime,
                                        tenantId = adapter.data[0].tenantId,
                                        touristGroupId = adapter.data[0].touristGroupId,
                                        travelerInfoList = selectTravellers
                                    )
                                    Logger.debug("提交数据：$rollCallArriveRecord")
                                    mViewModel.addNotArriveRecord(rollCallArriveRecord)
                                    dialog.dismiss()
                                } else {
                                    ToastUtil.showToast("请选择原因")
                                }
                            })
                            val recyclerView = holder.getView(R.id.mRecyclerView) as RecyclerView
                            val notArriveAdapter = RollCallSelectionAdapter()
                            // Reasons are laid out three per row.
                            recyclerView.init(GridLayoutManager(requireContext(), 3), notArriveAdapter)
                            // The reason list is shared with the fragment; a new dialog starts with
                            // no reason chosen, so the flags left by an earlier one are cleared.
                            responses.forEach { it.select = false }
                            notArriveAdapter.setNewInstance(responses)
                            // Single choice: every flag is cleared before the tapped reason is
                            // set, and the text box is hidden again unless the code is 5, so
                            // switching away from 5 hides it.
                            notArriveAdapter.setOnItemClickNoRepeat(action = { _, _, position ->
                                val response = notArriveAdapter.data[position]
                                notArriveAdapter.data.forEach { responses ->
                                    responses.select = false
                                }
                                response.select = true
                                input.visibility = View.GONE
                                selectedIndex = response.code
                                if (response.code == 5) {
                                    input.visibility = View.VISIBLE
                                }
                                notArriveAdapter.notifyDataSetChanged()
                            })
                        }
                    })
                    .setAnimationStyle(30)
                    .setCancelable2(true)
                    .setSize(DensityUtils.px2dp(requireContext().getScreenWidth()), 0)
                    .setDimAmount(0.5f)
                    .setGravity(Gravity.BOTTOM)
                    .show(childFragmentManager)
            } else {
                ToastUtil.showToast("请先选择人员")
            }
        })
        // Chooses between selecting and clearing every item from allSelected alone, then flips it;
        // this relies on onGroupChecked keeping allSelected in step with single-group changes.
        mDatabind.llAllSelect.clickNoRepeat(action = {
            if (!allSelected) {
                adapter.selectAll()
                mDatabind.checkAll.setImageResource(R.mipmap.icon_clicked)
            } else {
                adapter.deselectAll()
                mDatabind.checkAll.setImageResource(R.mipmap.icon_unclicked)
            }
            allSelected = !allSelected
        })
        // Pull-to-refresh only; the list request carries no page, so load-more is switched off.
        mDatabind.refreshLayout.setEnableLoadMore(false)
        mDatabind.refreshLayout.setOnRefreshListener { _ ->
            mViewModel.getManualRollCall(ManualRollCallRequest(rollCallSite.touristGroupId, manualRollCall.siteId, manualRollCall.siteTime))
            // Reasons are fetched again on refresh only when the earlier fetch left the list
            // empty.
            if (responses.isEmpty()) {
                mViewModel.getNotArriveTypeEnum(1)
            }
        }
        // Reasons are requested once while the view is set up, with the same argument 1 as in the
        // refresh listener.
        mViewModel.getNotArriveTypeEnum(1)
    }

    override fun lazyLoadData() {
        // Drives the refresh layout into its refreshing state, which runs the listener set in
        // initView and so reloads the groups; both record observers reuse this to reload after a
        // save.
        mDatabind.refreshLayout.autoRefresh()
    }
}
