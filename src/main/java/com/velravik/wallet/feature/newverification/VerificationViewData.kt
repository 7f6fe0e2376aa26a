package com.velravik.wallet.feature.newverification

/** The ID step's entered fields, as the screen shows them again. */
data class VerificationViewData(
    val number: String? = null,
    val expiry: String? = null,
    val addressOne: String? = null,
    val addressTwo: String? = null,
    val city: String? = null,
)
