@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.previews.AvatarSize
import app.ui.components2.PaymentMethodComposables

/** Redraws the profile avatar with its arguments when its restart scope recomposes. */
class AvatarRestartLambda(
    private val name: String,
    private val isOnline: Boolean,
    private val modifier: Modifier?,
    private val size: AvatarSize,
    private val imageUrl: String?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        PaymentMethodComposables.profileAvatar(name, isOnline, modifier, size, imageUrl, composer,
            updateChangedFlags(changed or 1), defaults)
    }
}
