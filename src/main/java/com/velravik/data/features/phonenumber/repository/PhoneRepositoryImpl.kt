package com.velravik.data.features.phonenumber.repository

import com.velravik.data.exceptions.VelravikException

/**
 * The phone number repository's failures that the phone screens tell apart; the error mapper's
 * exceptions of the same names in this package extend them.
 */
class PhoneRepositoryImpl {
    open class PhoneIncorrectException(message: String? = null) : VelravikException(message)

    open class PhoneAlreadyExistsException(message: String? = null) : VelravikException(message)

    open class PhoneLandLineException(message: String? = null) : VelravikException(message)

    open class PhoneVoipException(message: String? = null) : VelravikException(message)

    open class PhoneNotExistException(message: String? = null) : VelravikException(message)

    open class WrongSmsCodeException(message: String? = null) : VelravikException(message)

    open class NoSecretQuestionException(message: String? = null) : VelravikException(message)

    open class AnswerSQFirstException(message: String? = null) : VelravikException(message)
}
