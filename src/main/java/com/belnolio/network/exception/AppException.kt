package com.belnolio.network.exception

/**
 * A failed request: the server's code and message for a business failure, or code "-1" with the
 * cause's message when the request itself failed.
 */
class AppException(val errorCode: String, val errorMsg: String, cause: Throwable? = null) :
    Exception(errorMsg, cause)
