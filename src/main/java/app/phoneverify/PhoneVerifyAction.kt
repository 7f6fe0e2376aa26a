package app.phoneverify

/** State of the phone verification screen's code input. */
abstract class PhoneVerifyAction
