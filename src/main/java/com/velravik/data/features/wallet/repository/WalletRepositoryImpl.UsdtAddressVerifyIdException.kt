/*
 * Exception with an optional message, passed straight up to VelravikException.
 */
package com.velravik.data.features.wallet.repository

import com.velravik.data.exceptions.VelravikException

class UsdtAddressVerifyIdException: VelravikException {
    constructor() : super(null)
    constructor(message: String?): super(message)
}
