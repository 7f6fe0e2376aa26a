package com.velravik.data.exceptions

/**
 * VelravikException handlers catch it, and it carries just an optional message.
 */
class UnmetOfferRequirementsException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
