/*
 * Checked exception with a reason string, which WebViewFragment.reportInvalidUrl builds to report
 * a page that failed to load.
 */
package com.velravik.core_application.webview

class WebViewOpenUrlException(
    reason: String
) : Exception(reason)
