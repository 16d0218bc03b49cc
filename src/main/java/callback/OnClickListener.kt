package callback

import android.view.View

/**
 * Click listener for data binding: passes its source id and the clicked view to the callback.
 */
class OnClickListener(
    private val callback: ClickCallback,
    private val sourceId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        callback._internalCallbackOnClick(sourceId, view)
    }

    interface ClickCallback {
        fun _internalCallbackOnClick(sourceId: Int, view: View)
    }
}
