/*
 * Describes one menu node that holds child nodes of the same type, so the nodes form a tree.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

data class MenuTree(
    val children: List<MenuTree>,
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
