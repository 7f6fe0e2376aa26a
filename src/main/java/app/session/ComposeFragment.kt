package app.session

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.analytics.params.EventNameProvider
import app.analytics.params.ScreenViewTracker
import app.dialog.ResMessage
import app.dialog.Severity
import app.fragment2.Scope2
import navigation.ActivityNavHost
import app.ui.components2.InjectionHelper
import app.ui4.FeedbackUtils

/**
 * A screen drawn with Compose: its Content is hosted in a new ComposeView per view creation,
 * inside the app's theme row (ComposableContentLambda kind 1), and its injected fields are set
 * before super.onAttach.
 */
abstract class ComposeFragment : Fragment(), EventNameProvider, SelectionListener {

    /** The name that analytics reports this screen under; null where the screen reports none. */
    open val screenName: String? = null

    override fun eventName(): String? = screenName

    /** The toolbar title that a screen may set; null where it sets none. */
    open val title: String? = null

    /** Set by the fragment injector: the scope of this screen's children. */
    @JvmField
    var androidInjector: Scope2? = null

    /** Set by the fragment injectors that hand one in: where this screen reports that it was viewed. */
    lateinit var tracker: ScreenViewTracker

    /** Set by the fragment injector: the activity's message host. */
    lateinit var navHost: ActivityNavHost

    override fun onResume() {
        super.onResume()
        // Only the screens whose injector hands in a tracker report their views.
        if (this::tracker.isInitialized) screenName?.let { tracker.trackScreenView(it, javaClass.simpleName) }
    }

    /** Shows a success message over the screen through the activity's message host. */
    override fun showMessage(messageRes: Int, subtitleRes: Int?, withHapticFeedback: Boolean) {
        navHost.show(ResMessage(messageRes, subtitleRes, Severity.SUCCESS, withHapticFeedback))
    }

    /** The activity's message host, where the feedback helpers show their messages. */
    override fun getSelectionState(): ActivityNavHost = navHost

    final override fun onItemChanged(position: Int, resultCode: Int?, fromSystem: Boolean) {
        FeedbackUtils.showSuccess(this, position, resultCode, fromSystem)
    }

    final override fun onRangeChanged(start: Int, count: Int, animate: Boolean) {
        FeedbackUtils.showErrorCode(this, start, count, animate)
    }

    final override fun onPairChanged(left: String, right: String, isLoading: Boolean) {
        FeedbackUtils.showErrorText(this, left, right, isLoading)
    }

    @Composable
    abstract fun Content()

    override fun onAttach(context: Context) {
        InjectionHelper.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent { ComposableContentLambda(this@ComposeFragment, 1).invoke(currentComposer, 0) }
        }
    }
}
