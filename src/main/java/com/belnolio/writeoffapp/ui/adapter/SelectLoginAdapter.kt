/*
 * Lists organizations by name, with the check icon shown only for the one whose select flag is
 * true. setVisible hides the icon as invisible rather than gone, so row width does not change with
 * selection.
 */
package com.belnolio.writeoffapp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnolio.writeoffapp.viewmodel.repository.Organization
import com.wetrip.writeoffapp.R

class SelectLoginAdapter() : BaseQuickAdapter<Organization, BaseViewHolder>(R.layout.layout_username_login_itmes) {
    override fun convert(helper: BaseViewHolder, item: Organization) {
        helper.setText(R.id.tv_name,item.organizationName)

        helper.setVisible(R.id.iv_select,item.select)
    }
}
