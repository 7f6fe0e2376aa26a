/*
 * Popup step with a null targetId, whose title, message and action text default to the spotlight
 * popup strings.
 */
package spotlight

internal data class Targetless(
    val titleRes: Int = R.string.spotlight_popup_title,
    val messageRes: Int = R.string.spotlight_popup_message,
    val actionTextRes: Int = R.string.spotlight_popup_action_text,
    override val onActionClick: (() -> Unit)? = null,
) : ArgsFactory(targetId = null, onActionClick = onActionClick)
