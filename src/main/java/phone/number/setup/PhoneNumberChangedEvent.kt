package phone.number.setup

/** Sent on regionCodeMutable once the server has taken the new number; the code check comes next. */
class PhoneNumberChangedEvent(@JvmField val phoneNumber: String) : ActiveTradesViewModel()
