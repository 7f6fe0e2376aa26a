/*
 * Carries nothing beyond an optional message handed to VelravikException's constructors.
 */
package com.velravik.data.exceptions

class AddressAlreadyVerifiedException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
