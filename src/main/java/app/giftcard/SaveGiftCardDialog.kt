/*
 * Action state for the save dialog, carrying a name.
 */
package app.giftcard

data class SaveGiftCardDialog(
        val name: String
) : ActionStateBase()
