/*
 * Drives the ID verification screen. User input from clicks, radio rows, text fields and system
 * back goes to VerificationIdViewModel, and the view model's streams are observed back into the
 * layout, two country-picker bottom sheets and navigation. Each sheet is a child container whose
 * nav graph is started in onViewCreated, and the chosen country comes back through the start
 * entry's SavedStateHandle. Sheet visibility changes only through view effects, and one shared
 * sheet callback enables or disables the background as the sheets move. The back callback lives
 * from onAttach to onDetach, while click collection and observers follow the view lifecycle.
 */
package com.velravik.wallet.feature.newverification.id

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.adapters.BackPressCallback
import app.extensions.addBackPressedCallback
import app.kyc.KycLauncher as AnalyticsTracker
import app.bindings.VerificationIdBinding
import app.session2.SessionHolder as DialogFactory
import extensions.applyFragmentStatusBar
import app.extensions.getColorCompat
import app.ui.components2.observe
import app.navigation.NavigatorUtil
import app.session.ViewBindingScreen
import app.verification.domain.VerificationType
import app.verification4.ActionPersonalInfo
import app.verification4.IdVerificationAction
import app.verification4.VerificationIdEvent
import views.collectClicks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velravik.wallet.feature.newverification.DocumentFormat
import com.velravik.wallet.feature.newverification.DocumentTypeData
import com.velravik.wallet.feature.newverification.VerificationViewData
import com.velravik.wallet.feature.newverification.id.samples.SampleData
import feature.verification.BottomSheetStateListener
import feature.verification.R
import viewmodel.ViewModelFactory

internal class VerificationIdFragment : ViewBindingScreen<VerificationIdBinding>(VerificationIdBinding::inflate) {
    companion object {
        fun newInstance() = VerificationIdFragment()
    }

    /**
     * Shared by both country sheets. Expanded, half-expanded, settling or dragging disables the
     * background, and any other state, such as hidden or collapsed, enables it again. Because both
     * sheets report here, the latest change from either sheet decides: hiding the address sheet
     * re-enables the background even while the issuing sheet is open.
     */
    private val bottomSheetCallback = BottomSheetStateListener { state ->
        when (state) {
            BottomSheetBehavior.STATE_EXPANDED,
            BottomSheetBehavior.STATE_HALF_EXPANDED,
            BottomSheetBehavior.STATE_SETTLING,
            BottomSheetBehavior.STATE_DRAGGING,
            -> {
                binding.background.isEnabled = false
            }

            else -> {
                binding.background.isEnabled = true
            }
        }
    }

    /**
     * Must be assigned before viewModel is first read, because the lazy viewModels delegate calls
     * this factory on first access, in onViewCreated or on a back press.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var dialogFactory: DialogFactory
    lateinit var analyticsTracker: AnalyticsTracker

    override val screenName: String = "account_id_verification"

    val viewModel by viewModels<VerificationIdViewModel> { viewModelFactory }

    var mainSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Looked up again on every read. It is null while the child fragment is absent or has no view,
     * and BottomSheetBehavior.from throws if that view's CoordinatorLayout params hold no
     * BottomSheetBehavior.
     */
    val issuingSheetBehavior: BottomSheetBehavior<*>?
        get() = childFragmentManager.findFragmentById(R.id.document_issued_by_container)?.view?.let {
            BottomSheetBehavior.from(it)
        }
    val addressSheetBehavior: BottomSheetBehavior<*>?
        get() = childFragmentManager.findFragmentById(R.id.address_issued_by_container)?.view?.let {
            BottomSheetBehavior.from(it)
        }

    var backCallback: BackPressCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered against this fragment so that system back reaches viewModel.onBackPressed
        // instead of the default pop; any resulting navigation arrives through onNavigation.
        backCallback = requireActivity().onBackPressedDispatcher.addBackPressedCallback(
            this,
        ) { viewModel.onBackPressed() }
    }

    override fun onDetach() {
        // Each attach registers a fresh callback, so removing it here keeps a re-attached fragment
        // from stacking callbacks on the activity's dispatcher.
        backCallback?.remove()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the transparent status bar comes back after another screen
        // changes it.
        applyFragmentStatusBar(android.R.color.transparent)
    }

    // Starts the country sheet graph inside the given container and observes its result under [key].
    private fun openResultSheet(
        @IdRes
        sheetId: Int,
        key: String,
        type: VerificationType,
        onResult: (Any?) -> Unit,
    ) {
        // Throws IllegalArgumentException when the view or the container is missing, so this may
        // only run once the view exists.
        val navController = view?.findViewById<View>(sheetId).let(::requireNotNull).findNavController()
        val graph = navController.navInflater.inflate(R.navigation.country_sheet_graph)
        // Both sheets get this same start destination and differ only in the arguments below.
        graph.setStartDestination(R.id.document_issued_by_container)
        // The start destination receives the document type and, as resultKey, the key this method
        // listens on.
        navController.setGraph(graph, bundleOf("type" to type.value, "resultKey" to key))

        // Must come after setGraph: before a graph is set there is no current back stack entry,
        // and the null chain would silently skip the observer. Delivery is tied to
        // viewLifecycleOwner and stops when the view is destroyed.
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Any?>(key)
            ?.observe(viewLifecycleOwner, onResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainSheetBehavior = BottomSheetBehavior.from(binding.mainSheet)
        // With isFitToContents off, the sheet supports STATE_HALF_EXPANDED, which the Show effects
        // use. skipCollapsed and isHideable let it go straight from open to hidden, and peekHeight
        // 0 leaves no strip showing.
        issuingSheetBehavior?.apply {
            peekHeight = 0
            state = BottomSheetBehavior.STATE_HIDDEN
            isFitToContents = false
            skipCollapsed = true
            isHideable = true
            addBottomSheetCallback(bottomSheetCallback)
        }

        addressSheetBehavior?.apply {
            peekHeight = 0
            state = BottomSheetBehavior.STATE_HIDDEN
            isFitToContents = false
            skipCollapsed = true
            isHideable = true
            addBottomSheetCallback(bottomSheetCallback)
        }

        // The issuing country uses VerificationType.ID and the address country uses DOCUMENT; each
        // result goes to its own handler under its own key.
        openResultSheet(R.id.document_issued_by_container, "selectedIssuingCountry", VerificationType.ID) {
            viewModel.onCountrySelected(it)
        }

        openResultSheet(R.id.address_issued_by_container, "selectedAddressCountry", VerificationType.DOCUMENT) {
            viewModel.onAddressCountrySelected(it)
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }

        // The clicks are collected while this view lives, not the whole fragment.
        val lifecycle = viewLifecycleOwner.lifecycle
        binding.exampleMinimum.collectClicks(lifecycle.coroutineScope) {
            viewModel.onExampleMinClicked()
        }
        binding.exampleHigh.collectClicks(lifecycle.coroutineScope) {
            viewModel.onExampleHdClicked()
        }
        binding.radioDrivingLicense.collectClicks(lifecycle.coroutineScope) {
            viewModel.onClickDrivingLicense()
        }
        binding.radioIdCard.collectClicks(lifecycle.coroutineScope) {
            viewModel.onClickIdCard()
        }
        binding.radioPassport.collectClicks(lifecycle.coroutineScope) {
            viewModel.onClickPassport()
        }
        // chooseDateIssued asks for the issuing country and chooseDocumentIssued asks for the
        // address country; the chosen names are later written into these same labels.
        binding.chooseDateIssued.collectClicks(lifecycle.coroutineScope) {
            viewModel.onChooseIssuingCountryClicked()
        }
        binding.chooseDocumentIssued.collectClicks(lifecycle.coroutineScope) {
            viewModel.onChooseIssuingAddressCountryClicked()
        }
        binding.radioCounty.collectClicks(lifecycle.coroutineScope) {
            viewModel.onClickCounty()
        }
        binding.radioUtilityBill.collectClicks(lifecycle.coroutineScope) {
            viewModel.onClickUtilityBill()
        }
        binding.radioBankStatement.collectClicks(lifecycle.coroutineScope) {
            viewModel.onClickBankStatement()
        }
        binding.btnContinue.collectClicks(lifecycle.coroutineScope) {
            viewModel.onContinueClicked()
        }
        binding.layoutBlur.collectClicks(lifecycle.coroutineScope) {
            viewModel.onBlurClicked()
        }
        // Each change in these five fields is forwarded as it happens, and onVerificationData
        // writes into the same fields.
        binding.idNumber.setOnTextChanged { viewModel.onDocumentNumberChanged(it) }
        binding.expiryDate.setOnTextChanged { viewModel.onExpiryDateChanged(it) }
        binding.editTxtAddress1.setOnTextChanged { viewModel.onAddressLineChanged(it) }
        binding.editTxtAddress2.setOnTextChanged { viewModel.onSecondaryAddressLineChanged(it) }
        binding.editTxtTown.setOnTextChanged { viewModel.onTownOrCityChanged(it) }
        observe(viewModel.navigation, ::onNavigation)
        observe(viewModel.viewEffect, ::onViewEffect)
        observe(viewModel.selectedIssuingCountry, ::onSelectedCountry)
        observe(viewModel.selectedAddressCountry, ::onSelectedAddressCountry)
        observe(viewModel.verificationData, ::onVerificationData)
        observe(viewModel.documentType, ::onDocumentTypeSelected)
        observe(viewModel.documentFormat, ::onIdDocumentFormatSelected)
        observe(viewModel.samples, ::onSamplesSelected)
        observe(viewModel.loading, ::onLoading)
        observe(viewModel.canContinue, ::onCanContinue)
        observe(viewModel.event, ::onEvent)
    }

    /** The entered ID goes on to the personal info step. */
    private fun onEvent(event: VerificationIdEvent) {
        if (event is IdVerificationAction) findNavController().navigate(ActionPersonalInfo(event.idVerificationData))
    }

    private fun onNavigation(navigation: VerificationIdViewModel.Navigation) {
        when (navigation) {
            is VerificationIdViewModel.Navigation.ModalPicker -> {}
            is VerificationIdViewModel.Navigation.AlertDialog ->
                NavigatorUtil.showAlmostDoneDialog(view, navigation.type)

            // Pops this fragment's own back stack entry, which is also what the back callback
            // leads to.
            // As its host's first screen (the phone setup's address step, Home's verify ID), back leaves the host.
            VerificationIdViewModel.Navigation.Back -> if (findNavController().previousBackStackEntry != null) findNavController().popBackStack() else {
                // Disabled first so the re-dispatched back press skips this callback and reaches
                // the next handler or the activity default; left enabled, it would call
                // viewModel.onBackPressed again.
                backCallback?.isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun onViewEffect(viewEffect: VerificationIdViewModel.ViewEffect) {
        when (viewEffect) {
            VerificationIdViewModel.ViewEffect.DeleteIdTextError -> binding.idNumberContainer.error = null
            VerificationIdViewModel.ViewEffect.ExpiryDateTextError -> binding.expiryDate.error = null
            // Hide effects act only when a sheet is neither hidden nor settling, so a sheet that
            // is already hidden or mid-animation is left alone.
            VerificationIdViewModel.ViewEffect.HideAddressSelectionCountry -> addressSheetBehavior?.apply {
                if (state != BottomSheetBehavior.STATE_HIDDEN && state != BottomSheetBehavior.STATE_SETTLING) {
                    state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
            // Hides both sheets, so closing the issuing picker also closes an open address picker.
            VerificationIdViewModel.ViewEffect.HideIssuingCountrySelection -> {
                issuingSheetBehavior?.apply {
                    if (state != BottomSheetBehavior.STATE_HIDDEN && state != BottomSheetBehavior.STATE_SETTLING)
                        state = BottomSheetBehavior.STATE_HIDDEN
                }
                addressSheetBehavior?.apply {
                    if (state != BottomSheetBehavior.STATE_HIDDEN && state != BottomSheetBehavior.STATE_SETTLING) {
                        state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
            }
            VerificationIdViewModel.ViewEffect.IdNumberError -> binding.idNumberContainer.error =
                getString(feature.verification.R.string.general_select_country_error)
            VerificationIdViewModel.ViewEffect.ShowAddressSelectionCountry -> addressSheetBehavior?.apply {
                state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
            // Opens the issuing sheet half-expanded and hides the address sheet, so that one is
            // not left open beneath it.
            VerificationIdViewModel.ViewEffect.ShowIssuingCountrySelection -> {
                issuingSheetBehavior?.apply {
                    state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
                addressSheetBehavior?.apply {
                    if (state != BottomSheetBehavior.STATE_HIDDEN && state != BottomSheetBehavior.STATE_SETTLING) {
                        state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
            }
            VerificationIdViewModel.ViewEffect.ShowExpiryDateTextError -> {}
            VerificationIdViewModel.ViewEffect.ShowExpiryPicker -> {}
            VerificationIdViewModel.ViewEffect.ShowIDError -> {}
        }
    }

    private fun onCanContinue(allFieldsFilled: Boolean?) {
        with(binding) {
            // A null value counts as not filled, which keeps the button disabled.
            btnContinue.isEnabled = allFieldsFilled == true
        }
    }

    private fun onLoading(isLoading: Boolean?) {
    }

    private fun onSelectedCountry(name: String) {
        with(binding) {
            // An empty name hides the document rows and unchecks the utility bill and bank
            // statement rows. A non-empty name shows the rows, unchecks the four document radios
            // so that the new country starts with no choice, and writes the name into
            // chooseDateIssued.
            val shouldShowCountryRows = name.isNotEmpty()
            radioBtnGroupContainer.isVisible = shouldShowCountryRows
            if (shouldShowCountryRows) {
                clearRadioButtons()
                // onDocumentTypeSelected also writes this label, so it shows whichever of the two
                // streams emitted last.
                chooseDateIssued.text = name
            } else {
                hideCountryRows()
            }
        }
    }

    private fun onSelectedAddressCountry(name: String) {
        with(binding) {
            chooseDocumentIssued.text = name
            chooseDocumentIssued.setTextColor(requireActivity().getColorCompat(R.color.static_black))
        }
    }

    /**
     * Copies all five values into the same input fields whose changes feed the view model.
     */
    private fun onVerificationData(data: VerificationViewData) = with(binding) {
        idNumber.setText(data.number)
        expiryDate.setText(data.expiry)
        editTxtAddress1.setText(data.addressOne)
        editTxtAddress2.setText(data.addressTwo)
        editTxtTown.setText(data.city)
    }

    private fun onDocumentTypeSelected(data: DocumentTypeData) = with(binding) {
        chooseDateIssued.text = data.name
        chooseDateIssued.setTextColor(requireActivity().getColorCompat(R.color.static_black))
    }

    private fun onIdDocumentFormatSelected(format: DocumentFormat) = with(binding) {
        // Default hides the number and expiry inputs, and any other format shows them. Only
        // Passport touches the example view, and only to show it, so this method never hides it;
        // switching from Passport back to Default leaves the example visible.
        val isDocumentSelected = format != DocumentFormat.Default
        layoutIdNumber.isVisible = isDocumentSelected
        layoutExpired.isVisible = isDocumentSelected
        if (format == DocumentFormat.Passport) {
            infoIdExample.root.isVisible = isDocumentSelected
        }
    }

    private fun onSamplesSelected(samples: List<SampleData>) {
    }

    /**
     * Unlike clearRadioButtons, this also hides the utility bill and bank statement rows
     * themselves, besides unchecking them.
     */
    fun hideCountryRows() = with(binding) {
        radioBtnGroupContainer.isVisible = false
        radioUtilityBill.setRadioButtonChecked(false)
        radioUtilityBill.isVisible = false
        radioBankStatement.isVisible = false
        radioBankStatement.setRadioButtonChecked(false)
    }

    /**
     * Unchecks only the four document rows; the utility bill and bank statement rows are left to
     * hideCountryRows.
     */
    fun clearRadioButtons() = with(binding) {
        radioDrivingLicense.setRadioButtonChecked(false)
        radioIdCard.setRadioButtonChecked(false)
        radioPassport.setRadioButtonChecked(false)
        radioCounty.setRadioButtonChecked(false)
    }
}
