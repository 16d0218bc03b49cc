/*
 * Binds experience records into list rows showing product, user, time, an optional source flag and
 * a travel-photo counter; two row views are registered for child clicks.
 */
package com.belnolio.writeoffapp.ui.writeoff.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnolio.writeoffapp.ui.viewmodel.repository.ExperienceResponse
import com.wetrip.writeoffapp.R

class ExperienceAdater : BaseQuickAdapter<ExperienceResponse, BaseViewHolder>(
    R.layout.layout_experience_itmes,null)
{
    /**
     * Registering these ids lets the adapter's item-child click listener fire for taps on these
     * two views.
     */
    init {
        addChildClickViewIds(R.id.tv_lxkf)
        addChildClickViewIds(R.id.tv_lp)
    }

    override fun convert(holder: BaseViewHolder, item: ExperienceResponse) {
        holder.setText(R.id.tv_info_content,item.productName)
        holder.setText(R.id.tv_name,item.userName)
        holder.setText(R.id.tv_time,item.checkDate)
        // A null or whitespace-only source, such as " ", hides the flag.
        if(item.source==null||item.source!!.isBlank()){
            holder.setGone(R.id.tv_flag,true)
        }else{
            holder.setGone(R.id.tv_flag,false)
        }
        holder.setText(R.id.tv_flag,item.source)
        // The travel-photo entry shows only when travelPhoto is true, yet its counter text is
        // still set when hidden; for example, current 2 and total 5 render as "(2/5)" after the
        // prefix.
        holder.setGone(R.id.tv_lp,!item.travelPhoto)
        holder.setText(R.id.tv_lp,"旅拍相册(${item.travelPhotoCurrent}/${item.travelPhotoTotal})")

    }


}
