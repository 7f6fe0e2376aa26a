/*
 * An error type with no state of its own, and constructing it without arguments leaves the message
 * null.
 */
package com.velravik.data.exceptions

class EmailNotVerifiedException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
