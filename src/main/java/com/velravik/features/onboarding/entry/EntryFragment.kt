/*
 * Shows the onboarding entry screen in Compose. EntryContent sends user actions to the view model
 * through sendIntent, and the lambda given to handleAction passes the view model's actions to
 * open, which turns them into navigation.
 */
package com.velravik.features.onboarding.entry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import app.session.ComposeFragment
import app.onboarding2.EntryViewModel
import app.onboarding2.EntryAction
import androidx.navigation.fragment.findNavController
import com.velravik.wallet.R
import javax.inject.Inject
import screens.EntryContent
import viewmodel.ViewModelFactory

class EntryFragment : ComposeFragment() {

    override val screenName: String = "onboarding_welcome"

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: EntryViewModel by viewModels { viewModelFactory }

    @Composable
    override fun Content() {
        val vm = viewModel
        // Keyed on vm, so this starts once for this view model and is cancelled when Content
        // leaves composition.
        LaunchedEffect(vm) {
            vm.handleAction { open(it) }
        }

        EntryContent(
            onAction = vm::sendIntent
        )
    }

    /** Opens the screen of the user's choice. */
    private fun open(action: EntryAction) {
        // Any action other than SIGN_IN goes to the create-account graph.
        findNavController().navigate(if (action == EntryAction.SIGN_IN) R.id.signIn else R.id.createAccountHost)
    }
}
