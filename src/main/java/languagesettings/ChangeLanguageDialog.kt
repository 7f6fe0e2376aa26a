/*
 * Fragment, styled as a dialog when showsDialog holds, that binds through
 * DialogChangeLanguageInflater and wires two buttons: the primary dispatches a Confirm action
 * carrying the changeLanguage argument to the view model, and the secondary dismisses. The view
 * model is created lazily from the presenter factory, so presenter must be set before the first
 * primary click.
 */
package languagesettings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.bindings.ActionButtonsBinding
import app.ui7.ViewUtils
import com.velravik.wallet.feature.changelanguage.recycler.ChangeLanguage
import app.args.FragmentArgsDelegate as ComponentRegistry
import ui.base.BaseFragment as BindingFragment
import viewmodel.ViewModelFactory
import languagesettings.LanguageSettingsViewModel as ChangeLanguageViewModel

class ChangeLanguageDialog :
    BindingFragment<ActionButtonsBinding>(DialogChangeLanguageInflater) {

    /** Set by the fragment injector. */
    @JvmField
    var navHost: navigation.ActivityNavHost? = null
    override fun eventName(): String = "account_preferred_language_confirmation"
    private var changeLanguage: ChangeLanguage by ComponentRegistry()

    /**
     * Passing 0 makes ViewModelStoreProvider return this fragment's view model store, and 1 its
     * default creation extras; the owner lambda runs only on first use.
     */
    private val viewModelDelegate: ViewModelLazy<ChangeLanguageViewModel> = run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val lazyOwner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        ViewModelLazy(
            ChangeLanguageViewModel::class,
            ViewModelStoreProvider<ViewModelStore>(lazyOwner, 0),
            { presenter },
            ViewModelStoreProvider<CreationExtras>(lazyOwner, 1)
        )
    }

    lateinit var presenter: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (showsDialog) {
            setStyle(1, 2132083040)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.collectClicks(binding.primaryButton, lifecycle.coroutineScope) {
            // The first click reads viewModelDelegate.value, which creates or fetches the view
            // model at that moment.
            viewModelDelegate.value.dispatch(LanguageSettingsAction.Confirm(changeLanguage))
        }
        ViewUtils.collectClicks(binding.secondaryButton, lifecycle.coroutineScope) {
            dismiss()
        }
    }

    companion object
}
