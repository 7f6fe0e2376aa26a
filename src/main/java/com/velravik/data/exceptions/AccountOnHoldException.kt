package com.velravik.data.exceptions

/**
 * Both constructors only forward to VelravikException, and no extra state is kept.
 */
class AccountOnHoldException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
