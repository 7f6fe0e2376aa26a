package app.webview

/**
 * What the web view is told to do: load a url (with or without extra headers), or show an error.
 */
abstract class WebViewCommand
