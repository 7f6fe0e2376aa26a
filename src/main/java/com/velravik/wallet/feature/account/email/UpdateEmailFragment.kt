package com.velravik.wallet.feature.account.email

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import account.email.update.EmailUpdateDismissEvent
import account.email.update.NoConnectionEvent
import account.email.update.WebPageDestination
import com.velravik.designsystem.widget.VelravikEditText
import com.velravik.wallet.R
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs
import app.bindings.UpdateEmailBinding
import views.collectClicks
import account.email.update.EmailUpdateViewModel
import account.email.update.UpdateEmailBindingFactory
import account.email.update.UpdateEmailFragmentArgs
import flows.collectFlow
import javax.inject.Inject
import app.session.ViewBindingScreen
import app.session2.SessionHolder
import viewmodel.ViewModelFactory

class UpdateEmailFragment :
    ViewBindingScreen<UpdateEmailBinding>(UpdateEmailBindingFactory.factory) {

    /** Set by the fragment injector. */
    @JvmField
    var activityNavHost: navigation.ActivityNavHost? = null

    override val screenName: String = "account_change_email"

    private val viewModel by viewModels<EmailUpdateViewModel> { viewModelFactory }

    /** The view model, as the Java lambdas of this screen read it. */
    fun emailViewModel(): EmailUpdateViewModel = viewModel

    @Inject
    lateinit var dependencies: SessionHolder

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val args: UpdateEmailFragmentArgs by navArgs()

    /** Opens the web pages that the screen links to. */
    val webLinkHandler = weblink.WebLinkHandler(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collected in the view lifecycle scope, so this collection ends when the view is
        // destroyed.
        val lifecycle = viewLifecycleOwner.lifecycle
        binding.btnSave.collectClicks(lifecycle.coroutineScope) { viewModel.onUpdateClick() }
        binding.toolbar.setNavigationOnClickListener { viewModel.handleUpClick() }
        with(viewModel) {
            collectFlow(result, ::onInitialEmail)
            collectFlow(openUrl, ::onNavigation)
            collectFlow(noConnection, ::onViewEffect)
            collectFlow(loading, ::onLoading)
        }
        // Seeds the view model with the email passed in, after the collectors above are
        // registered. This repeats on every view creation.
        viewModel.mutableResult.value = args.initialEmail
    }

    private fun onInitialEmail(email: Any?) {
        (binding.edEmail as VelravikEditText).value = email as CharSequence?
    }

    /** Dismissing goes back as the back button does; a web page opens in the browser. */
    private fun onNavigation(event: Any?) {
        when (event) {
            is EmailUpdateDismissEvent -> requireActivity().onBackPressedDispatcher.onBackPressed()
            is WebPageDestination -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.data.url)))
        }
    }

    private fun onViewEffect(effect: Any?) {
        if (effect is NoConnectionEvent) {
            Toast.makeText(requireContext(), R.string.dialog_network_lost_message, Toast.LENGTH_SHORT).show()
        }
    }

    /** The update button is disabled while the connection check runs. */
    private fun onLoading(loading: Any?) {
        binding.btnSave.isEnabled = loading != true
    }
}
