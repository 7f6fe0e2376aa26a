package com.velravik.data.exceptions

/**
 * Only an optional message is kept. Catching VelravikException also covers it.
 */
class VelravikDbException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
