/*
 * An unchecked error whose constructors delegate straight to the matching VelravikException ones.
 */
package com.velravik.data.exceptions

class InvalidCredentialsException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
