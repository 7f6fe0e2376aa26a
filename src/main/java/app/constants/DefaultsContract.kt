package app.constants

/** The type of Defaults, the holder of the app's shared default flows. */
interface DefaultsContract
