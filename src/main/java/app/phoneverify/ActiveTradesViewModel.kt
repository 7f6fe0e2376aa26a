package app.phoneverify

/** An error that the phone verification screen shows (PhoneNumberChangedEvent). */
abstract class ActiveTradesViewModel
