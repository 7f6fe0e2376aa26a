/*
 * Two constructors forward to VelravikException, and no extra fields are declared.
 */
package com.velravik.data.exceptions

class WrongAuthParamCodeException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
