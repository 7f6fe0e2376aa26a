/*
 * Another thin VelravikException subclass that stores nothing beyond the nullable message.
 */
package com.velravik.data.exceptions

class TradeWithMultipleUsersSimultaneouslyException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
