/*
 * Step tied to a targetId, where only the title resource and the action callback may be null.
 */
package spotlight

internal data class WithTarget(
    override val targetId: String,
    val titleRes: Int?,
    val messageRes: Int,
    val actionTextRes: Int,
    val stepCounterLabel: String,
    override val onActionClick: (() -> Unit)?,
) : ArgsFactory(targetId = targetId, onActionClick = onActionClick)
