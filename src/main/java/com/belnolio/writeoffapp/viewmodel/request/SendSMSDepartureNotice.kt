package com.belnolio.writeoffapp.viewmodel.request

/**
 * 发送短信
 * */data class SendSMSDepartureNotice (
    var touristGroupId: String,
    var type:Int =1,
    var isReceipt:Int=-1,
    var content:String=""
)
