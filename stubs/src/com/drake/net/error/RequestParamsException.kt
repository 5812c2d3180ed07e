// Stands in for com.drake.net.error.RequestParamsException (drake Net 2.x, not served here).
package com.drake.net.error

import java.io.IOException

/** The server answered 4xx: the request or its parameters were wrong. */
class RequestParamsException(val code: Int) : IOException(code.toString())
