package app.session

import androidx.fragment.app.DialogFragment

/** A dialog screen with the name that analytics reports it under; null leaves it unnamed. */
abstract class NamedDialogFragment : DialogFragment() {
    open val screenName: String? = null
}
