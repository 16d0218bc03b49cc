/*
 * Hosts two order-list fragments in a ViewPager with a tab strip above it. pagerAdapter supplies
 * the pages and navigatorAdapter supplies the tab titles and the underline indicator. Both lists
 * are matched by index: 0 is the paid, not yet written-off list and 1 is the written-off list, so
 * their orders must stay in step. initView attaches the pager adapter, builds a CommonNavigator
 * for the tab strip, and binds the two together so that swipes and tab taps move each other.
 */
package com.belnolio.writeoffapp.ui.distribution.activity

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.comon.baseMvvm.BaseFragment
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.writeoffapp.databinding.ActivityPromotionOrderBinding
import com.belnolio.writeoffapp.ui.distribution.fragment.UnWrittenOffFragment
import com.belnolio.writeoffapp.ui.distribution.fragment.WrittenOffFragment
import com.belnolio.writeoffapp.ui.viewmodel.DistributionViewModel
import com.wetrip.writeoffapp.R
import app.util.dp2px
import recyclerhelpers.clickNoRepeat
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

/**
 * 推广订单页面
 */
class PromotionOrderActivity : BaseActivity<BaseViewModel, ActivityPromotionOrderBinding>() {

    /**
     * Built when the activity is constructed, using supportFragmentManager. Each fragment instance
     * is created once, with the adapter, and getItem returns that same instance for its position.
     */
    private val pagerAdapter: FragmentPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
        private val fragmentList = arrayListOf<BaseFragment<DistributionViewModel, out ViewDataBinding>>(UnWrittenOffFragment(), WrittenOffFragment())
        override fun getCount() = fragmentList.size
        override fun getItem(position: Int): Fragment = fragmentList[position]

    }




    /**
     * The tab count comes from titles. Adding a tab therefore needs both a title here and a
     * fragment in pagerAdapter, or the indices stop matching.
     */
    private val navigatorAdapter = object : CommonNavigatorAdapter() {
        private val titles = mutableListOf("已支付", "已核销")
        override fun getCount() = titles.size
        override fun getIndicator(context: Context): IPagerIndicator =
            LinePagerIndicator(context).apply {
                // MODE_EXACTLY draws the underline at the fixed lineWidth below instead of
                // stretching it to the title width.
                mode = LinePagerIndicator.MODE_EXACTLY
                setColors(context.resources.getColor(R.color.theme_color))
                startInterpolator = AccelerateInterpolator()
                endInterpolator = DecelerateInterpolator(1.0f)
                // The dp2px results are converted with toFloat because the indicator's size fields
                // are floats.
                lineHeight = context.dp2px(4).toFloat()
                lineWidth = context.dp2px(18).toFloat()
                roundRadius = context.dp2px(3).toFloat()
            }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView =
            ClipPagerTitleView(context).apply {
                text = titles[index]
                // textColor is the resting title colour. clipColor is painted over the part of the
                // title that is sliding into the selected position during a swipe.
                textColor = context.resources.getColor(R.color.gray_666)
                clipColor = context.resources.getColor(R.color.color_26)
                // A tap only changes the pager's current item. The indicator then follows through
                // the ViewPagerHelper binding.
                setOnClickListener {
                    mDatabind.viewPager.currentItem = index
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.titleBar.tvTitle.text = "推广订单"
        mDatabind.titleBar.ivLeft.clickNoRepeat {
            onBackPressed()
        }

        mDatabind.viewPager.adapter = pagerAdapter

        CommonNavigator(this).run {
            // Adjust mode spreads the two titles evenly across the strip's width instead of
            // letting the strip scroll.
            isAdjustMode = true
            adapter = navigatorAdapter
            mDatabind.tabIndicator.navigator = this
            // Forwards the pager's scroll and selection events to the MagicIndicator, so the
            // underline and the title clip colour track swipes.
            ViewPagerHelper.bind(mDatabind.tabIndicator, mDatabind.viewPager)
        }


    }


}
