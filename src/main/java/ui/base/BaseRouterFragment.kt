/*
 * Mirrors the bottom-sheet dialog base on top of BaseActivity: the three change callbacks hand
 * this instance and their arguments unchanged to FeedbackUtils, and getSelectionState returns
 * navHost. All four overrides are final, so subclasses cannot replace them.
 */
package ui.base

import navigation.ActivityNavHost
import app.base.BaseActivity
import app.session.SelectionListener
import app.ui4.FeedbackUtils

abstract class BaseRouterFragment : BaseActivity(), SelectionListener {

    @JvmField
    var navHost: ActivityNavHost? = null

    final override fun onItemChanged(position: Int, resultCode: Int?, fromSystem: Boolean) {
        FeedbackUtils.showSuccess(this, position, resultCode, fromSystem)
    }

    /**
     * Null until a nav host is assigned.
     */
    final override fun getSelectionState(): ActivityNavHost? {
        return navHost
    }

    final override fun onRangeChanged(start: Int, count: Int, animate: Boolean) {
        FeedbackUtils.showErrorCode(this, start, count, animate)
    }

    final override fun onPairChanged(left: String, right: String, isLoading: Boolean) {
        FeedbackUtils.showErrorText(this, left, right, isLoading)
    }


}
