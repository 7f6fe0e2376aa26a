package com.velravik.data.exceptions

/**
 * Extends VelravikException, so one catch of the base type also covers it.
 */
class AccountFrozenException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
