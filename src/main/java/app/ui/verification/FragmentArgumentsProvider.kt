package app.ui.verification

import com.velravik.features.verification.email.EmailVerificationFragment

/**
 * Supplies either the fragment's arguments or the fragment itself, depending on [caseId].
 */
class FragmentArgumentsProvider(
    private val target: EmailVerificationFragment,
    private val caseId: Int
) : () -> Any {
    /**
     * Case 0 throws IllegalStateException naming the fragment when its arguments are null; any
     * other case returns the fragment.
     */
    override operator fun invoke(): Any = when (caseId) {
        0 -> target.arguments ?: throw IllegalStateException("Fragment ${target} has null arguments")
        else -> target
    }
}
