/*
 * Shows the travellers of one tourist group in a list and lets the user pick which of them get a
 * departure notice. lazyLoadData asks GroupViewModel for the list, and createObserver receives it
 * through travellers to fill the adapter and set the controls. Only people whose isSend is 0 or 3
 * can be sent to. The send button gathers those people from the selected groups and opens
 * SendDepartureNoticeActivity. A RESULT_OK reply reloads the list. The allSelected flag keeps the
 * select-all icon, the adapter and reloads in step.
 */
package com.belnolio.writeoffapp.ui.fragment.group

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnolio.comon.baseMvvm.BaseFragment
import com.belnolio.writeoffapp.databinding.FragmentDepartureNoticeBinding
import com.belnolio.writeoffapp.ui.activty.group.notice.SendDepartureNoticeActivity
import com.belnolio.writeoffapp.ui.group.adpter.DepartureNoticeAdapter
import com.belnolio.writeoffapp.ui.viewmodel.GroupViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.GroupTraveller
import com.belnolio.writeoffapp.ui.viewmodel.repository.PersenInfo
import com.belnolio.writeoffapp.ui.viewmodel.request.SendSMSDepartureNoticeReq
import com.belnolio.writeoffapp.ui.viewmodel.request.SendSMSNoticeReq
import com.wetrip.writeoffapp.R

import toast.ToastUtil
import recyclerhelpers.clickNoRepeat
import recyclerhelpers.init
import recyclerhelpers.ViewClickUtil

class DepartureNoticeFragment : BaseFragment<GroupViewModel, FragmentDepartureNoticeBinding>() {
     private val adapter by lazy { DepartureNoticeAdapter() }
     private var type = 1
     private var touristGroupId = ""
     private var tenantId = ""
    /**
     * Starts true, so the first non-empty load selects every group. The list observer, the
     * per-item checked listener and the select-all click all read or change it.
     */
    private var allSelected = true
    /**
     * Registered while the fragment is built, because registerForActivityResult must be called
     * before the fragment starts.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onActivityResult(it)
    }
    override fun createObserver() {
        super.createObserver()
        // Each emission replaces the adapter data and ends any pull-to-refresh before the controls
        // are reset.
        mViewModel.travellers.observe(this) { list ->
            adapter.setNewInstance(list)
            mDatabind.refreshLayout.finishRefresh()
            if (list.isNullOrEmpty()) {
                mDatabind.llAllSelect.isEnabled = false
                mDatabind.tvSendNotice.isEnabled = false
                mDatabind.checkAll.setImageResource(R.mipmap.ic_unclicked_n)
                mDatabind.tvSendNotice.delegate.setBackgroundColor(Color.parseColor("#CACBCC"))
            } else {
                // True when no group has a person with isSend 0 or 3. For example, groups with
                // isSend values [1,2] and [1] give true, which disables both controls.
                val allDontSend = adapter.data.all {
                    it.personInfo.filter { traveller ->
                        traveller.isSend == 0 || traveller.isSend == 3
                    }.isEmpty()
                }
                if (allDontSend) {
                    mDatabind.llAllSelect.isEnabled = false
                    mDatabind.tvSendNotice.isEnabled = false
                    mDatabind.checkAll.setImageResource(R.mipmap.ic_unclicked_n)
                    mDatabind.tvSendNotice.delegate.setBackgroundColor(Color.parseColor("#CACBCC"))
                } else {
                    // allSelected survives reloads, so the icon keeps the user's last choice.
                    mDatabind.checkAll.setImageResource(if (allSelected) R.mipmap.icon_clicked else R.mipmap.icon_unclicked)
                    mDatabind.llAllSelect.isEnabled = true
                    mDatabind.tvSendNotice.isEnabled = true
                    mDatabind.tvSendNotice.delegate.setBackgroundColor(Color.parseColor("#F99927"))
                    // The new list replaced the adapter items, so the selection is applied again.
                    if (allSelected) adapter.selectAll()
                }
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument falls back to an empty string.
        touristGroupId = arguments?.getString("touristGroupId") ?: ""
        tenantId = arguments?.getString("tenantId") ?: ""
        type = (arguments?.getString("type") ?: "1").toInt()
        adapter.setOnCheckedListener(object : DepartureNoticeAdapter.OnTravellerCheckedListener {
            override fun onTravellerChecked(item: GroupTraveller) {
                // The select-all icon is checked only when no traveller is left unselected
                ViewClickUtil.notNullOrElse(adapter.data.firstOrNull { !it.select }, {
                    mDatabind.checkAll.setImageResource(R.mipmap.icon_unclicked)
                    allSelected = false
                }, {
                    mDatabind.checkAll.setImageResource(R.mipmap.icon_clicked)
                    allSelected = true
                })
            }
        })
        mDatabind.mRecyclerView.init(LinearLayoutManager(activity), adapter)
        adapter.setEmptyView(R.layout.layout_empty_order)
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        mDatabind.refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh repeats the same load request.
        mDatabind.refreshLayout.setOnRefreshListener { lazyLoadData() }
        mDatabind.tvSendNotice.clickNoRepeat {
            val selected = mutableListOf<PersenInfo>()
            // Only selected groups count, and within them only people with isSend 0 or 3. A
            // selected group with isSend values 0, 1 and 3 adds two people.
            adapter.data.filter { it.select }.forEach { groupTraveller ->
                val traveller = groupTraveller.personInfo.filter { traveller ->
                    traveller.isSend == 0 || traveller.isSend == 3
                }
                selected.addAll(traveller)
            }
            // If the selected groups hold no sendable person, a toast is shown and nothing is
            // launched.
            if (selected.isNotEmpty()) {
                val sendSMSNotice = SendSMSNoticeReq(touristGroupId, "", "", tenantId, selected, "")
                val intent = Intent(requireContext(), SendDepartureNoticeActivity::class.java)
                intent.putExtra("selectPerson", sendSMSNotice)
                // The reply comes back through the launcher callback, which goes to
                // onActivityResult.
                launcher.launch(intent)
            } else ToastUtil.show("请选择出团出行人")
        }
        mDatabind.llAllSelect.clickNoRepeat {
            // The icon and the adapter follow the old state, and only then is the flag flipped.
            if (allSelected) {
                adapter.deselectAll()
                mDatabind.checkAll.setImageResource(R.mipmap.icon_unclicked)
            } else {
                adapter.selectAll()
                mDatabind.checkAll.setImageResource(R.mipmap.icon_clicked)
            }
            allSelected = !allSelected
        }
    }

    override fun lazyLoadData() {
        // The results reach the screen through the travellers observer set up in createObserver.
        mViewModel.sendSMSDepartureNoticeBefore(SendSMSDepartureNoticeReq(touristGroupId, "", ""))
    }
    private fun onActivityResult(result: ActivityResult) {
        // Any result other than RESULT_OK leaves the current list and its selection as they are.
        if (result.resultCode == Activity.RESULT_OK) lazyLoadData()
    }
}
