// Stand-in for RxPermissions' Permission (com.tbruyelle.rxpermissions3, not served here): the outcome of a
// permission request.
package com.tbruyelle.rxpermissions3

class Permission(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean
)
