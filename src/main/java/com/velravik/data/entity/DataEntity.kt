package com.velravik.data.entity

import com.squareup.moshi.Json

/**
 * Optional title, message and error shared by payload types; each stays null when absent.
 */
abstract class DataEntity {

    // Resolves to 'title': String
    @Json(name = "title")
    var title: String? = null

    // Resolves to 'message': String
    @Json(name = "message")
    var message: String? = null

    // Resolves to 'error': String
    @Json(name = "error")
    var error: String? = null

}
