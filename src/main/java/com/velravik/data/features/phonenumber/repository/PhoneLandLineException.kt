package com.velravik.data.features.phonenumber.repository

import com.velravik.data.exceptions.VelravikException

/**
 * Both constructors pass straight to VelravikException; the no-arg one leaves the message null.
 */
class PhoneLandLineException : PhoneRepositoryImpl.PhoneLandLineException {
    constructor():super(null){}
    constructor(message: String?) : super(message){}
}
