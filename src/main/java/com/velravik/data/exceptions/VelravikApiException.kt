package com.velravik.data.exceptions

/**
 * errorCode and message both default to null, so either may be absent. apiErrorCode carries the
 * response's own error code where a flow reports it under an app-side errorCode (the phone flows).
 */
class VelravikApiException @JvmOverloads constructor(val errorCode: Int? = null, message: String? = null, val apiErrorCode: Int? = null) : VelravikException(message)
