package app.webview

/**
 * What the web view is told to load: a url, with or without extra headers.
 */
abstract class OptionValue
