/*
 * Serializable holder of five non-null string fields, used as the scene of WeChatQRCodeRequest.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class WeChatQRRequest(var id: String, var type: String, var productType: String,var stdId: String,var supplierProductId: String) : Serializable
