package com.belnolio.writeoffapp.ui.viewmodel.repository

//登录返回数据
data class CheckLoginResponse(
    val jwtToken: String,
    val organizationList: List<Organization>
)
