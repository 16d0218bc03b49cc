/*
 * Read-only user and organization record carrying a MenuTree list; every field is a non-null val,
 * set only at construction.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

data class UserMenuTreeResponse(
    val id: String,
    val avatar: String,
    val isMaster: Int,
    val menuTree: List<MenuTree>,
    val name: String,
    val nickName: String,
    val organizationId: String,
    val organizationName: String,
    val supplierFullCompany: String,
    val tenantId: String,
    val userName: String
)
