package com.belnolio.network.manager

/**
 * Network state passed to BaseVmDbActivity.onNetStateChanged; isSuccess is true while the device
 * has a connected network.
 */
class NetState(val isSuccess: Boolean)
