package com.belnolio.network

/**
 * The server's response envelope: {"code": "00000", "msg": "...", "data": ...}. Code "00000" is
 * success; any other code is a failure whose reason is in msg (e.g. "C0222": login expired).
 */
class ApiResponse<T>(
    private val code: String?,
    private val msg: String?,
    val data: T
) {
    fun isSuccess(): Boolean = code == SUCCESS_CODE

    fun getResponseCode(): String = code ?: ""

    fun getResponseMsg(): String = msg ?: ""

    companion object {
        const val SUCCESS_CODE = "00000"
    }
}
