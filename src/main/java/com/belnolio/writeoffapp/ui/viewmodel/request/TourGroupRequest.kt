package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

//旅行团ID
data class TourGroupRequest(
    var touristGroupId: String,
) : Serializable
