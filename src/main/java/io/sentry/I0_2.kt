package io.sentry

/*
 * A class that R8 merged from several sources under one short name; the app builds it as a holder
 * of what it is given: the send-out screen keeps the presenter of its source card section here
 * (one value), the markdown setup its renderer's visitor builder and configuration (kind 10).
 */
class I0_2(
    val kind: Int,
    var primary: Any?,
    var secondary: Any?
) {
    /** The one-value form: the send-out screen's source card section. */
    constructor(section: Any?) : this(0, section, null)
}
