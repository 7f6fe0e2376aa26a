/*
 * Matches VelravikException handlers and has no fields besides the inherited optional message.
 */
package com.velravik.data.exceptions

class HedgingOrderFailedException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
