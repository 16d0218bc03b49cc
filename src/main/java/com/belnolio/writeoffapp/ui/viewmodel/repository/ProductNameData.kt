/*
 * Pairs one product name with its list of reply entries.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

  /**
   * Serializing needs every NoticeListReplyInfo element to be Serializable too.
   */
  data class ProductNameData(
    val productName: String,
    val replyInfo: List<NoticeListReplyInfo>
) : Serializable
