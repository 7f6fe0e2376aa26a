/*
 * Keeps only an inherited nullable message and is caught as any VelravikException.
 */
package com.velravik.data.exceptions

class NotEnoughBtcAmountException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
