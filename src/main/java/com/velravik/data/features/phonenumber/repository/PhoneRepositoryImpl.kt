package com.velravik.data.features.phonenumber.repository

import com.velravik.data.exceptions.VelravikException

/**
 * The phone number repository's failures that the phone screens tell apart.
 */
class PhoneRepositoryImpl {
    class PhoneIncorrectException : VelravikException()

    class PhoneAlreadyExistsException : VelravikException()

    class PhoneLandLineException : VelravikException()

    class PhoneVoipException : VelravikException()

    class PhoneNotExistException : VelravikException()

    class WrongSmsCodeException : VelravikException()

    class NoSecretQuestionException : VelravikException()

    class AnswerSQFirstException : VelravikException()
}
