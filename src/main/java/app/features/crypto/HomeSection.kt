package app.features.crypto

/** One section of the home screen's list. */
interface HomeSection
