/*
 * A thin VelravikException subclass whose two constructors differ only in whether a message is
 * passed.
 */
package com.velravik.data.exceptions

class FeedbackFailedException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
