/*
 * Formats integers as zero-padded lowercase hex and tells which HTTP methods may carry a request
 * body.
 */
package app.ui.components2

import kotlin.math.pow

internal fun toHexString(i: Int, bytes: Int): String {
    var i = i
    // Clamps i to the largest value that fits: i=300, bytes=2 gives "012c"; a negative i skips the
    // loop and comes out all zeros.
    i = Math.min(2.0.pow((8 * bytes).toDouble()) - 1, i.toDouble()).toInt()
    val length = bytes * 2
    var string = ""
    while (i > 0) {
        string = toHexByte(i) + string
        i = i ushr 8
    }
    if (length > 0) {
        while (string.length < length) {
            string = "0$string"
        }
    }
    return string
}

internal fun toHexByte(i: Int): String {
    val string = "0" + Integer.toString(i and 0xFF, 16)
    return string.substring(maxOf(string.length - 2, 0), string.length)
}

internal fun allowsRequestBody(method: String): Boolean {
    return method != "GET" && method != "HEAD"
}
