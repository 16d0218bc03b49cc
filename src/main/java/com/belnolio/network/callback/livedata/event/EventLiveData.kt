package com.belnolio.network.callback.livedata.event

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * LiveData for one-off events: an observer receives only values set after it starts observing,
 * never a value set earlier.
 */
class EventLiveData<T> : UnPeekLiveData<T>()
