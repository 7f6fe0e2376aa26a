package time

/** The clock that the trade screen is handed; the screen reads none of it yet. */
class TimeProvider
