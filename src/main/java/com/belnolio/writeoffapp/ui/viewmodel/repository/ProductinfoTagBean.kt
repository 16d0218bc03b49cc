/*
 * Tag record holding a non-null id and name.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import java.io.Serializable

 /**
  * Both fields are vars, so changing them alters hashCode while stored in sets.
  */
 data class ProductinfoTagBean (
        var tagId: String,
        var  name: String,
    ):Serializable
