package app.profile

/** A message or sheet the public profile shows. */
abstract class ProfileSheetEvent
