/*
 * Immutable resource entry with id and parentId links, path, permission, and integer type, visible
 * and isExternal fields.
 */
package com.belnolio.writeoffapp.viewmodel.repository

data class Children(
    val component: String,
    val icon: String,
    val id: String,
    val isExternal: Int,
    val name: String,
    val parentId: String,
    val path: String,
    val permission: String,
    val resourceName: String,
    val type: Int,
    val visible: Int
)
