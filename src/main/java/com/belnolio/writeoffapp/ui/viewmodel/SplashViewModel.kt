/*
 * Exposes only statusData, a StringLiveData that observers of this view model read.
 */
package com.belnolio.writeoffapp.ui.viewmodel

import com.belnolio.comon.baseMvvm.base.viewModel.BaseViewModel
import com.belnolio.network.callback.livedata.StringLiveData

class SplashViewModel: BaseViewModel() {
    val statusData = StringLiveData()
}
