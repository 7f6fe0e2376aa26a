/*
 * Defines a view model extension that passes ToggleAction.disabled to handleEffect.
 */
package app.actions

suspend fun SelriRo2FaViewModel.loadDisabledToggle() = handleEffect(ToggleAction.disabled)
