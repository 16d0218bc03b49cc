/*
 * Serializable category holding a list of Item entries.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

/**
 * 核销商品Bean
 * productCategroy商品名称(目前仅支持展示), productVerificationLst 核销项列表
 */
data class ItemInfoResponse (

    var productCategroy: String,
    var productVerificationLst: List<Item>
): Serializable {
    /**
     * Replaces the data-class default, so the item list is left out.
     */
    override fun toString(): String {
        return productCategroy
    }
}
