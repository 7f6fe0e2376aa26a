package io.sentry.internal.debugmeta

// The meaning of the two slots depends on kind.
class c_2(
    val kind: Int,
    var primary: Any?,
    var secondary: Any?
) {
    // Its library roles (the debug-meta loader, the camera future callback, the call adapter, the
    // client report recorder and the class cache that R8 merged in) stand in LibraryC_2.kt, outside the
    // build; the app builds it as a holder of two values (kinds 7 and 19).
    /**
     * The flag only selects this overload. The first value goes into secondary and the second into
     * primary, the reverse of the primary constructor.
     */
    constructor(kind: Int, secondaryValue: Any?, primaryValue: Any?, swapped: Boolean) : this(kind, primaryValue, secondaryValue)
}
