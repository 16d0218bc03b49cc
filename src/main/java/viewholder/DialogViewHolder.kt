package viewholder

import android.util.SparseArray
import android.view.View

/**
 * Finds views in a dialog's content view and keeps them by id.
 */
class DialogViewHolder private constructor(private val convertView: View) {

    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(id: Int): T {
        var view = views.get(id)
        if (view == null) {
            // Each id is looked up in the view once, and later calls return the kept view. The
            // caller chooses T, so a wrong type fails where the result is used.
            view = convertView.findViewById(id)
            views.put(id, view)
        }
        return view as T
    }

    companion object {
        fun create(view: View): DialogViewHolder {
            return DialogViewHolder(view)
        }
    }
}
