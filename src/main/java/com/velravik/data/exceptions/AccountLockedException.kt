/*
 * Signals a distinct failure type, and both constructors just pass the optional message upward.
 */
package com.velravik.data.exceptions

class AccountLockedException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
