package com.belnolio.comon.ext

import androidx.lifecycle.viewModelScope

import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.network.ApiResponse
import com.belnolio.network.exception.AppException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import toast.ToastUtil

/**
 * Runs [block] in the view model's scope with the loading dialog shown. A successful response
 * hands its data to [success]; a failed response, a missing response or an exception goes to
 * [error], which by default shows the failure message as a toast.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<T>?,
    success: (T) -> Unit,
    error: (AppException) -> Unit = { ToastUtil.show(it.errorMsg) }
) {
    viewModelScope.launch {
        loadingShow.value = "加载中..."
        val response: ApiResponse<T>?
        try {
            response = block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            loadingHide.value = true
            error(e as? AppException ?: AppException("-1", e.message ?: "请求失败", e))
            return@launch
        }
        loadingHide.value = true
        when {
            response == null -> error(AppException("-1", "请求失败"))
            response.isSuccess() -> success(response.data)
            else -> error(AppException(response.getResponseCode(), response.getResponseMsg()))
        }
    }
}
