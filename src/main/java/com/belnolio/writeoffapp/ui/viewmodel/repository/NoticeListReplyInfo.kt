/*
 * Immutable record of one reply entry; Serializable, so instances can go through Java
 * serialization.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

data class NoticeListReplyInfo(
    val groupTravellerId: String,
    val isReply: Boolean,
    val replyContent: String,
    val phone: String,
    val num: String,
    val name: String,
    val replyDate: String
) : Serializable
