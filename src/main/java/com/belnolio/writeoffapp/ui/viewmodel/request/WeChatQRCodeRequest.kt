/*
 * Wraps a WeChatQRRequest as scene, with page defaulting to a fixed path.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class WeChatQRCodeRequest(var scene: WeChatQRRequest, val page: String = "pages/merchantDetails/merchantDetails") :
    Serializable
