/*
 * Shows one account status taken from the navigation arguments and sends the screen's buttons,
 * toolbar arrow and system back press to a view model built from injected providers. onViewCreated
 * wires the clicks, builds AccountStatusViewModel, subscribes to its navigation and status flows,
 * and only then stores it in the viewModel field, which the click and back lambdas read when they
 * fire. The status flow is turned into a localized sentence, and the navigation flow either pops
 * the back stack or opens document verification.
 */
package com.velravik.wallet.feature.account.status

import accountstatus.AccountStatusFragmentArgs
import accountstatus.AccountStatusFragmentInflater
import accountstatus.AccountStatusState
import accountstatus.AccountStatusViewModel
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import app.session.ViewBindingScreen
import com.velravik.wallet.R
import app.adapters.BackPressCallback
import app.bindings.AccountStatusBinding
import javax.inject.Inject
import accountstatus.AccountStatus
import accountstatus.AccountStatusAction
import hedging.convert.KycFragmentCompanion
import androidx.navigation.NavArgsLazy as ViewModelDelegate
import screens.collectWhenStarted
import views.clicksWith

class AccountStatusFragment : ViewBindingScreen<AccountStatusBinding>(AccountStatusFragmentInflater) {

    /**
     * NavArgsLazy, imported under another name, parses AccountStatusFragmentArgs from
     * requireArguments() on first read, so every lambda below reads the same status once the
     * fragment has its arguments.
     */
    private val navArgs by ViewModelDelegate(AccountStatusFragmentArgs::class) { requireArguments() }

    override val screenName = "account_status"

    @Inject
    lateinit var viewModelFactory: AccountStatusState

    lateinit var viewModel: AccountStatusViewModel

    var backPressedCallback: BackPressCallback? = null

    override fun onAttach(context: Context) {
        // Registered with this fragment as lifecycle owner and enabled from the start, so system
        // back presses go to the view model, the same path as the toolbar arrow, instead of the
        // default pop.
        backPressedCallback = BackPressCallback(true) {
            viewModel.onBackPressed(navArgs.accountStatus)
        }.also { requireActivity().onBackPressedDispatcher.addCallback(this, it) }
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
        // Removing it on detach unhooks the callback from the activity's dispatcher, so a later
        // attach registers a fresh one rather than adding a second.
        backPressedCallback?.remove()
    }

    val fragmentName get() = screenName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.onBackPressed(navArgs.accountStatus) }

            // The clicks are collected while this view lives, not the whole fragment.
            val lifecycle = viewLifecycleOwner.lifecycle
            primaryButton.clicksWith(lifecycle.coroutineScope) {
                viewModel.onVerify(navArgs.accountStatus)
            }

            secondaryButton.clicksWith(lifecycle.coroutineScope) {
                viewModel.onDismiss(navArgs.accountStatus)
            }
        }

        // builds the view model from the factory's injected providers
        val holder = viewModelFactory
        val viewModel = AccountStatusViewModel(
            holder.errorHandlerProvider.get(),
            holder.resourcesProvider.get(),
            navArgs.accountStatus
        )

        collectWhenStarted(viewModel.navigation, ::onNavigation)

        collectWhenStarted(viewModel.accountStatus, ::onAccountStatus)

        // The pages that Contact support and the footer's link ask for open in the web view (KycFragmentCompanion's last case).
        viewModel.event.observe(viewLifecycleOwner) { KycFragmentCompanion(1, this, AccountStatusFragment::class.java, "onEvent", "", 0, 29).invoke(it) }
        view.findViewById<View>(R.id.account_status_footer).setOnClickListener { AccountStatusAction(this, 0).invoke() }

        // The field is assigned after the subscriptions, but the click and back lambdas read it
        // only when invoked, so they use this instance.
        this.viewModel = viewModel
    }

    private fun onAccountStatus(accountStatus: String) {
        binding.contentText.text = getStatusMessageBy(accountStatus)
    }

    /**
     * Formats account_status_s_status_info with one argument, the translated status word; e.g.
     * AccountStatus.FROZEN gives the frozen string, and any value matched by none of the five
     * branches gets the unknown string.
     */
    private fun getStatusMessageBy(accountStatus: String): String {
        return requireContext().getString(
            R.string.account_status_s_status_info,
            when (accountStatus) {
                AccountStatus.PENDING -> getString(R.string.pending)
                AccountStatus.BANNED -> getString(R.string.banned)
                AccountStatus.BLOCKED -> getString(R.string.blocked)
                AccountStatus.FROZEN -> getString(R.string.frozen)
                AccountStatus.SUSPENDED -> getString(R.string.suspended)
                else -> getString(R.string.unknown)
            }
        )
    }

    private fun onNavigation(navigation: AccountStatusViewModel.Navigation) {
        when (navigation) {
            // NavigateBack is matched by equality as a single value, while NavigateToVerification
            // is matched by type because it carries verificationStatus into the generated
            // directions.
            AccountStatusViewModel.Navigation.NavigateBack -> findNavController().popBackStack()

            is AccountStatusViewModel.Navigation.NavigateToVerification -> {
                findNavController().navigate(
                    AccountStatusFragmentDirections.actionNavAccountStatusToNavSettingsDocumentsVerification(
                        navigation.verificationStatus
                    )
                )
            }
        }
    }
}
