/*
 * Lazily supplies a value for ConvertCryptoFragment, picked by index when invoked.
 */
package com.velravik.features.convert.convert

import androidx.navigation.fragment.NavHostFragment

internal class ConvertCryptoArgumentsLambda(
    private val fragment: ConvertCryptoFragment,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            // Index 0 throws IllegalStateException if the fragment has no arguments; any other
            // index looks up a back stack entry through the fragment's nav controller.
            0 -> checkNotNull(fragment.arguments) {
                "Fragment ${fragment.toString()} has null arguments"
            }
            // 2131362959 is a raw R.id value
            else -> NavHostFragment.findNavController(fragment).getBackStackEntry(2131362959)
        }
    }
}
