/*
 * Cuts a URL down to its scheme and host, ending at the first path slash.
 */
package com.zenreren.net.down

object UrlUtils {
    fun getBaseUrl(url: String): String {
        val sb = StringBuilder()
        var url = url
        val protocolIndex = url.indexOf("://")
        if (protocolIndex != -1) {
            sb.append(url.substring(0, protocolIndex + 3))
            url = url.substring(protocolIndex + 3)
        }
        val pathIndex = url.indexOf("/")
        if (pathIndex != -1) {
            sb.append(url.substring(0, pathIndex + 1))
        } else {
            sb.append(url)
        }
        return sb.toString()
    }
}
