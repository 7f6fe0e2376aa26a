/*
 * Marks a distinct error by its type and carries only an optional message.
 */
package com.velravik.data.exceptions

class StateMachineException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
