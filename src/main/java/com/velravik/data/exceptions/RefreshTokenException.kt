/*
 * An unchecked VelravikException subtype, and the no-argument form passes no message.
 */
package com.velravik.data.exceptions

class RefreshTokenException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
