/*
 * Runs the send-crypto screen. Three presenters and a fee list render the balance card, the amount
 * field, the address field and the fee rows, and they send user events to onAdapterEventListener.
 * That method turns each event into view model updates and tracking calls, and the view model's
 * LiveData comes back through the observers that redraw the views. The collapsing header also
 * holds a QR scanner: appBarState, also reachable as toolbarState, chooses the toolbar icon and
 * what the navigation click does. onResume always collapses the header, so the camera starts again
 * only from a click or a granted permission.
 */
package sendout4

import android.Manifest.permission
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withResumed
import app.sendout.AmountInputPresenter
import app.sendout.EnterAmountPresenter
import app.analytics.params.FieldType
import app.analytics.params.SendoutScreenEvent
import app.analytics.params.TypeAttribute
import app.session.ViewBindingScreen
import app.session2.SessionHolder
import app.ui.binding2.CollapsingHeaderBinding
import app.ui4.toDoubleOrDefault
import app.ui7.ThemeMode
import views.collectClicks
import app.wallet.events.AddressChangedManually
import app.wallet.events.AddressFocus
import app.wallet.events.AmountChangedManually
import app.wallet.events.AmountFocus
import app.wallet.events.ConvertedValue
import app.wallet.events.CurrencyError
import app.wallet.events.ErrorWithSymbol
import app.wallet.events.ExchangeDirection
import app.wallet.events.Offer
import app.wallet.events.AddressEvent as SendoutUIEntitiesEvents
import app.wallet.events.ViewEffect
import app.wallet.events.Wallet
import app.args.FragmentArgsDelegate
import com.google.android.material.appbar.AppBarLayout
import io.sentry.I0_2
import io.sentry.internal.debugmeta.c_2
import javax.inject.Inject
import kotlinx.coroutines.launch
import sendout4.SendoutAddress
import sendout4.SendoutAmount
import sendout4.SendoutBalance
import sendout4.SendoutFee
import extensions.applyFragmentStatusBar
import util.applyStatusBarStyle
import util.hideKeyboardFromFragment
import app.ui.components2.observe
import viewmodel.ViewModelFactory

class SendoutFragment : ViewBindingScreen<CollapsingHeaderBinding>(CollapsingHeaderBinding::inflate) {

    override val screenName: String = "wallet_send_crypto"

    /**
     * Read from the fragment arguments; onViewCreated throws IllegalStateException if it is null.
     */
    var currencyCode: String? by FragmentArgsDelegate(true)
    /**
     * May be null; onViewCreated passes it to submitSendout along with currencyCode.
     */
    var username: String? by FragmentArgsDelegate(true)

    @Inject
    lateinit var verificationHolder: SessionHolder

    /**
     * The factory that builds viewModel below.
     */
    @Inject
    lateinit var analyticsTracker: ViewModelFactory

    @JvmField
    var collapseFraction = 0f

    /**
     * All four are lateinit and are assigned in onViewCreated, so no code may reach them before
     * the view exists.
     */
    private lateinit var keypadAdapter: I0_2
    private lateinit var listAdapter: c_2
    private lateinit var suggestionsAdapter: EnterAmountPresenter
    private lateinit var summaryAdapter: AmountInputPresenter

    val viewModel: SendoutViewModel by viewModels { analyticsTracker }

    @JvmField
    var appBarState = AppBarState.IDLE

    /**
     * Delegates to appBarState, so both names read and write the same field.
     */
    var toolbarState by this::appBarState

    /**
     * Registered on the app bar in onViewCreated.
     */
    @JvmField
    val offsetListener = AppBarOffsetListener(this)

    fun updateHeader() = updateToolbarIcon()

    fun showCollapsedHeader() = hideCameraViews()

    fun showExpandedHeader() = showCameraViews()

    /**
     * Hides the same four views that showCameraViews shows.
     */
    private fun hideCameraViews() {
        binding.qrReader.visibility = View.GONE
        binding.logo.visibility = View.GONE
        binding.image.visibility = View.GONE
        binding.statusText.visibility = View.GONE
    }

    /**
     * With CAMERA granted, expands the header with animation, shows the camera views and starts
     * the back camera with QR decoding. Otherwise it asks for the permission under request code
     * 59902, and onRequestPermissionsResult picks up the answer.
     */
    private fun startQrScanner() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                requireActivity(),
                permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.appBar.requestFocus()
            binding.appBar.setExpanded(true, true)
            showCameraViews()

            binding.qrReader.apply {
                startCamera()
                setQRDecodingEnabled(true)
                forceAutoFocus()
                setPreviewCameraId(Camera.CameraInfo.CAMERA_FACING_BACK)
                // Each decoded text goes straight to the view model's QR dialog.
                setOnQRCodeReadListener { text, _ ->
                    viewModel.showBlockchainQrDialog(text)
                }
            }
        } else requestPermissions(arrayOf(permission.CAMERA), 59902)
    }

    private fun showCameraViews() {
        binding.qrReader.visibility = View.VISIBLE
        binding.logo.visibility = View.VISIBLE
        binding.image.visibility = View.VISIBLE
        binding.statusText.visibility = View.VISIBLE
    }

    /**
     * EXPANDED shows the checkmark, and COLLAPSED or LOCKED show the QR icon. IDLE leaves the icon
     * as it is, but the options menu is redrawn in every case.
     */
    private fun updateToolbarIcon() {
        if (toolbarState == AppBarState.EXPANDED) {
            (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_checkmark_24)
        } else if (toolbarState == AppBarState.COLLAPSED || toolbarState == AppBarState.LOCKED) {
            (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_qr_code_24)
        }
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Stops the view model's polling and quote jobs along with the camera, so none of them keep
     * running while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        viewModel.pollJob?.cancel(null)
        viewModel.quoteJob?.cancel(null)
        binding.qrReader.stopCamera()
        hideKeyboardFromFragment()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Answers to any other request code are ignored.
        if (requestCode == 59902) {
            // If grantResults is empty, firstOrNull gives null and the else branch treats it as a
            // denial.
            when (grantResults.firstOrNull()) {
                // The answer comes while the system's dialog keeps the screen paused, and onResume
                // collapses the header: the scanner starts once the screen is resumed.
                PackageManager.PERMISSION_GRANTED -> lifecycle.coroutineScope.launch { lifecycle.withResumed { startQrScanner() } }
                else -> {
                    // On a denial the header goes back to its collapsed form: the QR icon, hidden
                    // camera views and a collapse with animation.
                    binding.qrReader.stopCamera()
                    toolbarState = AppBarState.COLLAPSED
                    (requireActivity() as AppCompatActivity)
                        .supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_qr_code_24)
                    requireActivity().invalidateOptionsMenu()
                    hideCameraViews()
                    binding.appBar.setExpanded(false, true)
                }
            }
        }
    }

    /**
     * Runs on every resume: the header collapses without animation and the camera views are
     * hidden. toolbarState is not reset here, so the icon shows whatever state it already held.
     */
    override fun onResume() {
        super.onResume()
        hideCameraViews()
        binding.appBar.setExpanded(false, false)
        updateToolbarIcon()

        applyStatusBarStyle(requireActivity(), R.color.white, ThemeMode.AUTO)
    }

    /**
     * The presenters are built before the observers are registered, and each presenter sends its
     * events to onAdapterEventListener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyFragmentStatusBar(android.R.color.transparent)
        // With nested scrolling off, scrolling the content does not move the collapsing header.
        binding.scrollView.isNestedScrollingEnabled = false

        keypadAdapter = I0_2(binding.permissionView)
        listAdapter = c_2(19, binding.scanOverlay, ::onAdapterEventListener)
        // The title of the networks' fees opens the sheet that tells the networks apart.
        binding.scanOverlay.fourth.setOnClickListener { app.parcelable.SendoutNetworkInfoFragment().show(childFragmentManager, null) }
        suggestionsAdapter = EnterAmountPresenter(this, binding.cameraView, ::onAdapterEventListener)
        summaryAdapter = AmountInputPresenter(this, binding.contentView, ::onAdapterEventListener)

        binding.toolbar.setNavigationOnClickListener {
            hideKeyboardFromFragment()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The button's clicks are collected while this view lives, not the whole fragment.
        val lifecycle = viewLifecycleOwner.lifecycle
        // Bound to the view's lifecycle, so the click collection ends when the view is destroyed.
        binding.actionButton.collectClicks(lifecycle.coroutineScope) { viewModel.buttonClick() }

        val collapsingToolbar = binding.collapsingToolbar
        val activity = requireActivity() as AppCompatActivity
        // From here on, supportActionBar refers to binding.toolbar, which is why updateToolbarIcon
        // changes this toolbar's icon.
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setHasOptionsMenu(true)
        collapsingToolbar.setCollapsedTitleTextColor(
            androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.blackLight)
        )
        collapsingToolbar.setExpandedTitleColor(androidx.core.content.ContextCompat.getColor(requireActivity(), R.color.white))
        collapsingToolbar.title = collapsingToolbar.context.getString(R.string.send_title)

        (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // A behavior is created only if the layout set none. The cast on the next line needs
            // an AppBarLayout.Behavior.
            if (this.behavior == null) this.behavior = AppBarLayout.Behavior()
            val behavior = this.behavior as AppBarLayout.Behavior
            behavior.setDragCallback(
                AppBarBehavior()
            )
            this.behavior = behavior
        }

        binding.appBar.addOnOffsetChangedListener(offsetListener)
        // COLLAPSED or LOCKED start the scanner, which asks for the permission if needed. EXPANDED
        // only stops the camera, and IDLE does nothing.
        binding.toolbar.setNavigationOnClickListener {
            when (toolbarState) {
                AppBarState.COLLAPSED -> startQrScanner()

                AppBarState.EXPANDED ->
                    binding.qrReader.stopCamera()

                AppBarState.LOCKED -> startQrScanner()
                AppBarState.IDLE -> Unit
            }
        }

        // Each LiveData drives one render method below, and the observers are tied to the view's
        // lifecycle.
        observe(viewModel.errors, ::onViewEffect)
        observe(viewModel.balanceLive, ::onBalance)
        observe(viewModel.amountLive, ::onAmount)
        observe(viewModel.addressLive, ::onAddress)
        observe(viewModel.feeLive, ::onFee)
        observe(viewModel.combinedState, ::onCombinedState)

        val currency = currencyCode
        val name = username
        if (currency == null) {
            throw IllegalStateException("currencyCode must not be null")
        }
        // Loading starts only while the fiat balance is null or empty. If the view model is kept
        // and already holds a balance, for example after the view is recreated, nothing is fetched
        // again.
        val fiatBalance = viewModel.balanceState.value?.fiatBalance
        if (fiatBalance.isNullOrEmpty()) {
            // Launched in viewModelScope, so the call outlives this view.
            viewModel.viewModelScope.launch { viewModel.submitSendout(currency, name) }
        }

        // A verification result under the key "VERIFICATION_TYPE" is handed to checkPassword, for
        // as long as the view lives.
        verificationHolder.navigator?.observeResult(viewLifecycleOwner, "VERIFICATION_TYPE") {
            viewModel.checkPassword(it)
        }
    }

    private fun onAdapterEventListener(event: SendoutUIEntitiesEvents) {
        // Recorded before dispatch. For Reference2 the nested call records AmountFocus over it.
        viewModel.lastEvent = event
        val balanceState = viewModel.balanceState
        val errorState = viewModel.errorState
        val navigator = viewModel.navigator
        when (event) {
            is AddressChangedManually -> {
                val address = event.address
                val sendoutForm = viewModel.sendoutForm
                // An address that matches the form's crypto address, receive address or user name
                // is marked INVALID with a CurrencyError. Any other non-empty text is stored and
                // polling starts. For example, typing exactly the stored user name gives an error
                // rather than a new lookup.
                if (address.isNotEmpty()) {
                    // Editing field without clearing all text
                    if (address != sendoutForm.cryptoAddress && address != sendoutForm.cryptoReceiveAddress && address != sendoutForm.userName) {
                        viewModel.setAddress(address)
                        viewModel.startPolling()
                    } else {
                        // Before the balance loads, the error carries an empty currency name.
                        val currencyName = balanceState.value?.currencyName ?: ""
                        viewModel.updateAddress(
                            result = address,
                            error = CurrencyError(currencyName),
                            kind = AddressKind.INVALID
                        )
                    }
                } else {
                    // Clearing the field also stores the address and restarts polling.
                    viewModel.setAddress(address)
                    viewModel.startPolling()
                }
            }

            is AddressFocus -> {
                // Only gaining focus is acted on; losing focus does nothing.
                if (event.isFocused) {
                    errorState.setValue(ViewEffect.AddressFocused)
                    val code = balanceState.value?.currencyCode ?: ""
                    navigator.tracker.track(SendoutScreenEvent("sendout_screen_tap_send_to_input_field", TypeAttribute(code)))
                }
            }

            is AmountChangedManually -> {
                val amount = event.amount
                // Cleared amount input
                if (amount.isBlank()) {
                    // Clears both the value and the converted value, and flags the amount with
                    // Wallet.INSTANCE.
                    viewModel.updateAmount(error = Wallet.INSTANCE, value = "", convertedValue = ConvertedValue())
                } else {
                    val doubleValue = amount.toDoubleOrDefault()

                    // When the parsed value is 0.0 the entry is not tracked.
                    if (doubleValue != 0.0) {
                        // The tracked field type follows the current direction: "crypto" for
                        // CRYPTO_TO_FIAT, otherwise "fiat".
                        if (viewModel.conversionMode == ExchangeDirection.CRYPTO_TO_FIAT) {
                            val code = balanceState.value?.currencyCode ?: ""
                            navigator.tracker.track(
                                SendoutScreenEvent(
                                    arrayOf(FieldType("crypto"), TypeAttribute(code)),
                                    1
                                )
                            )
                        } else {
                            val code = balanceState.value?.currencyCode ?: ""

                            navigator.tracker.track(
                                SendoutScreenEvent(
                                    arrayOf(FieldType("fiat"), TypeAttribute(code)),
                                    1
                                )
                            )
                        }
                    }

                        // Update user input
                        viewModel.updateAmount(value = amount)

                        // These partial entries, and a zero amount, are stored but flagged, without the
                        // earlier converted value, and no conversion is fetched.
                        if (doubleValue == 0.0 || listOf(",", ".", "0.", "0,").contains(amount)) {
                            viewModel.updateAmount(error = Wallet.INSTANCE, convertedValue = ConvertedValue())
                        } else {
                            // The limit is the crypto balance in CRYPTO_TO_FIAT mode and the fiat
                            // balance otherwise. If the balance is missing, the limit is 0.0.
                            // Example: with rawCryptoBalance "0.5", typing "0.6" shows
                            // balance_to_low, while "0.4" fetches a conversion.
                            val maxAmount = if (viewModel.conversionMode == ExchangeDirection.CRYPTO_TO_FIAT) {
                                balanceState.value?.rawCryptoBalance
                            } else {
                                balanceState.value?.rawFiatBalance
                            }?.toDoubleOrDefault() ?: 0.0

                            // Check if amount is more than current balance
                            if (amount.toDoubleOrDefault() > maxAmount) {
                                viewModel.updateAmount(
                                    error = ErrorWithSymbol(R.string.balance_to_low, "", "")
                                )
                            } else viewModel.fetchConversion()
                        }
                }
            }

            Offer.SwitchToCrypto -> {
                // Acts only when the direction actually changes. The converted figure becomes the
                // new input, and the code and symbol swap sides. Example: 100 in fiat converted to
                // 0.002 becomes an input of 0.002 in crypto, with its conversion fetched again.
                if (viewModel.conversionMode != ExchangeDirection.CRYPTO_TO_FIAT) {
                    val code = balanceState.value?.currencyCode ?: ""
                    navigator.tracker.track(
                        SendoutScreenEvent(
                            arrayOf(FieldType("crypto"), TypeAttribute(code)),
                            11
                        )
                    )
                    viewModel.conversionMode = ExchangeDirection.CRYPTO_TO_FIAT

                    val convertedCode = viewModel.amountState.value?.convertedValue?.raw ?: ""
                    viewModel.updateAmount(
                        value = convertedCode,
                        convertedValue = ConvertedValue(),
                        currencyCode = balanceState.value?.currencyCode ?: "",
                        currencySymbol = balanceState.value?.fiatCode ?: "",
                    )
                    viewModel.fetchConversion()
                }
            }

            // User wants to switch to currency input
            Offer.SwitchToFiat -> {
                // The mirror of SwitchToCrypto: the fiat code becomes the input code and the
                // crypto code becomes the symbol.
                if (viewModel.conversionMode != ExchangeDirection.FIAT_TO_CRYPTO) {
                    val code = balanceState.value?.currencyCode ?: ""
                    navigator.tracker.track(
                        SendoutScreenEvent(
                            arrayOf(FieldType("fiat"), TypeAttribute(code)),
                            11
                        )
                    )
                    viewModel.conversionMode = ExchangeDirection.FIAT_TO_CRYPTO

                    val convertedCode = viewModel.amountState.value?.convertedValue?.raw ?: ""
                    viewModel.updateAmount(
                        value = convertedCode,
                        convertedValue = ConvertedValue(),
                        currencyCode = balanceState.value?.fiatCode ?: "",
                        currencySymbol = balanceState.value?.currencyCode ?: "",
                    )
                    viewModel.fetchConversion()
                }
            }

            Offer.Next -> {
                val onSendoutConfirmed = { viewModel.openSuccessScreen() }
                // Runs in viewModelScope, so the confirmation continues if the view goes away. The
                // success screen opens only through the callback.
                viewModel.viewModelScope.launch { viewModel.confirmSendout(onSendoutConfirmed) }
            }
            // On field focus
            is AmountFocus -> {
                // The tracked code is taken from the crypto button's text, not from the balance's
                // currency code.
                val code = viewModel.amountState.value?.cryptoButtonText ?: ""
                navigator.tracker.track(SendoutScreenEvent("sendout_screen_tap_amount_input_field", TypeAttribute(code)))
            }
            // Both empty-field events end as a toast through onViewEffect.
            Offer.EmptyAddress -> errorState.setValue(ViewEffect.EmptyAddress)
            Offer.EmptyRecipient -> errorState.setValue(ViewEffect.EmptyRecipient)
            // The amount view's tap on its field (the presenter's event without a value) is the field's focus.
            app.wallet.events.Reference2.INSTANCE -> onAdapterEventListener(AmountFocus(true))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun onViewEffect(effect: ViewEffect) {
        // The errors and refusals show as a message; the field's focus and the camera are the presenters' own.
        val message = when (effect) {
            is app.wallet.events.ErrorMessage -> effect.message
            events.GenericError -> getString(R.string.something_went_wrong)
            events.NetworkError -> getString(R.string.internet_connection_error)
            ViewEffect.EmptyAddress -> getString(R.string.sendout_empty_address)
            ViewEffect.EmptyRecipient -> getString(R.string.sendout_empty_recipient)
            else -> return
        }
        // Shown as a long toast, with the ErrorMessage text used as it is.
        android.widget.Toast.makeText(requireContext(), message, android.widget.Toast.LENGTH_LONG).show()
    }

    private fun onBalance(balance: SendoutBalance) {
        // The source card shows the balance in crypto and its fiat value.
        val card = binding.permissionView.second as databinding.LimitsBalanceBinding
        (card.third as android.widget.TextView).text = balance.cryptoBalance
        (card.fourth as android.widget.TextView).text = balance.fiatBalance
    }

    private fun onAmount(amount: SendoutAmount) {
        // The field keeps what is typed; the converted value shows beside it, a refusal below it.
        val field = binding.cameraView.iconView as com.velravik.featurewallet.sendout.send.views.EnterAmountView
        // Writing only when the text differs keeps the field's text from being replaced with the
        // same value while the user types.
        if (field.binding.amountInput.text.toString() != amount.amount) field.setAmount(amount.amount)
        field.setConvertedAmount(amount.convertedValue.text)
        // The buttons read the amount's texts; the converted side's code selects the input side (its label beside the
        // converted value), which shows the input's symbol, or on the coin's side the coin's icon.
        field.binding.fiatButton.text = amount.fiatButtonText
        field.binding.cryptoButton.text = amount.cryptoButtonText
        field.updateCurrencySelection(currency.CurrencyResources.iconFor(app.currency.CurrencyCodeMapper.fromCode(amount.fromCode)), amount.fromSymbol, amount.toCode)
        // Only an ErrorWithSymbol marks the field as an error and fills the text below it. Other
        // states, such as CurrencyError or Wallet.INSTANCE, leave it DEFAULT with empty text. For
        // balance_to_low, the message is formatted with "" and "".
        val error = amount.state as? ErrorWithSymbol
        field.setAmountState(if (error == null) app.status2.InputStatus.DEFAULT else app.status2.InputStatus.ERROR)
        (binding.cameraView.dividerView as android.widget.TextView).text = error?.let { getString(it.msg, it.value, it.symbol) } ?: ""
    }

    /** The address that the field last took from the view model. */
    private var shownAddress: String? = null

    private fun onAddress(address: SendoutAddress) {
        // The field keeps what is typed, and shows an address set otherwise (a scanned code, a user name): only a
        // changed address is written, so the state posted again (as the load's fill does) leaves typing not yet handed on.
        val field = binding.contentView.clearButton as android.widget.EditText
        // Example: the model posts "abc" after the user has typed "abcd" but before it is handed
        // on. shownAddress is already "abc", so the typed text stays.
        if (address.address != shownAddress && field.text.toString() != address.address) field.setText(address.address)
        shownAddress = address.address
    }

    private fun onFee(fee: SendoutFee?) {
        // The limits section's rows: Ethereum's, Tron's and the internal transfer's fee, each shown once loaded.
        val rows = listOf(binding.scanOverlay.first, binding.scanOverlay.second, binding.scanOverlay.third)
        // A null fee hides all three rows, and each row's total is set even while hidden.
        listOf(fee?.ethereum, fee?.tron, fee?.internal).zip(rows).forEach { (data, row) ->
            row.visibility = if (data == null) View.GONE else View.VISIBLE
            (row as com.velravik.featurewallet.sendout.send.views.FeeView).setTotalFee(data?.amount)
        }
        // The fees' title is shown only while at least one fee row is visible.
        binding.scanOverlay.fourth.visibility = if (rows.any { it.visibility == View.VISIBLE }) View.VISIBLE else View.GONE
    }

    private fun onSendButton(enabled: Boolean?) {
        // A null value disables the button.
        binding.actionButton.isEnabled = enabled == true
    }

    /** The send button is enabled once both an amount and an address are entered. */
    private fun onCombinedState(state: Any?) {
        // combinedState holds the Triple(amount, address, balance) that the view model combines.
        val (amount, address, _) = state as? Triple<*, *, *> ?: return
        onSendButton(
            (amount as? SendoutAmount)?.amount?.isNotBlank() == true &&
                (address as? SendoutAddress)?.address?.isNotBlank() == true
        )
    }
}
