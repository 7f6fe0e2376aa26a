/*
 * Distinguished purely by class, and any message given is passed up unchanged.
 */
package com.velravik.data.exceptions

class VerifyIdException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
