package com.velravik.features.convert.convert

import app.ui4.g8_2

internal class ConvertCryptoArgumentsLambda(
    private val fragment: ConvertCryptoFragment,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any {
        // Index 0 throws IllegalStateException on null arguments; every other index takes the id
        // lookup.
        return when (index) {
            0 -> checkNotNull(fragment.arguments) {
                "Fragment ${fragment.toString()} has null arguments"
            }
            // 2131362959 is a raw R.id value
            else -> g8_2.a(fragment).e(2131362959)
        }
    }
}
