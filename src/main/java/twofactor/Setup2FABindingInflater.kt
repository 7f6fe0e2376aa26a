package twofactor

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.Setup2FABinding

/**
 * Binding factory of the 2FA method screen: inflates setup2_fa and binds it, attaching the root to
 * the container only when asked.
 */
object Setup2FABindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> Setup2FABinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): Setup2FABinding =
        Setup2FABinding.inflate(inflater, container, attachToParent)
}
