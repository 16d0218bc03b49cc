/*
 * Serializable query that needs a destination ID; the other filters default to empty strings.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

data class ProductInfoRequest(
    var destId: String, //目的地ID
    var subSceneId: String = "" , //活动ID
    var ticketTitle: String = "" , //关键字
    var tagId: String = "" , //门票ID
) : Serializable
