package app.phoneverify

/** The outcome of a phone code check (OpenUrlEvent). */
abstract class EmailUpdateEvent
