package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components2.composeIn

/** The rule between sections (app.ui.components2's SectionDivider), as the merged content lambdas call it with the Composer in hand. */
object SectionDivider {
    @Suppress("UNUSED_PARAMETER")
    fun show(modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { app.ui.components2.SectionDivider(modifier) }
}
