package app.webview

/**
 * A web view event that leaves the web view, such as a link handed to the browser.
 */
abstract class FingerprintStatus
