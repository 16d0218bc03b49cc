/*
 * Lets the user pick group travellers and send them the departure notice. lazyLoadData asks
 * GroupViewModel for the travellers. It runs on pull-to-refresh and after a successful return from
 * SendDepartureNoticeActivity, and onTravellersLoaded shows the result and enables or disables
 * select-all and send. isAllSelected is shared by the select-all toggle, the per-item checked
 * listener and the load handler. Send collects the pending persons of the selected travellers into
 * a SendSMSNoticeReq and opens the send screen.
 */
package com.belnolio.writeoffapp.ui.group.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnolio.comon.baseMvvm.BaseFragment
import com.belnolio.writeoffapp.databinding.FragmentDepartureNoticeBinding
import com.belnolio.writeoffapp.ui.group.activity.notice.SendDepartureNoticeActivity
import com.belnolio.writeoffapp.ui.group.adpter.DepartureNoticeAdapter
import com.belnolio.writeoffapp.ui.viewmodel.GroupViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.GroupTraveller
import com.belnolio.writeoffapp.ui.viewmodel.repository.PersenInfo
import com.belnolio.writeoffapp.ui.viewmodel.request.SendSMSDepartureNoticeReq
import com.belnolio.writeoffapp.ui.viewmodel.request.SendSMSNoticeReq
import com.wetrip.writeoffapp.R
import recyclerhelpers.clickNoRepeat
import recyclerhelpers.init
import recyclerhelpers.ViewClickUtil
import toast.ToastUtil

/**
 *@Description 出团通知
 */
class DepartureNoticeFragment : BaseFragment<GroupViewModel, FragmentDepartureNoticeBinding>() {
    /**
     * Read once from the arguments, and it supplies touristGroupId, siteId and siteTime for both
     * loading and sending.
     */
    private lateinit var sendSMSDepartureNoticeReq: SendSMSDepartureNoticeReq
    /**
     * Falls back to an empty string when the argument is missing.
     */
    private lateinit var tenantId: String
    private val adapter by lazy {
        DepartureNoticeAdapter()
    }
    /**
     * Starts true, so the first non-empty load selects every traveller, and it keeps its value
     * across reloads.
     */
    private var isAllSelected = true
    override fun createObserver() {
        super.createObserver()
        mViewModel.travellers.observe(this, ::onTravellersLoaded)
    }


    override fun initView(bundle: Bundle?) {
        sendSMSDepartureNoticeReq = arguments?.getSerializable("sendSMSDepartureNoticeReq") as SendSMSDepartureNoticeReq
        tenantId = arguments?.getString("tenantId") ?: ""

        adapter.setOnCheckedListener(object : DepartureNoticeAdapter.OnTravellerCheckedListener {
            override fun onTravellerChecked(item: GroupTraveller) {
                // The first unselected traveller, or null when every traveller is selected, goes
                // to notNullOrElse. Branch y shows the unchecked icon and clears isAllSelected,
                // and branch n shows the checked icon and sets it.
                ViewClickUtil.notNullOrElse(adapter.data.firstOrNull { it.select == false },
                    y = {
                        mDatabind.checkAll.setImageResource(R.mipmap.icon_unclicked)
                        isAllSelected = false
                    },
                    n = {
                        mDatabind.checkAll.setImageResource(R.mipmap.icon_clicked)
                        isAllSelected = true
                    }
                )
            }
        })
        mDatabind.mRecyclerView.init(LinearLayoutManager(activity), adapter)
        adapter.setEmptyView(R.layout.layout_empty_order)
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        // Only pull-to-refresh is offered, because one load returns the whole list.
        mDatabind.refreshLayout.setEnableLoadMore(false)
        mDatabind.refreshLayout.setOnRefreshListener { refreshLayout ->
            lazyLoadData()
        }
        mDatabind.tvSendNotice.clickNoRepeat {
            // Example: a selected traveller whose persons have isSend 0, 1 and 3 adds two persons,
            // and unselected travellers add none.
            val list = ArrayList<PersenInfo>()
            adapter.data.forEach {
                if (it.select == true) {
                    list.addAll(it.personInfo.filter {
                        it.isSend == 0 || it.isSend == 3
                    })
                }
            }
            // If nothing qualifies, a toast is shown instead of opening the send screen.
            if (list.isNotEmpty()) {
                val selectPerson = SendSMSNoticeReq(
                    sendSMSDepartureNoticeReq.touristGroupId, sendSMSDepartureNoticeReq.siteId, sendSMSDepartureNoticeReq.siteTime,
                    tenantId, list, ""
                )
                sendNoticeLauncher.launch(
                    Intent(requireContext(), SendDepartureNoticeActivity::class.java).putExtra(
                        "selectPerson",
                        selectPerson
                    )
                )
            } else {
                ToastUtil.show("请选择出团出行人")
            }
        }
        mDatabind.llAllSelect.clickNoRepeat {
            // The icon and the adapter change first, and the flag flips afterwards, so it then
            // describes the new state.
            if (isAllSelected) {
                adapter.deselectAll()
                mDatabind.checkAll.setImageResource(R.mipmap.icon_unclicked)
            } else {
                adapter.selectAll()
                mDatabind.checkAll.setImageResource(R.mipmap.icon_clicked)
            }
            isAllSelected = !isAllSelected
        }
    }

    override fun lazyLoadData() {
        mViewModel.sendSMSDepartureNoticeBefore(sendSMSDepartureNoticeReq)
    }

    /**
     * The launcher is registered as a property initializer so that it exists before the fragment
     * starts, as the Activity Result API requires. Only RESULT_OK reloads, so a cancelled send
     * leaves the list unchanged.
     */
    private val sendNoticeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                lazyLoadData()
            }
        }

    private fun onTravellersLoaded(travellers: MutableList<GroupTraveller>?) {
        adapter.setNewInstance(travellers)
        // Ends the refresh indicator on every result, including loads that did not start from a
        // pull.
        mDatabind.refreshLayout.finishRefresh()
        // A null or empty list disables select-all and send and shows the disabled icon and
        // background colour.
        if (travellers.isNullOrEmpty()) {
            mDatabind.llAllSelect.isEnabled = false
            mDatabind.tvSendNotice.isEnabled = false
            mDatabind.checkAll.setImageResource(R.mipmap.ic_unclicked_n)
            mDatabind.tvSendNotice.delegate.setBackgroundColor(Color.parseColor("#CACBCC"))
        } else {
            // 所有出行人都没有待发送通知的人员时禁用全选和发送
            var noneToSend = adapter.data.all {
                it.personInfo.filter {
                    it.isSend == 0 || it.isSend == 3
                }.isEmpty()
            }
            if (!noneToSend) {
                // The header icon follows the remembered isAllSelected rather than resetting after
                // a reload.
                mDatabind.checkAll.setImageResource(if (isAllSelected) R.mipmap.icon_clicked else R.mipmap.icon_unclicked)
                mDatabind.llAllSelect.isEnabled = true
                mDatabind.tvSendNotice.isEnabled = true
                mDatabind.tvSendNotice.delegate.setBackgroundColor(Color.parseColor("#F99927"))
                // New rows arrive from the load, so selection is reapplied to keep them matching
                // the checked header.
                if (isAllSelected) {
                    adapter.selectAll()
                }
            } else {
                mDatabind.llAllSelect.isEnabled = false
                mDatabind.tvSendNotice.isEnabled = false
                mDatabind.checkAll.setImageResource(R.mipmap.ic_unclicked_n)
                mDatabind.tvSendNotice.delegate.setBackgroundColor(Color.parseColor("#CACBCC"))
            }

        }
    }


}
