/*
 * A subtype of VelravikException that adds no state, with an optional message.
 */
package com.velravik.data.exceptions

class MediaUploadActionNotAllowedException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
