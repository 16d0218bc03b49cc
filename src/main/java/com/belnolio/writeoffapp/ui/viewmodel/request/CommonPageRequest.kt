/*
 * Mutable paging values; unlike BasePageRequest, page defaults to 0 and size to 20.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

class CommonPageRequest(var page: Int = 0, var size: Int = 20) : Serializable
