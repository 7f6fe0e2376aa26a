package com.velravik.data.exceptions

/**
 * Any handler for VelravikException or RuntimeException catches this. Its message may be null.
 */
class CaptchaRequiredException: VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
