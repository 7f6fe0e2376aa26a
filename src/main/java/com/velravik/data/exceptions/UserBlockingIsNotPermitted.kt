/*
 * Only its class and an optional message separate it from its sibling types.
 */
package com.velravik.data.exceptions

class UserBlockingIsNotPermitted : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
