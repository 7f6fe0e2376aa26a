package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.analytics.params.EventNameProvider
import timber.log.Timber

/**
 * An injected bottom-sheet dialog whose view comes from its binding inflater; the binding is kept
 * for subclasses. An inflater may declare its parent non-null or return its binding untyped, so
 * the parameter takes any such function; a dialog has no container, so the inflaters get a detached
 * frame in its place, and the result is taken as the subclass's binding type B.
 */
abstract class BaseFragment<B : ViewBinding>(
    bindingInflater: (LayoutInflater, Nothing, Boolean) -> Any?
) : InjectableDialogFragment(), EventNameProvider {

    @Suppress("UNCHECKED_CAST")
    private val bindingInflater = bindingInflater as (LayoutInflater, ViewGroup?, Boolean) -> B

    /** Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException. */
    lateinit var binding: B

    /** The name that analytics reports this dialog under; null where it reports none. */
    open val screenName: String? = null

    /** The key under which this dialog hands back its result; null where it hands back none. */
    open val resultKey: String? = null

    override fun eventName(): String? = screenName

    /** The title that this dialog gives its host; null where it supplies none. */
    open fun getScreenTitle(): String? = null

    /** Logs a tap on the dialog's [button]; no analytics service is wired to the dialogs. */
    fun logButtonEvent(button: String, screen: String?) = Timber.d("%s: %s tapped", screen, button)

    /** Logs a tap on the header's close [button], as [logButtonEvent] does. */
    fun logHeaderCloseButton(button: String, screen: String?) = logButtonEvent(button, screen)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bindingInflater(inflater, container ?: android.widget.FrameLayout(inflater.context), false)
        return binding.root
    }
}
