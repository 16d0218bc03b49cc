package com.belnolio.writeoffapp.ui.login.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wetrip.writeoffapp.R

/**
 * The saved login user names, one row each, for the login screen's name popup.
 */
class UserNameAdater : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_username_itmes) {

    /**
     * Each item is already the display text, so it is set unchanged.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_name, item)
    }
}
