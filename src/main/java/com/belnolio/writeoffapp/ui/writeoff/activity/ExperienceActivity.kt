/*
 * Shows a paged list of experience records with pull-to-refresh and load-more. The refresh and
 * load-more listeners set `page` and call `loadPage`, which asks the view model for that page.
 * Results come back through the observed `experiences` LiveData into `showResults`, which reads
 * the same `page` field to decide whether to replace or append the adapter data. Tapping a row
 * opens `ExperienceDialog` for that record. Its child views either open `TravelActivity` with the
 * record's `orderId` or show a bottom sheet offering SMS or a call to `userPhone`.
 */
package com.belnolio.writeoffapp.ui.writeoff.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import viewholder.DialogViewHolder
import app.util.callPhone
import app.util.sendMsg
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixsarex.yuanke.widget.dialog.fragment.BaseDialogFragment
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.comon.view.dialog.fragment.CommonDialog
import com.belnolio.writeoffapp.databinding.ActivityExperienceBinding
import com.belnolio.writeoffapp.ui.viewmodel.ExperienceFragmentViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.ExperienceResponse
import com.belnolio.writeoffapp.ui.writeoff.adapter.ExperienceAdater
import com.belnolio.writeoffapp.view.ExperienceDialog
import com.wetrip.writeoffapp.R
import recyclerhelpers.clickNoRepeat
import recyclerhelpers.setOnItemChildClickNoRepeat
import recyclerhelpers.setOnItemClickNoRepeat
import recyclerhelpers.init

class ExperienceActivity : BaseActivity<ExperienceFragmentViewModel,ActivityExperienceBinding>(){
    private val adapter: ExperienceAdater by lazy{ ExperienceAdater() }
    /**
     * Page numbers start at 1. This is the only record of which page was requested, so it must
     * still hold that page when the response reaches `showResults`.
     */
    private var page = 1
    private fun loadPage() {
        mViewModel.loadExperiences(page)
    }
    /**
     * Both the refresh and load-more indicators are stopped, whichever one started the request.
     * For example, page 1 with 20 items replaces the list, page 3 with 20 items appends them, and
     * page 3 with no items keeps the current rows and marks the end of the data.
     */
    private fun showResults(list: List<ExperienceResponse>) {
        mDatabind.refreshLayout.finishRefresh()
        mDatabind.refreshLayout.finishLoadMore()
        if (list.isNotEmpty()) {
            if (page == 1) {
                adapter.setNewInstance(list.toMutableList())
            } else {
                adapter.addData(list)
            }
        } else {
            // An empty first page clears the adapter so that the empty view set in `initView` is
            // shown.
            if (page == 1) adapter.setNewInstance(null)
            mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    override fun initView() {
        mViewModel.experiences.observe(this, { response: List<ExperienceResponse> ->
            showResults(
                response
            )
        })

    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.tvTitle.text = "核销记录"
        mDatabind.titleBar.ivLeft.clickNoRepeat {
            onBackPressed()
        }
        mDatabind.recyclerView.init(
            LinearLayoutManager(this),
            adapter
        )
        adapter.setEmptyView(R.layout.layout_empty_order)
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        // The record is looked up by the clicked adapter position and handed to the dialog.
        adapter.setOnItemClickNoRepeat { _, _, position ->
            val obj= adapter.data[position]
            ExperienceDialog(this, obj).show()

        }
        adapter.setOnItemChildClickNoRepeat { _, view, position ->
            val obj= adapter.data[position]

            when (view.id) {

                // Passes the tapped record's `orderId` so that `TravelActivity` can identify the
                // order.
                R.id.tv_lp -> {
                    val intent = Intent(this@ExperienceActivity, TravelActivity::class.java)
                    intent.putExtra("orderId", obj.orderId)
                    startActivity(intent)
                }
                R.id.tv_lxkf -> {

                    // Builds a dimmed bottom sheet from `dialog_experience_call`, with cancel, SMS
                    // and call buttons that each dismiss it.
                    CommonDialog.newInstance()
                        .setLayoutId(R.layout.dialog_experience_call)
                        .setConvertListener(object : CommonDialog.DialogConvertCallback {
                            override fun convertView(holder: DialogViewHolder, dialog: BaseDialogFragment) {

                                holder.getView<View>(R.id.but_cannel)
                                    .setOnClickListener { dialog.dismiss() }
                                holder.getView<View>(R.id.but_sms)
                                    .setOnClickListener {

                                        // A null `userPhone` falls back to an empty string, and
                                        // the second argument is an empty string.
                                        this@ExperienceActivity.sendMsg(
                                            obj.userPhone ?: "",
                                            ""
                                        )
                                        dialog.dismiss()
                                    }
                                holder.getView<View>(R.id.but_call)
                                    .setOnClickListener {
                                        this@ExperienceActivity.callPhone(
                                            obj.userPhone ?: ""
                                        )
                                        dialog.dismiss()
                                    }
                            }
                        })
                        .setAnimationStyle(30)
                        .setCancelable2(true)
                        .setDimAmount(0.5f)
                        .setGravity(Gravity.BOTTOM)
                        .show(supportFragmentManager)
                }
            }
        }
        mDatabind.refreshLayout.setOnRefreshListener {

            // A refresh always restarts at page 1, so `showResults` replaces the list instead of
            // appending to it.
            page=1
            loadPage()

        }
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // The page is incremented before the request, so a page greater than 1 makes
            // `showResults` append the rows.
            page++
            loadPage()

        }

        // Starts the first load through the refresh listener, which sets page 1.
        mDatabind.refreshLayout.autoRefresh()

    }

}
