package timezone

/** The time zone source that the wallet transactions view model is built with. */
class TimeZoneProvider
