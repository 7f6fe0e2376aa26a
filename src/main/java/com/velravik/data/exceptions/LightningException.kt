package com.velravik.data.exceptions

/**
 * Not a VelravikException. Message is overridden as a non-null String, so reading it never yields
 * null.
 */
abstract class LightningException(override val message: String) : RuntimeException() {

    class LightningGeneralException(val errorMessage: String) : LightningException(errorMessage)

    /**
     * Amount and currency are kept as raw strings and are not parsed.
     */
    class LightningAmountExceededException(
        val errorMessage: String,
        val amount: String,
        val currency: String
    ) : LightningException(errorMessage)

    class LightningInsufficientBalanceException(
        val errorMessage: String,
        val balance: String
    ) : LightningException(errorMessage)

    class LightningVelravikSelfPaymentException(val errorMessage: String) : LightningException(errorMessage)

    class LightningInvalidTwoFaException(val errorMessage: String) : LightningException(errorMessage)
}
