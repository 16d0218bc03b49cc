/*
 * Paging request defaulting to page 0 and size 20, unlike BasePageRequest's 1 and 10.
 */
package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

class CommonPageRequest @JvmOverloads constructor(var page: Int = 0, var size: Int = 20) : Serializable
