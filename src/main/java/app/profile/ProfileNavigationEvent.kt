package app.profile

/** A screen the public profile opens for a user. */
abstract class ProfileNavigationEvent
