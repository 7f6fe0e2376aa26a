/*
 * Starts the sendout flow by handling the ChangePasswordCoroutine effect.
 */
package app.lightning.sendout

internal suspend fun SendoutViewModel.initializeSendout() {
    handleEffect(ChangePasswordCoroutine)
}
