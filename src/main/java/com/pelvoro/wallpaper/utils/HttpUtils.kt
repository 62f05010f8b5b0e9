package com.pelvoro.wallpaper.utils

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Blocking HTTP calls with HttpURLConnection; callers run them off the main thread. An HTTP error
 * status or a network failure throws an IOException.
 */
object HttpUtils {
    private const val TIMEOUT = 10_000

    /**
     * GET with params appended as a URL-encoded query; returns the response body.
     */
    fun get(url: String, params: Map<String, String>): String {
        // Keys and values are encoded separately, so "&" and "=" inside them do not split pairs.
        // Form encoding turns a space into "+", e.g. {"q": "a b"} gives "q=a+b".
        val query = params.entries.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
        }
        // Empty params leave the URL unchanged. A URL that already has a query gets "&" instead of
        // a second "?".
        val fullUrl = when {
            query.isEmpty() -> url
            url.contains("?") -> "$url&$query"
            else -> "$url?$query"
        }
        val connection = URL(fullUrl).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT
            connection.readTimeout = TIMEOUT
            // For a 4xx or 5xx status, inputStream throws instead of returning the error body.
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            // Runs even when connecting or reading throws, so the connection is always released.
            connection.disconnect()
        }
    }

    /**
     * POSTs body as UTF-8 plain text; returns the response body.
     */
    fun post(url: String, body: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT
            connection.readTimeout = TIMEOUT
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "text/plain; charset=UTF-8")
            // The body is written and its stream closed before inputStream is read, which sends
            // the request and waits for the reply.
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}
