/*
 * Shows the people a departure notice went to, with header totals for actual, ought, replied and
 * unreplied. initView reads a SendSMSDepartureNoticeReq from the fragment arguments and wires the
 * list. lazyLoadData then asks GroupViewModel for the notice list, and its departureNotice result
 * fills both the header and the adapter. A reply status event writes isReceipt into that same
 * request object and reloads, so initView must run before any such event is handled.
 */
package com.belnolio.writeoffapp.ui.group.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belnolio.comon.baseMvvm.BaseFragment
import com.belnolio.writeoffapp.eventViewModel
import com.belnolio.writeoffapp.databinding.FragmentCheckDepartureNoticeBinding
import com.belnolio.writeoffapp.ui.group.adpter.CheckDepartureNoticeAdapter
import com.belnolio.writeoffapp.ui.viewmodel.GroupViewModel
import com.belnolio.writeoffapp.ui.viewmodel.request.SendSMSDepartureNoticeReq
import com.wetrip.writeoffapp.R
import recyclerhelpers.init
import app.util.callPhone

class CheckDepartureNoticeFragment : BaseFragment<GroupViewModel, FragmentCheckDepartureNoticeBinding>() {
    /**
     * Later loads send whatever isReceipt the last reply status event stored here.
     */
    private lateinit var sendSMSDepartureNoticeReq: SendSMSDepartureNoticeReq
    private val adapter by lazy {
        CheckDepartureNoticeAdapter()
    }

    override fun createObserver() {
        super.createObserver()
        eventViewModel.replyStatusEvent.observeInFragment(this) {
            sendSMSDepartureNoticeReq.isReceipt = it
            lazyLoadData()
        }
        mViewModel.departureNotice.observe(this) {
            mDatabind.llHeader.actualTotal.text = it.statistics.actualTotal.toString()
            mDatabind.llHeader.oughtTotal.text = it.statistics.oughtTotal.toString()
            mDatabind.llHeader.replyTotal.text = it.statistics.replyTotal.toString()
            mDatabind.llHeader.unReplyTotal.text = it.statistics.unReplyTotal.toString()
            // toMutableList gives the adapter its own mutable copy of datas, replacing the
            // previous rows.
            adapter.setNewInstance(it.datas.toMutableList())
        }
    }

    override fun initView(bundle: Bundle?) {
        // The arguments must hold a SendSMSDepartureNoticeReq under this key, because the non-null
        // cast throws if it is absent.
        sendSMSDepartureNoticeReq = arguments?.getSerializable("sendSMSDepartureNoticeReq") as SendSMSDepartureNoticeReq
        mDatabind.mRecyclerView.init(LinearLayoutManager(activity), adapter)
        adapter.setEmptyView(R.layout.layout_empty_order)
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        // A tapped phone number goes straight to callPhone on the hosting activity.
        adapter.setOnClickCallListener(object : CheckDepartureNoticeAdapter.OnPhoneClickListener {
            override fun onPhoneClick(phone: String) {
                requireActivity().callPhone(phone)
            }
        })
    }

    override fun lazyLoadData() {
        mViewModel.getDepartureNoticeList(sendSMSDepartureNoticeReq)
    }


}
