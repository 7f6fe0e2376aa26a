/*
 * Lets the user pick an issuing country and the document type that proves their address. Two
 * bottom sheets, held by the child fragments in nav_sheet and nav_stack, start hidden. A nested
 * graph in nav_sheet runs the country picker, whose result comes back through the saved state
 * handle to VerificationAddressCallback. Clicks become VerificationAddressAction calls with fixed
 * kind numbers. Six view model streams drive navigation, the picker sheet, the country title,
 * which document rows show, which row is checked and whether continue is enabled.
 */
package com.velravik.wallet.feature.newverification.address

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velravik.wallet.R
import com.velravik.wallet.feature.newverification.DocumentType
import app.kyc.VerificationViewData
import app.kyc.IdDocumentType
import app.bindings.VerificationAddressBinding
import extensions.applyFragmentStatusBar
import app.ui.components2.observe
import viewmodel.ViewModelFactory
import javax.inject.Inject
import app.session.ViewBindingScreen
import views.collectClicks
import coroutines.CoroutineLauncher
import feature.verification.ActionAddressDetails
import feature.verification.AddressDetails
import feature.verification.DismissEvent
import feature.verification.DocumentEvent
import feature.verification.PickerOpenEvent
import feature.verification.NavigationEvent
import feature.verification.VerificationAddressAction
import feature.verification.VerificationAddressCallback
import com.velravik.wallet.feature.newverification.IssuingCountryData

class VerificationAddressFragment :
    ViewBindingScreen<VerificationAddressBinding>(VerificationAddressBinding::inflate) {

    /** Set by the fragment injector. */
    @JvmField
    var activityNavHost: navigation.ActivityNavHost? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModelDelegate: VerificationAddressViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Public getter over the private delegate; both give the one instance scoped to this fragment.
     */
    val viewModel: VerificationAddressViewModel
        get() = viewModelDelegate

    /**
     * Shared by both sheets: whenever either sheet becomes hidden, every document row is
     * unchecked.
     */
    private val bottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) clearRadioSelections()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        }

    /**
     * Kept so that onDetach can remove the callback added in onAttach.
     */
    var backPressedCallback: OnBackPressedCallback? = null

    override fun eventName() = "account_verification_address"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so it handles back only while the
        // fragment is at least started.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The state is null only when the primary sheet's fragment or view is missing, and
            // then back pops at once. Otherwise the first sheet that is not hidden gets hidden.
            // For example, with the primary expanded, one back hides it; a second back, with the
            // secondary also hidden, pops the screen.
            if (getPrimaryBottomSheet()?.state != null) {
                when {
                    getPrimaryBottomSheet()?.state != BottomSheetBehavior.STATE_HIDDEN -> {
                        getPrimaryBottomSheet()?.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    getSecondaryBottomSheet()?.state != BottomSheetBehavior.STATE_HIDDEN -> {
                        getSecondaryBottomSheet()?.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    else -> this@VerificationAddressFragment.popBackStack()
                }
            } else {
                this@VerificationAddressFragment.popBackStack()
            }
        }
    }

    override fun onDetach() {
        // Undoes the registration from onAttach, so a detached fragment no longer takes back
        // presses.
        backPressedCallback?.remove()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        applyFragmentStatusBar(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs only if the child fragment in nav_sheet already has a view. With peek height 0 and
        // skipCollapsed set, the sheet moves between hidden and expanded only, and the shared
        // callback clears the rows on each hide.
        getPrimaryBottomSheet()?.apply {
            peekHeight = 0
            state = BottomSheetBehavior.STATE_HIDDEN
            isFitToContents = false
            skipCollapsed = true
            isHideable = true
            addBottomSheetCallback(bottomSheetCallback)
        }

        // Same setup for the secondary sheet in nav_stack.
        getSecondaryBottomSheet()?.apply {
            peekHeight = 0
            state = BottomSheetBehavior.STATE_HIDDEN
            isFitToContents = false
            skipCollapsed = true
            isHideable = true
            addBottomSheetCallback(bottomSheetCallback)
        }

        // Throws if this view has no nav_sheet child; the nested controller is found from that
        // view.
        val navHostView = requireNotNull(this.view?.findViewById<View>(R.id.nav_sheet))

        navHostView.findNavController().run {
            val navGraph = navInflater.inflate(R.navigation.verification_address_fragment_graph)
            navGraph.setStartDestination(R.id.nav_sheet)
            // The start destination (the issuing-country picker) gets the result key. The picked
            // country reaches VerificationAddressCallback only if it is written under that same key.
            val args = Bundle().apply {
                putString("type", "documentVerification")
                putString("resultKey", SELECTED_VERIFICATION_ADDRESS_CATEGORY)
            }
            // setGraph replaces the nested graph and its back stack, and the start destination
            // gets args as its arguments.
            setGraph(navGraph, args)

            // Read right after setGraph, the current entry is the start destination's, so only a
            // result written into that entry's handle arrives. The observer stops when this view
            // is destroyed.
            currentBackStackEntry?.savedStateHandle
                ?.getLiveData<IssuingCountryData>(SELECTED_VERIFICATION_ADDRESS_CATEGORY)
                ?.observe(viewLifecycleOwner) { country ->
                    VerificationAddressCallback(this@VerificationAddressFragment, 0).invoke(country)
                }
        }

        with(binding) {
            toolbar.setNavigationOnClickListener {
                popBackStack()
            }

            // The clicks are collected while this view lives, not the whole fragment.
            val lifecycle = viewLifecycleOwner.lifecycle
            // Each box and row builds a new VerificationAddressAction with its own fixed kind
            // number and runs it on each click; the numbers are read by that action, not here.
            selectDocumentTypeBox.collectClicks(lifecycle.coroutineScope) {
                VerificationAddressAction(this@VerificationAddressFragment, 5).invoke()
            }

            selectIssuingCountryBox.collectClicks(lifecycle.coroutineScope) {
                VerificationAddressAction(this@VerificationAddressFragment, 4).invoke()
            }

            btnContinue.collectClicks(lifecycle.coroutineScope) {
                VerificationAddressAction(this@VerificationAddressFragment, 3).invoke()
            }

            tbDrivingLicense.collectClicks(lifecycle.coroutineScope) {
                VerificationAddressAction(this@VerificationAddressFragment, 1).invoke()
            }

            tbNationalIdentityCard.collectClicks(lifecycle.coroutineScope) {
                VerificationAddressAction(this@VerificationAddressFragment, 2).invoke()
            }

            tbInternationalPassport.collectClicks(lifecycle.coroutineScope) {
                VerificationAddressAction(this@VerificationAddressFragment, 6).invoke()
            }

            tbBankStatement.collectClicks(lifecycle.coroutineScope) {
                VerificationAddressAction(this@VerificationAddressFragment, 9).invoke()
            }

            tbResidencyPermit.collectClicks(lifecycle.coroutineScope) {
                VerificationAddressAction(this@VerificationAddressFragment, 7).invoke()
            }

            tbVoterCard.collectClicks(lifecycle.coroutineScope) {
                VerificationAddressAction(this@VerificationAddressFragment, 8).invoke()
            }

            observe(viewModel.request, ::onNavigation)
            observe(viewModel.documents, ::onViewEffect)
            observe(viewModel.countryName, ::onSelectedCountry)
            observe(viewModel.documentTypeName, ::onVerificationData)
            observe(viewModel.selectedDocumentType, ::onDocumentTypeSelected)
            observe(viewModel.submitEnabled, ::onProceedButtonState)
        }
    }

    /**
     * Only AddressDetails and DismissEvent act; any other event, or null, changes nothing.
     */
    private fun onNavigation(navigation: NavigationEvent?) {
        when (navigation) {
            // Continue: the chosen country and document type go on to the address form.
            is AddressDetails -> CoroutineLauncher.navigateSafely(
                androidx.navigation.fragment.NavHostFragment.findNavController(this),
                ActionAddressDetails(navigation.documentVerificationData)
            ).also {
                // Handled once: back from the details, the screen's new view must not go on to them again.
                viewModel.mutableRequest.value = null
            }
            // A country pick ended (or was cancelled): both sheets close.
            is DismissEvent -> {
                getPrimaryBottomSheet()?.state = BottomSheetBehavior.STATE_HIDDEN
                getSecondaryBottomSheet()?.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    private fun onViewEffect(effect: DocumentEvent?) {
        // The country picker opens in the primary sheet.
        if (effect is PickerOpenEvent) {
            getPrimaryBottomSheet()?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun onSelectedCountry(country: String?) {
        binding.selectIssuingCountryBox.title = country
    }

    /** The picked country's documents: a row for each type that it lists, and the samples row when it has samples. */
    private fun onVerificationData(data: VerificationViewData?) {
        // Null data leaves the rows and the samples box as they were.
        data ?: return
        with(binding) {
            selectDocumentTypeBox.visibility = if (data.documentSamples.isEmpty()) View.GONE else View.VISIBLE
            // Example: data listing BANK_STATEMENT and AADHAAR_CARD shows tbBankStatement with its
            // divider and tbNationalIdentityCard without one, and hides the other four rows.
            documentRows().forEach { (type, row) ->
                row.visibility = if (data.containsDocumentType(type)) View.VISIBLE else View.GONE
                row.setDividerVisible(data.containsDocumentType(type) && type != IdDocumentType.AADHAAR_CARD)
            }
        }
    }

    /** Checks the chosen type's row alone; a type without a row here leaves them all unchecked. */
    private fun onDocumentTypeSelected(documentType: DocumentType?) {
        documentType ?: return
        // Unchecking every row first keeps at most one row checked.
        clearRadioSelections()
        documentRows()[documentType]?.setRadioButtonChecked(true)
    }

    /** Each document row by the type that it picks (VerificationAddressAction's kinds). */
    private fun documentRows() = with(binding) {
        // Rows are matched to types by this table, not by their binding names: UTILITY_BILL, for
        // example, is the tbInternationalPassport row. The map is built from binding on each call,
        // so it is usable only while the view exists.
        mapOf(IdDocumentType.UTILITY_BILL to tbInternationalPassport, IdDocumentType.PHONE_BILL to tbResidencyPermit,
            IdDocumentType.TAX_RETURN to tbVoterCard, IdDocumentType.BANK_STATEMENT to tbBankStatement,
            IdDocumentType.CREDIT_CARD_STATEMENT to tbDrivingLicense, IdDocumentType.AADHAAR_CARD to tbNationalIdentityCard)
    }

    private fun onProceedButtonState(isEnabled: Boolean?) {
        // A null value counts as disabled.
        binding.btnContinue.isEnabled = isEnabled == true
    }

    /**
     * Null until the child fragment in nav_sheet has a view. BottomSheetBehavior.from throws if
     * that view's layout params carry no bottom sheet behavior.
     */
    fun getPrimaryBottomSheet(): BottomSheetBehavior<View>? =
        childFragmentManager.findFragmentById(R.id.nav_sheet)?.view?.let { BottomSheetBehavior.from(it) }

    /**
     * The same lookup for the child fragment in nav_stack.
     */
    fun getSecondaryBottomSheet(): BottomSheetBehavior<View>? {
        return childFragmentManager.findFragmentById(R.id.nav_stack)?.view?.let(
            { BottomSheetBehavior.from(it) }
        )
    }

    /**
     * Unchecks all six rows; runs when either sheet hides and before a new type is checked.
     */
    fun clearRadioSelections() {
        binding.tbDrivingLicense.setRadioButtonChecked(false)
        binding.tbNationalIdentityCard.setRadioButtonChecked(false)
        binding.tbInternationalPassport.setRadioButtonChecked(false)
        binding.tbBankStatement.setRadioButtonChecked(false)
        binding.tbResidencyPermit.setRadioButtonChecked(false)
        binding.tbVoterCard.setRadioButtonChecked(false)
    }

    /**
     * Pops the controller of the NavHostFragment that holds this screen, not the nested one in
     * nav_sheet.
     */
    private fun popBackStack() = androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()

    companion object
}

/**
 * File-private key, used both to tell the picker where to write its result and to read that result
 * back.
 */
private const val SELECTED_VERIFICATION_ADDRESS_CATEGORY = "selectedVerificationAddressCountry"
