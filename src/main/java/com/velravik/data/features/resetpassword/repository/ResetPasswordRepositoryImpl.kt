package com.velravik.data.features.resetpassword.repository

import com.velravik.data.exceptions.VelravikException

/**
 * Holds the reset-password exception types. CaptchaRequiredException has no message and passes
 * null to VelravikException.
 */
interface ResetPasswordRepositoryImpl {

    class CaptchaRequiredException : VelravikException(null)

    class UserNotFoundException : VelravikException {
        constructor() : super(null)
        constructor(message: String?) : super(message)
    }

    class WrongConfirmationCodeException : VelravikException {
        constructor() : super(null)
        constructor(message: String?) : super(message)
    }

}
