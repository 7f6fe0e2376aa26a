package app.kyc.dialog

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope

import app.kyc.dialog.KycLevelCheckInProgressViewModel.Navigation
import perf.logging.ComponentRegistry
import ui.base.BaseFragment as BaseBottomSheetFragment
import viewmodel.ViewModelFactory

import com.velravik.wallet.databinding.DialogKycLevelInProgressBinding

import javax.inject.Inject

class KycLevelCheckInProgressDialog : BaseBottomSheetFragment<DialogKycLevelInProgressBinding>
        (inflate = DialogKycLevelInProgressBinding::inflate) {

    companion object

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigator: NavigationHandler

    override val screenName = "account_verification_kyc_check_progress"

    private val viewModel: KycLevelCheckInProgressViewModel by viewModels { viewModelFactory }
    private val description: CharSequence by ComponentRegistry()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // The title comes from the delegated description, read each time the view is created.
            title.text = description

            firstButton.collectClicks(lifecycle.coroutineScope) { viewModel.onCloseClicked() }
            secondButton.collectClicks(lifecycle.coroutineScope) { viewModel.onRecheckClicked() }
            // The header button closes the same way the first button does.
            header.onHeaderButtonClicked = { viewModel.onCloseClicked() }
        }
        // Events go to onNavigation, the only place that calls the navigator.
        observe(viewModel.readOnlyEvents, ::onNavigation)
    }

    private fun onNavigation(navigation: Navigation) {
        // Complete and Close are handled the same: both only call goBack.
        when (navigation) {
            is Navigation.End.Complete,
            is Navigation.End.Close -> navigator.goBack()
        }
    }
}
