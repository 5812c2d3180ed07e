// Stands in for com.drake.net.error.ServerResponseException (drake Net 2.x, not served here).
package com.drake.net.error

import java.io.IOException

/** The server answered 5xx. */
class ServerResponseException(val code: Int) : IOException(code.toString())
