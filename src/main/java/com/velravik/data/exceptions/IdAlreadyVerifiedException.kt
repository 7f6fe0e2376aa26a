/*
 * Identifies one error condition by class alone, with an optional message.
 */
package com.velravik.data.exceptions

class IdAlreadyVerifiedException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
