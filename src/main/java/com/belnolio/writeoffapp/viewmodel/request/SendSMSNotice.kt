package com.belnolio.writeoffapp.viewmodel.request

import com.belnolio.writeoffapp.viewmodel.repository.PersenInfo
import java.io.Serializable

/**
 * 发送短信
 * */data class SendSMSNotice (
    var touristGroupId: String,
    var type:Int =1,
    var tenantId: String,
    var personInfo: List<PersenInfo>,
    var content:String
):Serializable
