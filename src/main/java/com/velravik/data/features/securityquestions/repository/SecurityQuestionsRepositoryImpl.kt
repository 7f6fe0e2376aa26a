package com.velravik.data.features.securityquestions.repository

import com.velravik.data.exceptions.VelravikException

class SecurityQuestionsRepositoryImpl {

    /**
     * The no-argument form passes a null message to VelravikException.
     */
    class WrongAnswersException : VelravikException {

        constructor() : super(null)

        constructor(message: String?) : super(message)

    }

}
