package com.velravik.data.entity

import com.squareup.moshi.Json

/**
 * Envelope fields common to every response; each stays null when its key is absent.
 */
abstract class ResponseEntity {

    // Resolves to 'status': Boolean
    @Json(name = "status")
    var status: Boolean? = null

    // Resolves to 'timestamp': Long
    @Json(name = "timestamp")
    var timestamp: Long? = null

    // Resolves to 'errorCode': Int
    @Json(name = "errorCode")
    var errorCode: Int? = null

    /**
     * True only for an explicit true; both null and false give false.
     */
    fun isStatus() = status == true

    /** The same test as isStatus, under the name that the repositories call. */
    fun isSuccess() = isStatus()

}
