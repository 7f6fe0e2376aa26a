/*
 * Holds two nested VelravikException subclasses, one for a username that is already taken and one
 * for an offensive username, each built with or without a message.
 */
package com.velravik.data.features.username.repository

import com.velravik.data.exceptions.VelravikException

class UpdateUsernameRepositoryImpl {

    class UsernameAlreadyExistsException : VelravikException {
        constructor() : super(null)
        constructor(message: String): super(message)
    }
    class UsernameOffensiveException : VelravikException {
        constructor() : super(null)
        constructor(message: String): super(message)
    }
}
