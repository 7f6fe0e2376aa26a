/*
 * A VelravikException subtype with one constructor without a message and one with, and nothing
 * else.
 */
package com.velravik.data.exceptions

class VerifyAddressException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
