/*
 * Base for bottom-sheet dialogs that also act as a SelectionListener: the three change callbacks
 * pass this dialog and their arguments unchanged to FeedbackUtils, and the selection state is
 * whatever router holds. All four overrides are final, so subclasses cannot change them.
 */
package ui.base

import app.session.SelectionListener
import app.ui4.FeedbackUtils
import navigation.ActivityNavHost
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment(), SelectionListener {

    @JvmField
    var router: ActivityNavHost? = null

    final override fun onItemChanged(position: Int, resultCode: Int?, fromSystem: Boolean) {
        FeedbackUtils.showSuccess(this, position, resultCode, fromSystem)
    }

    final override fun getSelectionState(): ActivityNavHost? {
        return router
    }

    final override fun onRangeChanged(start: Int, count: Int, animate: Boolean) {
        FeedbackUtils.showErrorCode(this, start, count, animate)
    }

    final override fun onPairChanged(left: String, right: String, isLoading: Boolean) {
        FeedbackUtils.showErrorText(this, left, right, isLoading)
    }

}
