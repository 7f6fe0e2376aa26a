package phone.number.setup

/** An error of the phone number setup, shown as its message. */
abstract class PhoneErrorEvent

/** An event of the phone number setup screen, under the name its events extend. */
abstract class ActiveTradesViewModel
