/*
 * Fills the organization dialog opened by LoginActivity.selectLogin: it lists the organizations,
 * marks the chosen one through its select flag and records that id in organizationId. The first
 * organization is preselected, and tapping a row moves the mark. Submit dismisses the dialog and
 * logs in through the activity's view model with the activity's jwtToken and the chosen id, while
 * cancel only dismisses.
 */
package com.belnolio.writeoffapp.ui.login.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flyco.roundview.RoundTextView
import com.ixsarex.yuanke.widget.dialog.fragment.BaseDialogFragment
import com.belnolio.comon.view.dialog.fragment.CommonDialog
import com.belnolio.writeoffapp.ui.order.adapter.SelectLoginAdapter
import com.belnolio.writeoffapp.ui.viewmodel.repository.Organization
import com.wetrip.writeoffapp.R
import recyclerhelpers.init
import recyclerhelpers.setOnItemClickNoRepeat
import viewholder.DialogViewHolder

class SelectLoginConvertCallback(
    private val activity: LoginActivity,
    private val organizations: MutableList<Organization>
) : CommonDialog.DialogConvertCallback {
    /**
     * Id sent on submit; it is set to the first organization's id when the dialog binds and
     * updated on each row tap.
     */
    var organizationId = ""

    override fun convertView(
        holder: DialogViewHolder,
        dialog: BaseDialogFragment
    ) {
        val recyclerView: RecyclerView = holder.getView(R.id.mRecyclerView)
        val cancel: RoundTextView = holder.getView(R.id.tv_cancel)
        val submit: TextView = holder.getView<RoundTextView>(R.id.tv_submit)

        cancel.setOnClickListener { view -> onCancelClick(dialog, view) }
        submit.setOnClickListener { view -> onSubmitClick(dialog, view) }

        val adapter = SelectLoginAdapter()
        recyclerView.init(LinearLayoutManager(activity), adapter)

        // 默认选中第一个
        if (organizations.isNotEmpty()) {
            // select is set on the caller's Organization objects, so a selection made here
            // remains on those objects after the dialog closes.
            organizations[0].select = true
            organizationId = organizations[0].organizationId
        }

        adapter.setNewInstance(organizations)
        adapter.setOnItemClickNoRepeat { _, _, position ->
            val org = adapter.data[position]
            // Every flag is cleared before the tapped row is marked, then the whole list is
            // redrawn so the old mark disappears.
            adapter.data.forEach {
                it.select = false
            }
            org.select = true
            organizationId = org.organizationId
            adapter.notifyDataSetChanged()
        }
    }

    private fun onCancelClick(dialog: BaseDialogFragment, view: View) {
        dialog.dismiss()
    }

    private fun onSubmitClick(
        dialog: BaseDialogFragment,
        view: View
    ) {
        dialog.dismiss()
        // The dialog closes first; the login result then comes back through LoginActivity's token
        // observer.
        activity.mViewModel.loginWithToken(jwtToken = activity.jwtToken, organizationId = organizationId)
    }
}
