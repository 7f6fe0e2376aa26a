/*
 * Sends ScreenAction.SCREEN_STARTED through the view model's sendEffect.
 */
package app.solronix.releasecrypto2fa

private suspend fun ScreenInitCoroutine(
    viewModel: ReleaseCrypto2FaViewModel
) {
    viewModel.sendEffect(ScreenAction.SCREEN_STARTED)
}
