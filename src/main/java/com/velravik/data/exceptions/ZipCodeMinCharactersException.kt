/*
 * Caught by VelravikException handlers and holds just the optional inherited message.
 */
package com.velravik.data.exceptions

class ZipCodeMinCharactersException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
