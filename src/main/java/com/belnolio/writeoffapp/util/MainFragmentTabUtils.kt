/*
 * Runs a bottom tab bar of radio buttons that swaps the fragments inside one container.
 * Construction registers the object as the group's checked-change listener, applies the menu
 * tree's visibility flags to four buttons and picks the start index. Button ids map to indices 0
 * to 3, which select from fragments and form the tag "fragment<index>". setIndexSelected hides the
 * visible fragments, adds the target if it is new and shows it, each step in its own
 * commitAllowingStateLoss transaction. Nothing is shown until setIndexSelected runs or a button is
 * checked.
 */
package com.belnolio.writeoffapp.util

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belnolio.comon.ext.appContext
import com.belnolio.writeoffapp.ui.viewmodel.repository.UserMenuTreeResponse
import com.wetrip.writeoffapp.R

/**
 * 首页tab切换工具类
 */
class MainFragmentTabUtils constructor(private val radioGroup: RadioGroup,
                                       private val fragments: List<Fragment>,
                                       private val userMenuTreeResponse: UserMenuTreeResponse,
                                       private val fragmentManager: FragmentManager): RadioGroup.OnCheckedChangeListener {
    /**
     * Indices are added in menu-tree order, and a repeated menu name adds its index again. For
     * example, with home hidden and order and me visible, the list is [2,3] once sorted, so the
     * start tab is 2.
     */
    var initTabIndex:MutableList<Int> = mutableListOf() //接口返回显示的tab对应的下标
    // fragment tab 位置下标
    var currentTabIndex = 0

    init {
        //设置监听事件
        radioGroup.setOnCheckedChangeListener(this)
        //判断接口返回的tab及对应的位置
        if(userMenuTreeResponse.menuTree.isNotEmpty()){
            //遍历
            for(menu in userMenuTreeResponse.menuTree) {
                // Names outside these four are skipped, and their buttons keep the layout's
                // visibility. Only visible == 1 shows a button, and any other value hides it.
                when (menu.name) {
                    "APP_TAB_HOME" -> {
                        //首页
                        if (menu.visible==1) {
                            radioGroup.findViewById<RadioButton>(R.id.activity_main_1).visibility= View.VISIBLE
                            initTabIndex.add(0)
                        } else {
                            radioGroup.findViewById<RadioButton>(R.id.activity_main_1).visibility= View.GONE
                        }
                    }
                    "APP_TAB_ME" -> {
                        //我的
                        if (menu.visible==1) {
                            radioGroup.findViewById<RadioButton>(R.id.activity_main_5).visibility= View.VISIBLE
                            initTabIndex.add(3)
                        } else {
                            radioGroup.findViewById<RadioButton>(R.id.activity_main_5).visibility= View.GONE
                        }
                    }
                    "APP_TAB_REGIMENNTAL" -> {
                        //团队
                        if (menu.visible==1) {
                            radioGroup.findViewById<RadioButton>(R.id.activity_main_2).visibility= View.VISIBLE
                            initTabIndex.add(1)
                        } else {
                            radioGroup.findViewById<RadioButton>(R.id.activity_main_2).visibility= View.GONE
                        }
                    }
                    "APP_TAB_ORDER" -> {
                        //核销
                        if (menu.visible==1) {
                            initTabIndex.add(2)
                            radioGroup.findViewById<RadioButton>(R.id.activity_main_3).visibility= View.VISIBLE
                        } else {
                            radioGroup.findViewById<RadioButton>(R.id.activity_main_3).visibility= View.GONE
                        }
                    }
                }
            }
        }
        if (initTabIndex.isEmpty()) {
            // With an empty menu tree, or one that shows none of the known tabs, the tab at index 3
            // is shown, so the start tab is 3.
            radioGroup.findViewById<RadioButton>(R.id.activity_main_5).visibility= View.VISIBLE
            initTabIndex.add(3)
        }
        //集合排序
        initTabIndex.sort()
        // Sorting first makes the lowest visible index the start tab.
        currentTabIndex = initTabIndex[0]
    }

    /**
     * The check on both isAdded and the tag keeps a fragment from being added twice when
     * setIndexSelected returns to a tab.
     */
    private fun addFragment(fm: FragmentManager, fragment: Fragment, tag: String) {
        if (!fragment.isAdded && fm.findFragmentByTag(tag) == null) {
            val ft = fm.beginTransaction()
            // This runs commits that are still queued, such as the hide from hideAllFragment,
            // before this add is committed.
            fm.executePendingTransactions()
            ft.add(R.id.fl_home_container, fragment, tag)
            ft.commitAllowingStateLoss()
        }
    }

    /**
     * 隐藏之前的
     */
    private fun hideAllFragment(fm: FragmentManager) {
        // Only fragments that are visible right now are hidden, all in one transaction.
        val ft = fm.beginTransaction()
        for (f in fragments) {
            if (f.isVisible) {
                ft.hide(f)
            }
        }
        ft.commitAllowingStateLoss()
    }


    /**
     * 切换颜色 : 文字颜色，背景颜色
     */
    private fun setTabColor(color: Int) {
        // The background takes the given colour, while the text colours ignore the checked tab.
        radioGroup.setBackgroundColor(appContext().resources.getColor(color))
        for (i in 0 until radioGroup.childCount) {
            val button: RadioButton = radioGroup.getChildAt(i) as RadioButton
            // Child position 0 always gets the theme colour. Every child must be a RadioButton, or
            // the cast above throws.
            if (i == 0) {
                button.setTextColor(appContext().resources.getColor(R.color.theme_color))
            } else {
                button.setTextColor(appContext().resources.getColor(R.color.gray_999))
            }
        }
    }

    private fun showFragment(fm: FragmentManager, fragment: Fragment) {
        val ft = fm.beginTransaction()
        ft.show(fragment)
        ft.commitAllowingStateLoss()
    }


    /**
     * Only tab 0 changes with isBlack: true gives a white bar and false a black one, and both
     * reset the text colours. Any other tab just gets a white background.
     */
    fun changeColor(isBlack: Boolean) {
        if (currentTabIndex == 0) {
            if (isBlack) {
                setTabColor(R.color.white)
            } else {
                setTabColor(R.color.black)
            }
        } else {
            radioGroup.setBackgroundColor(appContext().resources.getColor(R.color.white))
        }
    }


    /**
     * An unknown id leaves currentTabIndex unchanged but still recolours the buttons and reselects
     * the current tab.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.activity_main_1 -> {
                currentTabIndex = 0
            }
            R.id.activity_main_2 -> {
                currentTabIndex = 1
            }
            R.id.activity_main_3 -> {
                currentTabIndex = 2
            }
            R.id.activity_main_5 -> {
                currentTabIndex = 3
            }
            else -> {
            }
        }

        // The child position is compared with the tab index, so the highlight lands on the checked
        // button only when the children are in index order 0 to 3.
        for(i in 0 until group.childCount){
            val button = group.getChildAt(i) as RadioButton
            if (i == currentTabIndex) {
                button.setTextColor(
                    appContext().resources.getColor(R.color.theme_color)
                )
            } else {
                button.setTextColor(
                    appContext().resources.getColor(R.color.gray_999)
                )
            }
        }
        setIndexSelected(currentTabIndex)
    }

    /**
     * The index goes straight into fragments, so one beyond its size throws. The order is hide,
     * then add, then show.
     */
    fun setIndexSelected(index: Int) {
        currentTabIndex = index
        hideAllFragment(fragmentManager)
        // Index 2 gives the tag "fragment2", which is how addFragment finds an already-added
        // fragment.
        addFragment(fragmentManager, fragments[this.currentTabIndex], "fragment$currentTabIndex")
        showFragment(fragmentManager, fragments[this.currentTabIndex])
    }
}
