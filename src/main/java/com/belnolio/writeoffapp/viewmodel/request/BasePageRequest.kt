/*
 * Generic mutable paging wrapper that defaults to page 1, size 10 and null params.
 */
package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

class BasePageRequest<T> @JvmOverloads constructor(
    var params: T? = null,
    var pageNo: Int = 1,
    var pageSize: Int = 10
) : Serializable
