/*
 * Paging wrapper with optional params; defaults are page 1 and 20 items per page.
 */
package com.belnolio.writeoffapp.ui.viewmodel.request

import java.io.Serializable

class BasePageRequest<T>(
    var params: T? = null,
    var pageNo: Int = 1,
    var pageSize: Int = 20
) : Serializable
