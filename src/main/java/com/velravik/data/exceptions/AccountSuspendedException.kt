/*
 * An unchecked VelravikException subtype that callers can tell apart only by its class.
 */
package com.velravik.data.exceptions

class AccountSuspendedException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
