package com.velravik.data.features.marketplacenew.repository

import com.velravik.data.exceptions.VelravikException

/**
 * Passes a null message up to VelravikException when no detail is given.
 */
internal class GiftCardNotFoundException : VelravikException {
    constructor() : super(null)
    constructor(message: String) : super(message)
}
