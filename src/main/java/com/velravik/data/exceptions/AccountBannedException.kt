package com.velravik.data.exceptions

/**
 * Unchecked via VelravikException. The no-argument form leaves the message null.
 */
class AccountBannedException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
