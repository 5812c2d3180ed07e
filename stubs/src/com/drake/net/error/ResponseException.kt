// Stands in for com.drake.net.error.ResponseException (drake Net 2.x, not served here).
package com.drake.net.error

import java.io.IOException

/** The server answered, but with an error in its own envelope: [code] and the message [msg]. */
class ResponseException(val code: Int, val msg: String) : IOException(msg)
