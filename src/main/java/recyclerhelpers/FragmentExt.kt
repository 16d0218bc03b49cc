package recyclerhelpers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows fragment in the container, in place of the fragment shown there before.
 */
fun FragmentActivity.replaceFragment(fragment: Fragment, containerId: Int) {
    // The commit runs later, and it throws if the activity has already saved its state.
    supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
}
