package com.velravik.data.exceptions

/**
 * Handlers that match on VelravikException also receive this. Its message is optional.
 */
class NeedToVerifyPhoneFirstException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
