/*
 * Shows a list of ExperienceResponse entries that are loaded through the view model by page index.
 * Both onResume and pull-to-refresh set pageIndex to 1 and call loadData. Results come back
 * through the experiences LiveData observer, which stops the refresh animation and replaces the
 * adapter's data. Tapping a row opens an ExperienceDialog for that entry. Tapping tv_lxkf opens a
 * dim bottom dialog whose buttons text the entry's userPhone, call it, or just close.
 */
package com.belnolio.writeoffapp.ui.fragment.customer

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsarex.yuanke.widget.dialog.fragment.BaseDialogFragment
import com.belnolio.comon.baseMvvm.BaseFragment
import com.belnolio.comon.view.dialog.fragment.CommonDialog
import com.belnolio.writeoffapp.databinding.FragmentExperienceBinding
import com.belnolio.writeoffapp.ui.writeoff.adapter.ExperienceAdater
import com.belnolio.writeoffapp.view.ExperienceDialog
import com.belnolio.writeoffapp.ui.viewmodel.ExperienceFragmentViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.ExperienceResponse
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wetrip.writeoffapp.R
import viewholder.DialogViewHolder
import recyclerhelpers.setOnItemChildClickNoRepeat
import recyclerhelpers.setOnItemClickNoRepeat
import recyclerhelpers.init
import app.util.callPhone
import app.util.sendMsg

class ExperienceFragment :
    BaseFragment<ExperienceFragmentViewModel, FragmentExperienceBinding>() {

    private val experienceAdapter by lazy {
        ExperienceAdater()
    }
    /**
     * Every assignment in this class sets it to 1, so each load requests the first page.
     */
    private var pageIndex = 1

    override fun createObserver() {
        mViewModel.apply {
            // Each emission replaces the whole list instead of appending to it.
            experiences.observe(this@ExperienceFragment) {
                updateList(it.toMutableList())
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.apply {
            // Load-more is turned off, so pull-to-refresh is the only gesture that reloads.
            root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
            root.findViewById<RecyclerView>(R.id.mRecyclerView).init(LinearLayoutManager(activity), experienceAdapter)
            // Shown in place of rows whenever the adapter's data is empty.
            experienceAdapter.setEmptyView(R.layout.layout_empty_order)
            experienceAdapter.setOnItemClickNoRepeat { _, _, position ->
                val bean = experienceAdapter.data[position]
                ExperienceDialog(requireActivity(), bean).show()
            }
            experienceAdapter.setOnItemChildClickNoRepeat { _, view, position ->
                when (view.id) {
                    R.id.tv_lxkf -> {
                        // Captured when the row is tapped, so the dialog buttons keep using this
                        // row's phone number even if the list is replaced while the dialog is
                        // open.
                        val bean = experienceAdapter.data[position]
                        // Bottom sheet offering to call or text the customer
                        CommonDialog.newInstance()
                            .setLayoutId(R.layout.dialog_experience_call)
                            .setConvertListener(object : CommonDialog.DialogConvertCallback {
                                override fun convertView(
                                    holder: DialogViewHolder, dialog: BaseDialogFragment
                                ) {
                                    holder.getView<View>(R.id.but_cannel).setOnClickListener {
                                        dialog.dismiss()
                                    }
                                    holder.getView<View>(R.id.but_sms).setOnClickListener {
                                        // A null userPhone becomes an empty string, and the
                                        // message body is left empty.
                                        requireActivity().sendMsg(
                                            bean.userPhone ?: "",
                                            ""
                                        )
                                        dialog.dismiss()
                                    }
                                    holder.getView<View>(R.id.but_call).setOnClickListener {
                                        // Uses the same fallback as the SMS button: a null phone
                                        // is passed as an empty string.
                                        requireActivity().callPhone(
                                            bean.userPhone ?: ""
                                        )
                                        dialog.dismiss()
                                    }
                                }
                            })
                            .setMargin(30).setCancelable2(true).setDimAmount(0.5f).setGravity(Gravity.BOTTOM)
                            .show(childFragmentManager)
                    }
                }
            }
            // Resets to the first page before reloading, so a refresh always replaces the list
            // from the start.
            root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
                pageIndex = 1
                loadData()
            }
        }
    }

    /**
     * Reloads every time the fragment returns to the foreground, for example after the phone or
     * SMS app launched from the dialog is closed.
     */
    override fun onResume() {
        super.onResume()
        pageIndex = 1
        loadData()
    }

    private fun loadData() {
        mViewModel.loadExperiences(pageIndex)
    }

    /**
     * finishRefresh runs on every result, including loads started from onResume rather than a
     * pull. setNewInstance then swaps in the new list.
     */
    private fun updateList(it: MutableList<ExperienceResponse>) {
        mDatabind.root.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply {
            finishRefresh()
        }
        experienceAdapter.setNewInstance(it)
    }
}
