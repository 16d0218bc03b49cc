/*
 * Exposes a travel photo order's remote operations to the UI. Each public method sends one request
 * through appApiService inside request, and its success callback writes the reply into the
 * observable field that matches it. Callers observe those fields instead of reading return values,
 * because every method returns Unit. The methods share no state other than these fields, and a
 * later reply to the same method replaces the earlier value.
 */
package com.belnolio.writeoffapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.storage.prefs.getPhotoChannel
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.appContext
import com.belnolio.comon.ext.request
import com.belnolio.network.callback.livedata.BooleanLiveData
import com.belnolio.network.callback.livedata.IntLiveData
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.ui.viewmodel.repository.TravelPhotoResponse
import com.belnolio.writeoffapp.ui.viewmodel.request.AddPhotoRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.AddVideo
import com.belnolio.writeoffapp.ui.viewmodel.request.DeletePhoto
import com.belnolio.writeoffapp.ui.viewmodel.request.Photo

class TravelViewModel : BaseViewModel() {
    //照片是否删除结果
    val deleteResult = BooleanLiveData()

    //是否解锁照片成功
    val unlockResult = BooleanLiveData()

    //照片集合数据
    val photoList = MutableLiveData<MutableList<TravelPhotoResponse>>()

    //视屏数据
    val videoResult = BooleanLiveData()

    //删除照片
    fun deletePhoto(orderId: String, photoId: String) {
        // Wraps both ids in DeletePhoto, and the boolean reply is written to deleteResult.
        request(
            block = {
                appApiService.travelVideoDeletePhoto(DeletePhoto(orderId, photoId))
            },
            success = {
                deleteResult.value = it
            }
        )
    }

    /**
     * Holds the processed photo count and is written only by produceCount.
     */
    val photoCount = IntLiveData()

    //查询照片已处理数量
    fun produceCount(orderId: String) {
        request(
            block = {
                appApiService.travelVideoProduceCount(Photo(orderId))
            },
            success = {
                photoCount.value = it
            }
        )
    }

    //查询照片
    fun showphotos(orderId: String) {
        // The reply is copied with toMutableList, so observers get a list they can edit.
        request(
            block = {
                appApiService.travelVideoPhotosList(Photo(orderId))
            },
            success = {
                photoList.value = it.toMutableList()
            }
        )
    }

    //解锁照片
    fun unlockPhoto(orderId: String) {
        request(
            block = {
                appApiService.travelVideoUnlockPhoto(Photo(orderId))
            },
            success = {
                unlockResult.value = it
            }
        )
    }

    /**
     * Holds the record returned for the most recently added photo and is written only by addPhoto.
     */
    val photo = MutableLiveData<TravelPhotoResponse>()

    //添加照片
    fun addPhoto(autoProduceVideo: Boolean, orderId: String, url: String) {
        // The photo channel is read from the app context inside the block, so it is looked up each
        // time a request runs.
        request(
            block = {
                appApiService.achievementAddPhoto(
                    AddPhotoRequest(
                        autoProduceVideo,
                        orderId,
                        url,
                        appContext().getPhotoChannel()
                    )
                )
            },
            success = {
                photo.value = it
            }
        )
    }

    //添加视屏
    fun addVideo(orderId: String) {
        // Uses the same channel lookup as addPhoto and otherwise sends only the order id.
        request(
            block = {
                appApiService.travelVideoAddVideo(
                    AddVideo(
                        orderId,
                        appContext().getPhotoChannel()
                    )
                )
            },
            success = {
                videoResult.value = it
            }
        )
    }

}
