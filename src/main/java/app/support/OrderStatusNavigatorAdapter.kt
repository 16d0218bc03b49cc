/*
 * Feeds a MagicIndicator CommonNavigator with one clipped title tab per order status, plus a
 * rounded line indicator under the current tab. bindData must run before the navigator asks for
 * title views, because it stores the ViewPager that each tab's click handler switches. It also
 * replaces the status list and calls notifyDataSetChanged so the navigator rebuilds its tabs.
 */
package app.support

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import app.util.dp2px
import com.belnolio.writeoffapp.ui.viewmodel.request.OrderStatusBean
import com.wetrip.writeoffapp.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class OrderStatusNavigatorAdapter : CommonNavigatorAdapter() {
    /**
     * getCount and getTitleView both read this copy, so the tabs always match the list given to
     * the last bindData.
     */
    private val orderStatusList: MutableList<OrderStatusBean> = ArrayList()
    private lateinit var mViewPager: ViewPager

    fun bindData(list: List<OrderStatusBean>?,viewPager: ViewPager) {
        this.mViewPager=viewPager
        // Clearing before adding makes each call replace the tabs rather than append to them. A
        // null list leaves zero tabs.
        orderStatusList.clear()
        if (list != null) {
            orderStatusList.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return orderStatusList.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT)
        indicator.setColors((context.resources.getColor(R.color.theme_color)))
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(1.0f)
        // dp2px turns density-independent sizes into pixels for this context, and the indicator
        // takes them as floats.
        indicator.lineHeight=context.dp2px(4).toFloat()
        indicator.lineWidth=context.dp2px(18).toFloat()
        indicator.roundRadius=context.dp2px(3).toFloat()
        return indicator
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val clipPagerTitleView = ClipPagerTitleView(context)
        clipPagerTitleView.text = orderStatusList[index].stateName
        clipPagerTitleView.setTextColor(context.resources.getColor(R.color.gray_666))
        // The clip color is drawn over the part of the title the selection covers, so the selected
        // tab shows color_26 and the others show gray_666.
        clipPagerTitleView.setClipColor(context.resources.getColor(R.color.color_26))
        clipPagerTitleView.setOnClickListener {
            // Each tab captures its own index, so tapping the third tab moves the pager to page 2.
            mViewPager.setCurrentItem(index)
        }
        return clipPagerTitleView
    }
}
