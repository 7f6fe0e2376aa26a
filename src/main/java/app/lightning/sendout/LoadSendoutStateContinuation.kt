package app.lightning.sendout

/**
 * Only delegates to sendOut. No state is set here.
 */
internal suspend fun SendoutViewModel.loadSendoutState() {
    sendOut()
}
