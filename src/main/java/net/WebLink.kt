package net

/** A web address, as OkHttp parses it; its text form is the canonical url. */
typealias WebLink = okhttp3.HttpUrl
