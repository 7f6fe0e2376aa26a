package com.velravik.data.exceptions

/**
 * The message is optional. Only the type tells it apart from other VelravikException subtypes.
 */
class Wrong2FACode : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
