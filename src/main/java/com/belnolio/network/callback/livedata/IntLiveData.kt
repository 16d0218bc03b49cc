package com.belnolio.network.callback.livedata

import androidx.lifecycle.MutableLiveData

class IntLiveData : MutableLiveData<Int>()
