package app.features.crypto

/** A step of the home screen's notifications: the initial list, a load's result or a failure. */
interface NotificationsState
