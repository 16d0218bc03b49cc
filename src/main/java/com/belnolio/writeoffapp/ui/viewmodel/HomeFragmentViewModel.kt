/*
 * Loads three sets of data from appApiService and publishes each into its own MutableLiveData,
 * which observers reach through the getters: an order-type list, product tags, and a paged
 * hot-product list. Each load method hands a network call to request and writes the result into
 * its LiveData in the second block. Each new result replaces the previous value rather than
 * appending pages. Only loadProductList passes a failure block.
 */
package com.belnolio.writeoffapp.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.comon.ext.request
import com.belnolio.network.exception.AppException
import com.belnolio.writeoffapp.net.appApiService
import com.belnolio.writeoffapp.ui.viewmodel.repository.BasePageResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.ItemInfoResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.ProductInfoResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.ProductinfoTagBean
import com.belnolio.writeoffapp.ui.viewmodel.request.BasePageRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.CommonPageRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.ProductInfoRequest

class HomeFragmentViewModel : BaseViewModel() {
    /**
     * Holds the latest order-type list; each call to loadItemInfoList overwrites it, so loading
     * page 2 replaces page 1 instead of adding to it.
     */
    private val itemInfoList: MutableLiveData<List<ItemInfoResponse>> = MutableLiveData()


    fun getItemInfoList(): MutableLiveData<List<ItemInfoResponse>> {
        return itemInfoList
    }

    fun loadItemInfoList(page: Int) {
        request({
            // The page number goes into CommonPageRequest unchanged; nothing here checks that it
            // is positive.
            appApiService.getOrderTypeList(CommonPageRequest(page))
        }, {
            getItemInfoList().value = it
        })

    }


    /**
     * Holds one page of hot products at a time, written by loadProductList both on success and in
     * its failure block.
     */
    private val productPage: MutableLiveData<BasePageResponse<ProductInfoResponse>> =
        MutableLiveData()

    fun getProductPage(): MutableLiveData<BasePageResponse<ProductInfoResponse>> {
        return productPage
    }

    private val productTags: MutableLiveData<List<ProductinfoTagBean>> = MutableLiveData()

    fun getProductTags(): MutableLiveData<List<ProductinfoTagBean>> {
        return productTags
    }

    /**
     * Takes no paging arguments, so whatever tag list the call returns is published in one piece.
     */
    fun loadProductinfoTags() {
        request({ appApiService.productTagIdList() }, {
            getProductTags().value = it
        })
    }


    fun loadProductList(tag: String, pageNo: Int) {
        request(
            {
                // Only tag and pageNo vary per call; the first ProductInfoRequest field is fixed
                // at "1", the next two are empty, and 10 is passed after pageNo.
                appApiService.getProductHotList(
                    BasePageRequest(
                        ProductInfoRequest("1", "", "", tag),
                        pageNo,
                        10
                    )
                )
            },
            {
                getProductPage().value = it
            },
            { _: AppException ->
                // On failure publish an empty first page
                getProductPage().value = BasePageResponse(
                    1,
                    10,
                    0,
                    mutableListOf()
                )
            }
        )
    }

}
