package com.velravik.wallet.feature.account.email

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs
import bindings.FragmentUpdateEmailBinding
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
    ViewBindingScreen<FragmentUpdateEmailBinding>(UpdateEmailBindingFactory.factory) {

    override val screenName: String = "account_change_email"

    private val viewModel by viewModels<EmailUpdateViewModel> { viewModelFactory }

    @Inject
    lateinit var dependencies: SessionHolder

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val args: UpdateEmailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collected in the fragment lifecycle scope, so this collection ends when the fragment is
        // destroyed.
        binding.updateBtn.collectClicks(lifecycle.coroutineScope) { viewModel.onUpdateClick() }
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
}
