/*
 * Raised as its own type, and the message string, when given, may be null.
 */
package com.velravik.data.exceptions

class InvalidRequestValueException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
