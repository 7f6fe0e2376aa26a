/*
 * Hosts a Compose two-factor screen, tying an SMS consent helper to the fragment lifecycle and a
 * view model's state and effects to the UI. The helper is created on attach and unregistered on
 * detach, and activity results reach it only once it exists. Window focus and delivered codes are
 * each handed on as NotificationEvent objects, built with 0 and 1. Content renders the view
 * model's state flow. While the fragment is started, Content passes the view model an effects
 * handler holding the fragment and focus manager, and screen intents return through sendIntent.
 */
package app.actions

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.collect.FlowDispatcher
import app.screens.SelriRo2FaScreen
import app.session.ComposeFragment
import app.views.doOnWindowFocus
import com.velravik.navigation.args.SelriRo2FaArgs
import sms.SmsConsentHelper
import androidx.compose.ui.platform.LocalFocusManager
import app.args.FragmentArgsDelegate as ComponentRegistry

class SelriRo2FaFragment : ComposeFragment() {

    override val screenName = "wallet_sendout_two_fa"

    /**
     * Built through FactoryProducer with 0 and this fragment, and created lazily on first read by
     * viewModels.
     */
    val viewModel: SelriRo2FaViewModel by viewModels(factoryProducer = FactoryProducer(0, this))
    /** The delegate behind args, read from Java with delegatedProperties[0]. */
    @JvmField
    val argsDelegate = ComponentRegistry()
    /**
     * Kotlin delegation forwards every read and write of args to argsDelegate's getValue and
     * setValue.
     */
    var args: SelriRo2FaArgs by argsDelegate
    /**
     * Must be assigned before its first read, or UninitializedPropertyAccessException is thrown.
     */
    lateinit var navigator: ScaffoldHolder
    /**
     * Null until onAttach creates it, so onActivityResult and onDetach act only after attach.
     */
    var pickerHelper: SmsConsentHelper? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pickerHelper = SmsConsentHelper(this)
    }

    override fun onResume() {
        super.onResume()
        // If there is no view yet, the safe call skips registration entirely for this resume.
        view?.doOnWindowFocus(NotificationEvent(this, 0))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The static deliverCode gets a NotificationEvent built with 1, but only once onAttach has
        // set the helper.
        if (pickerHelper != null) {
            SmsConsentHelper.deliverCode(requestCode, resultCode, data, NotificationEvent(this, 1))
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The field is not cleared here, so after detach the helper object stays referenced.
        pickerHelper?.unregisterReceiver()
    }

    @Composable
    override fun Content() {
        // collectAsState recomposes Content each time the view model's state flow emits.
        val state by viewModel.stateFlow.collectAsState()
        val focusManager = LocalFocusManager.current
        // Effects are only collected while the fragment is at least started
        LaunchedEffect(viewModel) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each time the lifecycle reaches STARTED, a fresh handler with the current focus
                // manager is passed in, and the block is cancelled when it drops below STARTED.
                viewModel.handleAction(SelriRo2FaEffects(this@SelriRo2FaFragment, focusManager))
            }
        }
        // The method reference sends screen intents straight to the view model.
        SelriRo2FaScreen(state, viewModel::sendIntent)
    }

    companion object {
        /** The delegated properties in declaration order, for Java callers of their delegates. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(SelriRo2FaFragment::args)
    }
}
