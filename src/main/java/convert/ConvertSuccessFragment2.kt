/*
 * Shows the conversion success screen. When the view is created, it fills view1 with text
 * formatted from the amount and currencyCode arguments. It then wires the two buttons to
 * ConvertResultAction instances that differ only in the index 0 or 1. The binding type comes from
 * HedgingSuccessInflater.inflater, which is passed to the ViewBindingScreen base.
 */
package convert

import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import annotations.ArgsFactory
import app.args.FragmentArgsDelegate as BundleArgument
import app.session.ViewBindingScreen
import views.collectClicks
import app.analytics.params.ReceiveTracker
import app.analytics.params.TrackerHolder
import featurebinding.FragmentHedgingSuccessBinding
import app.screens2.SessionHolder

@ArgsFactory
class ConvertSuccessFragment2 : ViewBindingScreen<FragmentHedgingSuccessBinding>(HedgingSuccessInflater.inflater) {

    /** Set by the fragment injector. */
    @JvmField
    var activityNavHost: navigation.ActivityNavHost? = null

    /**
     * These three lateinit properties must be assigned before their first read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: ReceiveTracker
    lateinit var viewModel: TrackerHolder
    lateinit var analytics: SessionHolder

    private val eventName = "wallet_convert_crypto_success"

    /**
     * All three arguments are read and written through the BundleArgument delegate rather than
     * stored fields.
     */
    var currencyCode: String by BundleArgument()
    var selectedCode: String by BundleArgument()
    var amount: String by BundleArgument()

    /**
     * Reports the fixed screen name held in the private field.
     */
    override fun eventName(): String = eventName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The resource id is given to getString with amount first and currencyCode second, so
            // the format placeholders fill in that order.
            view1.text = getString(
                2132017764,
                amount,
                currencyCode
            )

            // Clicks are collected in the view lifecycle's coroutine scope. Action 0 handles confirm
            // and action 1 handles cancel.
            button.collectClicks(
                viewLifecycleOwner.lifecycle.coroutineScope,
                ConvertResultAction(this@ConvertSuccessFragment2, 0)
            )

            button1.collectClicks(
                viewLifecycleOwner.lifecycle.coroutineScope,
                ConvertResultAction(this@ConvertSuccessFragment2, 1)
            )
        }
    }

    companion object
}
