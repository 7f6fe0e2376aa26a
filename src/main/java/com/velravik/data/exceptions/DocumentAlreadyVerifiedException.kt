/*
 * A RuntimeException by way of VelravikException, holding at most a nullable message string.
 */
package com.velravik.data.exceptions

class DocumentAlreadyVerifiedException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
