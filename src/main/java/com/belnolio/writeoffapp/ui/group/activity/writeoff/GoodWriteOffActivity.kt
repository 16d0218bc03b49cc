/*
 * Hosts the ticket and hotel write-off lists for one tourist group, switched by two tabs, and
 * shows a count for each type. initData reads the group id, wires the tabs, shows the ticket tab
 * first and requests the statistics. The observer set up in initView fills in both counts when
 * they arrive. Every tab switch builds a fresh fragment that carries the group id in its arguments
 * and swaps it into the content container.
 */
package com.belnolio.writeoffapp.ui.group.activity.writeoff

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.writeoffapp.databinding.ActivityGoodsWriteoffBinding
import com.belnolio.writeoffapp.ui.group.fragment.writeoff.HotelWriteOffFragment
import com.belnolio.writeoffapp.ui.group.fragment.writeoff.TicketWriteOffFragment
import com.belnolio.writeoffapp.ui.viewmodel.WriteOffViewModel
import com.wetrip.writeoffapp.R
import recyclerhelpers.clickNoRepeat
import recyclerhelpers.replaceFragment

class GoodWriteOffActivity : BaseActivity<WriteOffViewModel, ActivityGoodsWriteoffBinding>() {

    /**
     * Stays "" when the intent lacks the extra, and is passed unchanged to the statistics query
     * and to both fragments.
     */
    private var touristGroupId: String = ""

    override fun initView() {
        super.initView()
        mViewModel.statisticsLiveData.observe(this){
            // 更新统计信息
            mDatabind.tvHotelNum.text = it.hotelNum.toString()
            mDatabind.tvTicketNum.text = it.ticketNum.toString()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        touristGroupId = intent.getStringExtra("touristGroupId") ?: ""
        mDatabind.titleBar.tvTitle.text = "商品核销"

        mDatabind.titleBar.ivLeft.clickNoRepeat {
            onBackPressed()
        }

        mDatabind.rlTicket.clickNoRepeat {
            showFragment(0)
        }

        mDatabind.rlHotel.clickNoRepeat {
            showFragment(1)
        }

        showFragment(0)
        mViewModel.getStatisticsHotelAndTicket(touristGroupId)
    }

    private fun showFragment(i: Int) {
        // A new fragment is created on every call, even when the same tab is tapped again, so the
        // previous fragment's state is not kept.
        var fragment: Fragment?
        when (i){
            0 -> {
                mDatabind.ivTicket.visibility = View.VISIBLE
                mDatabind.ivHotel.visibility = View.GONE
                fragment = TicketWriteOffFragment()
            }
            1 -> {
                mDatabind.ivTicket.visibility = View.GONE
                mDatabind.ivHotel.visibility = View.VISIBLE
                fragment = HotelWriteOffFragment()
            }
            else -> {
                mDatabind.ivTicket.visibility = View.VISIBLE
                mDatabind.ivHotel.visibility = View.GONE
                fragment = TicketWriteOffFragment()
            }
        }
        val bundle = Bundle()
        // The fragments receive the group id under the same key the activity read from its own
        // intent.
        bundle.putString("touristGroupId", touristGroupId)
        fragment.arguments = bundle
        replaceFragment(fragment, R.id.fl_order_content)
    }
}
