/*
 * Shows one tour group's departure-notice replies, with reply counters in a header and a list
 * whose phone entries can be dialled. lazyLoadData requests the list for touristGroupId filtered
 * by status, and each replyStatusEvent changes status and repeats that request. Every
 * departureNotice result overwrites the four header totals and replaces the whole list, so there
 * is no paging.
 */
package com.belnolio.writeoffapp.ui.fragment.group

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
     * Parsed from the string argument "type"; it defaults to 0 when the argument is absent.
     */
    private var type = 0

    /**
     * Group whose notices are requested; it is empty when the argument is missing.
     */
    private var touristGroupId: String = ""

    private val noticeAdapter: CheckDepartureNoticeAdapter by lazy {
        CheckDepartureNoticeAdapter()
    }

    /**
     * -1 is used until replyStatusEvent delivers a status.
     */
    private var status = -1

    override fun createObserver() {
        super.createObserver()

        // Changing the reply status reruns the same request with the new filter.
        eventViewModel.replyStatusEvent.observeInFragment(this) {
            status = it
            lazyLoadData()
        }


        mViewModel.departureNotice.observe(this) {

            val data = it.statistics

            mDatabind.llHeader.actualTotal.text = data.actualTotal.toString()
            mDatabind.llHeader.oughtTotal.text = data.oughtTotal.toString()
            mDatabind.llHeader.replyTotal.text = data.replyTotal.toString()
            mDatabind.llHeader.unReplyTotal.text = data.unReplyTotal.toString()

            // The list is replaced wholesale, so an empty datas shows the empty-order layout set
            // in initView.
            noticeAdapter.setNewInstance(it.datas.toMutableList())
        }

    }


    override fun initView(savedInstanceState: Bundle?) {

        type = (arguments?.getString("type") ?: "0").toInt()

        touristGroupId = arguments?.getString("touristGroupId") ?: ""

        mDatabind.mRecyclerView.init(LinearLayoutManager(activity), noticeAdapter)
        noticeAdapter.setEmptyView(R.layout.layout_empty_order)
        noticeAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)

        // A phone tap in a row hands the tapped number to the activity's callPhone.
        noticeAdapter.setOnClickCallListener(object : CheckDepartureNoticeAdapter.OnPhoneClickListener {
            override fun onPhoneClick(phone: String) {
                requireActivity().callPhone(phone)
            }

        })

    }

    override fun lazyLoadData() {
        // The two middle fields are always sent empty, so only touristGroupId and status vary
        // between requests.
        mViewModel.getDepartureNoticeList(SendSMSDepartureNoticeReq(touristGroupId, "", "", status))
    }


}
