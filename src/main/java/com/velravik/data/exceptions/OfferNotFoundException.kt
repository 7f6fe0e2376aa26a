/*
 * Its class identity is its only payload beyond an optional message string.
 */
package com.velravik.data.exceptions

class OfferNotFoundException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
