package com.lansario.lansario.update.data.error

/** An [Exception] related to the Network */
class NetworkException(message: String, cause: Throwable? = null) :
    IllegalStateException(message, cause)
