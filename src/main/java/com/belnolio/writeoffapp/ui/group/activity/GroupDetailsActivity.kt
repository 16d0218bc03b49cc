/*
 * Shows one tourist group's details: header fields and a list of products that can be expanded and
 * collapsed. initView reads the group id, sets up the list and requests the detail; the data is
 * applied later in createObserver whenever groupDetails emits. Each emission refills the header
 * and replaces the list, with every product expanded. Tapping a row toggles that product's expend
 * flag in place.
 */
package com.belnolio.writeoffapp.ui.group.activity

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.writeoffapp.databinding.ActivityGroupDetailsBinding
import com.belnolio.writeoffapp.ui.group.adpter.GroupDetailsOrderAdapter
import com.belnolio.writeoffapp.ui.viewmodel.GroupViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.GroupDetails
import recyclerhelpers.clickNoRepeat
import recyclerhelpers.init
import recyclerhelpers.setOnItemClickNoRepeat

class GroupDetailsActivity :
    BaseActivity<GroupViewModel, ActivityGroupDetailsBinding>() {
    /**
     * Created once and attached to the list in initView, before any data has arrived, so the list
     * starts empty.
     */
    private val gropAdapter by lazy {
        GroupDetailsOrderAdapter()
    }
    private var touristGroupId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        touristGroupId= intent.getStringExtra("touristGroupId")?:""
        mDatabind.tvTitle.text="团信息"
        mDatabind.tvTitle.setTextColor(Color.parseColor("#ffffffff"))
        mDatabind.ivLeft.clickNoRepeat(action = {
            onBackPressed()
        })
        mDatabind.recyclerView.init(LinearLayoutManager(this),gropAdapter)
        // The result arrives through groupDetails, so the screen is filled in by createObserver
        // rather than here.
        mViewModel.getDepartureNoticeDetail(touristGroupId)
        // Toggles the expanded state of the tapped product
        gropAdapter.setOnItemClickNoRepeat(action = { _, _, position ->
            val element = gropAdapter.data[position]
            element.expend=!element.expend
            gropAdapter.notifyItemChanged(position)
        })

    }


    /**
     * Copies header fields straight from details and builds a summary line from the three
     * shuttle-bus counts.
     */
    private fun showDetails(details: GroupDetails) {
        mDatabind.layoutHeader.groupName.text = details.courseName
        mDatabind.layoutHeader.groupFlag.text = details.typeName
        mDatabind.layoutHeader.data.text = details.departureDateStr
        mDatabind.layoutHeader.carNum.text = details.vehicleNo
        mDatabind.layoutHeader.ticketsInfo.text = details.ticketsNumStr
        mDatabind.layoutHeader.hotelInfo.text = details.hotelNumStr
        mDatabind.layoutHeader.meterName.text = details.operatorName
        mDatabind.layoutHeader.touristGuideName.text = details.tourGuideName
        // Each segment is added only when its string is not exactly "0". For example, out "2",
        // return "0" and round trip "1" give "去程 2 往返 1 " with a trailing space; all three "0"
        // give empty text.
        val buffer=StringBuffer()
        if (details.shuttleBusNumOutStr!="0"){
            buffer.append("去程 "+details.shuttleBusNumOutStr+" ")
        }
        if (details.shuttleBusNumReturnStr!="0"){
            buffer.append("回程 "+details.shuttleBusNumReturnStr+" ")
        }
       if (details.shuttleBusNumRoundTripStr!="0"){
            buffer.append("往返 "+details.shuttleBusNumRoundTripStr +" ")
        }
        mDatabind.layoutHeader.content.text = buffer.toString()


    }

    override fun createObserver() {
        super.createObserver()
        // Observed with the activity as lifecycle owner, so showDetails runs only while the
        // activity is active.
        mViewModel.groupDetails.observe(this) {
            showDetails(it)
            // Sets every product to expanded on each emission, overriding any state toggled by
            // taps on earlier data.
            it.productDetail.forEach { product ->
                product.expend=true
            }
            // Hands the adapter a new list, but it holds the same product objects whose expend
            // flag the click handler changes.
            gropAdapter.setNewInstance(it.productDetail.toMutableList())

        }
    }
}
