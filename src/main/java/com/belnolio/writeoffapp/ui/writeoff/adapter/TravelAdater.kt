/*
 * Binds travel photos into a grid of images loaded with Glide, where a special placeholder item
 * acts as the add button and has no close button.
 */
package com.belnolio.writeoffapp.ui.writeoff.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnolio.writeoffapp.ui.viewmodel.repository.TravelPhotoResponse
import com.wetrip.writeoffapp.R

class TravelAdater : BaseQuickAdapter<TravelPhotoResponse, BaseViewHolder>(
    R.layout.layout_travel_items,null)
{
    /**
     * Taps on the close icon reach the adapter's item-child click listener.
     */
    init {
        addChildClickViewIds(R.id.iv_close)
    }

    override fun convert(holder: BaseViewHolder, item: TravelPhotoResponse) {
        val imageView = holder.getView<ImageView>(R.id.iv_url)
        // An item counts as the add placeholder only when its url is null or blank and its id is
        // "-1". It then loads addUrl and hides the close icon. An item with a blank url but id "5"
        // takes the other branch and loads that blank url with the close icon shown.
        if((item.url==null || item.url.isBlank())&& item.id=="-1"){
            Glide.with(context).load(item.addUrl).into(imageView)
            holder.setGone(R.id.iv_close,true)
        }else{
            holder.setGone(R.id.iv_close,false)
            Glide.with(context).load(item.url).into(imageView)
        }

    }

}
