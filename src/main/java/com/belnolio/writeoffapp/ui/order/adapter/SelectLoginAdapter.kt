/*
 * Shows each Organization as a row with its organizationName and shows the iv_select mark only
 * when the item's select flag is true, so selection state lives in the items themselves.
 */
package com.belnolio.writeoffapp.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnolio.writeoffapp.ui.viewmodel.repository.Organization
import com.wetrip.writeoffapp.R

class SelectLoginAdapter :
    BaseQuickAdapter<Organization, BaseViewHolder>(R.layout.layout_username_login_itmes) {

    override fun convert(helper: BaseViewHolder, item: Organization) {
        helper.setText(R.id.tv_name, item.organizationName)
        helper.setVisible(
            R.id.iv_select,
            item.select
        )
    }
}
