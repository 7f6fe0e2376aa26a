package app.profile

import com.velravik.featuremarketplace.profile.PublicProfileFragment

/**
 * With kind 0 and null arguments, each call throws IllegalStateException.
 */
class FragmentArgumentsGetter(
    private val fragment: PublicProfileFragment,
    private val kind: Int,
) : Function0<Any?> {
    // Kind 0 yields the fragment's arguments, any other kind the fragment itself.
    override fun invoke(): Any? = when (kind) { 0 -> { fragment.arguments ?: error("Fragment $fragment has null arguments") }
else -> fragment
}
}
