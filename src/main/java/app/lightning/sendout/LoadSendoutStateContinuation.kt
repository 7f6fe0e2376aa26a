package app.lightning.sendout

/**
 * Only delegates to performSendout. No state is set here.
 */
internal suspend fun SendoutViewModel.loadSendoutState() {
    performSendout()
}
