/*
 * Distinguishes one error by type, and its message may be supplied or left null.
 */
package com.velravik.data.exceptions

class AlreadyApprovedVideoVerificationException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
