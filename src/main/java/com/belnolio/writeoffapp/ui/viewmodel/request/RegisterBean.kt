package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

/**
 * All fields default, so an empty bean can be filled step by step; appType 2 marks Android,
 * userType 1 a user registration.
 */
data class RegisterBean (
    var userName: String = "" , //昵称
    var idCard: String = "" ,  //身份证号
    var idCardFrontUrl: String = "" ,  //身份证正面
    var idCardReverseSideUrl: String = "" ,  //身份证反面
    var telephone: String = "" ,  //手机号
    var smsCode: String = "" ,  //短信验证码
    var password: String = "" ,   //密码
    var appType: Int = 2,           //android 2 ios 1
    var userType: Int = 1         //U端 1 用户注册
) : Serializable
