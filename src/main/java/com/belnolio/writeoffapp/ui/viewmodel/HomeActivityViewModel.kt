/*
 * Requests product share pictures when the view model is created, saves them to preferences, then
 * preloads every image URL into Glide's disk cache.
 */
package com.belnolio.writeoffapp.ui.viewmodel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import app.storage.prefs.setProductSharePictures
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.appContext
import com.belnolio.comon.ext.request
import com.belnolio.writeoffapp.getApplicationInstance
import com.belnolio.writeoffapp.net.appApiService

class HomeActivityViewModel : BaseViewModel() {
    init {
        getApplicationInstance().initialize()
        loadProductSharePictures()
    }
    /**
     * 加载商品转发图片
     */
    fun loadProductSharePictures() {
        // A null response exits the success lambda through the labeled return, so nothing is saved
        // or preloaded.
        request(
            block = {
                appApiService.productSharePictures()
            },
            success = { response ->
                appContext().setProductSharePictures(response ?: return@request)
                //预加载图片
                response.forEach {
                    // One url field can hold several comma-joined addresses; for example, "a,b"
                    // starts two preloads.
                    it.url.split(",").forEach { url ->
                        Glide.with(appContext()).load(url)
                            .apply(
                                RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            )
                            .preload()
                    }
                }

            }
        )
    }
}
