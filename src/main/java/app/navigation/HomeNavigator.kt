package app.navigation

/**
 * What the home screen asks before it starts the in-app verification flow; the default
 * implementation is app.verification.impl.DefaultReceiveScreenTracker.
 */
interface HomeNavigator
