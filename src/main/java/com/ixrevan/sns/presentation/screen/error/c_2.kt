package com.ixrevan.sns.presentation.screen.error

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A click listener merged from several screens; the kind picks the body. Kinds 9 and 10 are the
 * notification-channel confirmation dialogs' button that only closes the dialog (the other
 * button runs the presenter first, in FragmentCallbacks 20 and 21).
 */
class c_2(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            9, 10 -> (target as DialogFragment).dismiss()
        }
    }
}
