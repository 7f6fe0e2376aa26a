package accountactivity

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindings.AccountActivityBinding

/** The account activity screen's binding inflater, in the (inflater, parent, attach) shape the screens take. */
object AccountActivityBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> AccountActivityBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AccountActivityBinding =
        AccountActivityBinding.inflate(inflater, parent, attachToParent)
}
