package com.belnolio.network.callback.livedata

import androidx.lifecycle.MutableLiveData

class StringLiveData : MutableLiveData<String>()
