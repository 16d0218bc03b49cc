/*
 * Supplies the tab titles and the underline indicator for the roll-call site pager. It keeps its
 * own copy of the site list, set through setRollCallSelects, which also refreshes the navigator;
 * getCount and getTitleView read that copy by index. Each title shows the site name followed by
 * needRollCallNum, and tapping it moves the bound ViewPager, so bindViewPager must be called
 * before any title is tapped.
 */
package com.belnolio.writeoffapp.ui.activty.group.rollcall

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import com.belnolio.writeoffapp.ui.viewmodel.repository.RollCallSiteRepository as RollCallSelect
import com.wetrip.writeoffapp.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import app.util.dp2px

class RollCallTitleAdapter : CommonNavigatorAdapter() {

    private val rollCallSelects = mutableListOf<RollCallSelect>()
    private lateinit var mViewPager: ViewPager

    fun bindViewPager(viewPager: ViewPager) {
        this.mViewPager = viewPager
    }

    fun setRollCallSelects(it: MutableList<RollCallSelect>) {
        rollCallSelects.clear()
        rollCallSelects.addAll(it)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return rollCallSelects.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY draws the line at lineWidth (18dp) instead of the title's width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        indicator.setColors(context.resources.getColor(R.color.theme_color))
        // Accelerating start and decelerating end make the line stretch and then shrink during a
        // swipe.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(1.0f)
        indicator.lineHeight = context.dp2px(4).toFloat()
        indicator.lineWidth = context.dp2px(18).toFloat()
        indicator.roundRadius = context.dp2px(3).toFloat() // 圆脚

        return indicator
    }

    override fun getTitleView(context: Context, i: Int): IPagerTitleView {
        val titleView = ClipPagerTitleView(context)
        // A site named "A" with needRollCallNum 5 reads "A 5".
        titleView.text = rollCallSelects[i].rollCallSite + " ${rollCallSelects.get(i).needRollCallNum}"
        titleView.textColor = context.resources.getColor(R.color.gray_666)
        // Selected text is drawn in the clip color and unselected text in gray.
        titleView.clipColor = context.resources.getColor(R.color.color_26)
        // The listener captures index i and reads the lateinit mViewPager, which throws if
        // bindViewPager was never called.
        titleView.setOnClickListener { view: View? -> mViewPager.currentItem = i }
        return titleView
    }

}
