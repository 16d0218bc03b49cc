/*
 * Serializable value tying a product and tourist group to a list of PersenInfo.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

/**
 * Java callers see the List without a wildcard type.
 */
data class GroupTraveller (var personInfo: @JvmSuppressWildcards List<PersenInfo>,
                           var productName: String,
                           var productId: String,
                           var touristGroupId: String,
                            var select: Boolean) : Serializable
