package com.velravik.data.features.password.repository

import com.velravik.data.exceptions.VelravikException

class PasswordRepositoryImpl {

    /**
     * Both exceptions take an optional message, which is passed on to VelravikException.
     */
    class NewPasswordMatchesOldException(message: String? = null) : VelravikException(message)
    class WrongPasswordException(message: String? = null) : VelravikException(message)
}
