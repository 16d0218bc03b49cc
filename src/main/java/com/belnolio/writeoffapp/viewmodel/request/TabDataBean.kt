/*
 * Serializable tab record; its last two fields carry defaults, so callers may omit them.
 */
package com.belnolio.writeoffapp.viewmodel.request

import java.io.Serializable

data class TabDataBean(
    var tabid: Int,
    var tabTitle: String,
    var taburl: String = "",
    var tabIamge: Int =0
) : Serializable
