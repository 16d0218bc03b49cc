/*
 * Helpers shared by the home tests: one opens HomeActivity logged in with a stored menu tree and
 * returns its first-tab HomeFragment once the product spinner shows its first product; the other
 * picks an entry from a MaterialSpinner's popup list.
 */
package com.belnolio.writeoffapp.home

import android.widget.TextView
import com.belnolio.writeoffapp.logIn
import com.belnolio.writeoffapp.open
import com.belnolio.writeoffapp.storeMenuTree
import com.belnolio.writeoffapp.tap
import com.belnolio.writeoffapp.ui.home.activity.HomeActivity
import com.belnolio.writeoffapp.ui.home.fragment.HomeFragment
import com.belnolio.writeoffapp.waitFor
import com.wetrip.writeoffapp.R
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowLooper

/** Opens HomeActivity for guide01 in org-1 and waits for its HomeFragment's products to be listed. */
fun openHomeFragment(): HomeFragment {
    logIn("guide01", "123456", "org-1")
    storeMenuTree()
    val home = open(HomeActivity::class.java)
    // With the tree stored beforehand, fragment0 exists as soon as the screen is open, so it is
    // cast without waiting.
    val fragment = home.supportFragmentManager.findFragmentByTag("fragment0") as HomeFragment
    // fragment.view is null until the fragment's view exists; the wait ends when the child spinner
    // shows its first product.
    waitFor { fragment.view?.findViewById<TextView>(R.id.spinner_fragment_home_check_select_child)?.text == "东湖门票" }
    return fragment
}

/** Picks [text] from the list that a tap on [spinner] opens. */
fun choose(spinner: MaterialSpinner, text: String) {
    tap(spinner)
    val popup = ShadowListPopupWindow.getLatestListPopupWindow()
    // The position of the first adapter item equal to text; first throws if no item matches.
    val position = (0 until popup.listView!!.adapter.count).first { popup.listView!!.adapter.getItem(it) == text }
    popup.performItemClick(position)
    // Runs the selection work that the item click posted.
    ShadowLooper.idleMainLooper()
}
