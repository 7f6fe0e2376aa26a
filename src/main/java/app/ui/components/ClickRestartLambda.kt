@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui4.EmptyPaymentMethods

/** Redraws EmptyPaymentMethods with its arguments when its restart scope recomposes (kind 3). */
class ClickRestartLambda(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        EmptyPaymentMethods(onClick, modifier, composer, updateChangedFlags(changed or 1))
    }
}
