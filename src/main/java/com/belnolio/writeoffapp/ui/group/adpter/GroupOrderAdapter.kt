/*
 * Binds each TourGroupResponse to a group card: a type flag, the course name, a notice-status
 * label, a group-status label with its action buttons, a shuttle-bus summary, and hotel, ticket,
 * date and guide text. Each status block first makes its views visible and sets default colours,
 * then hides or restyles them by value, because recycled holders keep the previous item's state.
 * The shuttle-bus check runs after the group-status block, so when every count is "0" it hides
 * buttons whatever the group status is. The four action views report taps through the adapter's
 * child-click listener.
 */
package com.belnolio.writeoffapp.ui.group.adpter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnolio.writeoffapp.ui.viewmodel.repository.TourGroupResponse
import com.wetrip.writeoffapp.R

class GroupOrderAdapter :
    BaseQuickAdapter<TourGroupResponse, BaseViewHolder>(R.layout.layout_group_order_item) {

    init {
        addChildClickViewIds(R.id.tv_hx)
        addChildClickViewIds(R.id.tv_dm)
        addChildClickViewIds(R.id.tv_cktz)
        addChildClickViewIds(R.id.tv_cttz)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: TourGroupResponse
    ) {

        // 0-散客，1-团队，2-DSP
        helper.setGone(R.id.tv_flag, false)
        // An unknown type hides the flag entirely, so no text is left over from a recycled item.
        when(item.type) {
            0 -> helper.setText(R.id.tv_flag, "散客")
            1 -> helper.setText(R.id.tv_flag, "团队")
            2 -> helper.setText(R.id.tv_flag, "DSP")
            else -> helper.setGone(R.id.tv_flag, true)
        }
        helper.setText(R.id.tv_group_name, item.courseName)
        helper.setGone(R.id.tv_cktz, false) // 查看通知
        helper.setGone(R.id.tv_tz_flag, false) // 通知状态
        // Status 1 shows "未发通知" and hides the view-notice button, 2 keeps both visible, and 3
        // hides the label, so its "全部通知" text is set but not seen.
        when(item.noticeStatus) {
            1 -> { helper.setText(R.id.tv_tz_flag, "未发通知")
                helper.setGone(R.id.tv_cktz, true) }
            2 -> helper.setText(R.id.tv_tz_flag, "部分通知")
            3 -> {
                helper.setGone(R.id.tv_tz_flag, true)
                helper.setText(R.id.tv_tz_flag, "全部通知")
            }
        }
        // 1-已成团、2-已结团、3-已锁团、4-已取消
        helper.setTextColor(R.id.tv_group_state, Color.parseColor("#999999"))
        helper.setGone(R.id.tv_cttz, false)
        helper.setGone(R.id.tv_dm, false) // 点名
        helper.setGone(R.id.tv_hx, false) // 核销
        // Only status 2 hides the roll-call, write-off and tv_cttz buttons; only status 1 gets the
        // highlight colour, and the other statuses keep the grey set just above.
        when(item.groupStatus) {
            1 -> {
                helper.setText(R.id.tv_group_state, "已成团")
                helper.setTextColor(R.id.tv_group_state, Color.parseColor("#F2A430"))
            }
            2 -> {
                helper.setText(R.id.tv_group_state, "已结团")
                helper.setGone(R.id.tv_cttz, true )
                helper.setGone(R.id.tv_dm, true) // 点名
                helper.setGone(R.id.tv_hx, true) // 核销
            }
            3 -> helper.setText(R.id.tv_group_state, "已锁团")
            4 -> helper.setText(R.id.tv_group_state, "已取消")
        }


        val sbShuttleBus = StringBuffer()
        // The counts are compared as strings, so only the exact text "0" means none; for example,
        // out "2", return "0" and round trip "1" give "去程 2 往返 1 " with a trailing space.
        if (item.shuttleBusNumOutStr != "0") {
            sbShuttleBus.append("去程 ${item.shuttleBusNumOutStr} ")
        }
        if (item.shuttleBusNumReturnStr != "0") {
            sbShuttleBus.append("回程 ${item.shuttleBusNumReturnStr} ")
        }
        if (item.shuttleBusNumRoundTripStr != "0") {
            sbShuttleBus.append("往返 ${item.shuttleBusNumRoundTripStr} ")
        }

        // With no shuttle bus in any direction, the trip line and the roll-call and notice
        // controls are hidden, overriding what the status blocks above set.
        if (item.shuttleBusNumOutStr == "0" && item.shuttleBusNumReturnStr == "0" && item.shuttleBusNumRoundTripStr == "0") {
            helper.setGone(R.id.tv_dm, true) // 点名
            helper.setGone(R.id.ll_shuttlebus, true) // 出行行程
            helper.setGone(R.id.tv_cttz, true )
            helper.setGone(R.id.tv_tz_flag, true) // 通知标签
            helper.setGone(R.id.tv_cktz, true) // 查看通知
        } else {
            helper.setGone(R.id.ll_shuttlebus, false) // 出行行程
        }
        helper.setText(R.id.tv_shuttleBus, sbShuttleBus.toString())
        helper.setText(R.id.tv_hotelNum, item.hotelNumStr)
        helper.setText(R.id.tv_ticketsNum, item.ticketsNumStr)
        helper.setText(R.id.tv_departureDate, item.departureDateStr)
        helper.setText(R.id.tv_guideName, item.tourGuideName)


    }
}
