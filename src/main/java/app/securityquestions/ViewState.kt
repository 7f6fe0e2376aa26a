package app.securityquestions

/** What the security questions setup screen shows over itself. */
abstract class ViewState
