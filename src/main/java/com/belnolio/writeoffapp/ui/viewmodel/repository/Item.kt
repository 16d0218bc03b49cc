/*
 * Serializable product with a Long id; toString gives just productName.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

/**
 * 具体某项的核销商品
 */
class Item(var productName: String, var productId: Long): Serializable {
    override fun toString(): String {
        return productName
    }
}
