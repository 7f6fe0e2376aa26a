package app.compose.layout

import androidx.compose.ui.Modifier

/** A row's child sized by its weight, [weight] of the space left (RowScope's weight, filling it). */
object GroupOutlines {
    fun weighted(modifier: Modifier, weight: Float): Modifier = f0.x_2.L(modifier, weight)
}
