/*
 * An unchecked error type carrying an optional message and no other state.
 */
package com.velravik.data.exceptions

class WalletSendException : VelravikException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
