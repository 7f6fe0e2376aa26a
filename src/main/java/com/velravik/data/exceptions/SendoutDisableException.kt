/*
 * Forwards both constructor forms to VelravikException without storing anything extra.
 */
package com.velravik.data.exceptions

class SendoutDisableException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
