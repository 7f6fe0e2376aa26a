package spotlight

/**
 * One spotlight step's popup arguments: the view it points at (none for a targetless step) and
 * what its action button does.
 */
internal sealed class ArgsFactory(
    open val targetId: String?,
    open val onActionClick: (() -> Unit)?,
) {
    /** The step's action callback ([onActionClick]), null when the step has none. */
    fun callback(): (() -> Unit)? = onActionClick
}
