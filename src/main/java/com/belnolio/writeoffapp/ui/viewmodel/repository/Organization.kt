package com.belnolio.writeoffapp.ui.viewmodel.repository

/**
 * 机构信息
 */
data class Organization(
    //机构Id
    val organizationId: String,
    var select: Boolean,
    //	机构名称
    val organizationName: String
)
