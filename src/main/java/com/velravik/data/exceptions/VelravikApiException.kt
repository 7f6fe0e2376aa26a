package com.velravik.data.exceptions

/**
 * errorCode and message both default to null, so either may be absent.
 */
class VelravikApiException(val errorCode: Int? = null, message: String? = null) : VelravikException(message)
