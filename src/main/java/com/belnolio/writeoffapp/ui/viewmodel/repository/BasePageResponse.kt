package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

/**
 * 分页数据格式
 */
data class BasePageResponse<T> (
    var current: Int,   //当前页
    var size: Int,  //数量
    var total: Int, //总数
    var records: List<T>
) : Serializable
