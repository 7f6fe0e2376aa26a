package app.pair

/**
 * Registers the device's current push token again for [userId]: run when Firebase hands the app a
 * new token, through the same job that registers it at sign-in.
 */
suspend fun CallPair.reRegister(userId: String) = RegisterPushTokenJob(this, userId)()
