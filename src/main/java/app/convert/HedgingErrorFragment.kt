/*
 * Shows the crypto-convert error screen. The base screen builds the binding through
 * HedgingErrorBindingFactory.factory. onViewCreated routes the two buttons' clicks to
 * ConvertErrorNavigation and puts errorMessage into tvErrorText, and eventName reports the fixed
 * screen name. errorMessage and selectedCode are read through FragmentArgsDelegate.
 */
package app.convert

import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import app.analytics.params.ReceiveTracker
import app.analytics.params.TrackerHolder
import app.screens2.SessionHolder
import app.session.ViewBindingScreen
import app.ui.binding2.HedgingErrorBinding
import app.ui7.ViewUtils
import annotations.ArgsFactory
import app.args.FragmentArgsDelegate

@ArgsFactory
class HedgingErrorFragment : ViewBindingScreen<HedgingErrorBinding>(HedgingErrorBindingFactory.factory) {
    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ReceiveTracker
    lateinit var trackerHolder: TrackerHolder
    lateinit var presenter: TrackerHolder
    lateinit var analytics: SessionHolder
    private val screenEventName: String = "wallet_convert_crypto_error"
    var errorMessage: String by FragmentArgsDelegate()
    var selectedCode: String by FragmentArgsDelegate()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Mode 0 is bound to contact support and mode 1 to back; the clicks are collected in the
        // lifecycle scope.
        // It is this view's lifecycle, not the whole fragment's.
        val lifecycle = viewLifecycleOwner.lifecycle
        ViewUtils.collectClicks(binding.btnContactSupport, lifecycle.coroutineScope, ConvertErrorNavigation(this, 0))
        ViewUtils.collectClicks(binding.btnBack, lifecycle.coroutineScope, ConvertErrorNavigation(this, 1))
        // An empty message leaves the text that the layout already shows.
        if (errorMessage.length > 0) {
            binding.tvErrorText.setText(errorMessage)
        }
    }

    override fun eventName(): String {
        return screenEventName
    }

    companion object
}
