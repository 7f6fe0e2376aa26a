/*
 * A plain marker exception with no fields and two constructors, both forwarding upward.
 */
package com.velravik.data.exceptions

class MediaUploadMaxAttemptsException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
