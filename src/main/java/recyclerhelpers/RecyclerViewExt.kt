/*
 * Sets a RecyclerView's layout manager, then its adapter, in one call.
 */
package recyclerhelpers

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.init(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) {
    this.layoutManager = layoutManager
    this.adapter = adapter
}
