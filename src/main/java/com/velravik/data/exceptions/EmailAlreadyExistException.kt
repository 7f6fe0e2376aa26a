/*
 * Forwards an optional message upward, and catching VelravikException also catches this type.
 */
package com.velravik.data.exceptions

class EmailAlreadyExistException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
