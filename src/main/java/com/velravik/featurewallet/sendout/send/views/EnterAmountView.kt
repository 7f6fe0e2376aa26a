/*
 * Builds a currency amount entry widget: it inflates its layout, looks up each required child,
 * wraps them in a binding and loads the border and button drawables it swaps later. Text edits,
 * focus changes and clicks on the crypto and fiat buttons are forwarded to the nullable callback
 * properties, which the owner assigns after construction. Owners push state back through
 * setAmount, setConvertedAmount, updateCurrencySelection and setAmountState. The amount
 * container's background is shared state: focus changes, currency selection and input status each
 * overwrite it, so the last call wins.
 */
package com.velravik.featurewallet.sendout.send.views

import coroutines.CoroutineLauncher

import androidx.core.content.ContextCompat as ContextDrawableResolver

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import flows.FlowDefaults

import app.ui.binding2.EnterAmountBinding
import app.ui7.ViewUtils as ClickBinder
import app.status2.InputStatus
import app.ui.components2.ComposeSections2 as ViewLookup

import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.featurewallet.R

import app.currency.CurrencyCodeMapper

class EnterAmountView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Built by hand in init from the views looked up there; every public method reads and writes
     * views through it.
     */
    val binding: EnterAmountBinding

    /**
     * Callbacks are optional; while one is null its event is dropped. They are read at event time,
     * so assigning them after construction is enough.
     */
    var onCryptoCurrencySelected: (() -> Unit)? = null
    var onAmountChanged: ((String) -> Unit)? = null
    var onTapAmountInputField: (() -> Unit)? = null
    var onFiatCurrencySelected: (() -> Unit)? = null

    /**
     * Loaded once in init and reused on every border change; a null drawable simply clears the
     * background.
     */
    private val focusedBorder: Drawable?
    private val unfocusedBorder: Drawable?
    private val errorBorder: Drawable?

    private val selectedBackground: Drawable?
    private val unselectedBackground: Drawable?

    init {
        // Inflated without attaching so the root can be kept as a reference, then added as a child
        // of this frame.
        val view = LayoutInflater.from(context).inflate(R.layout.v_amount, this, false)

        addView(view)


        // Each lookup below throws NullPointerException naming the missing resource, so a layout
        // lacking any of these ids fails at construction rather than later.
        val viewSourceCryptoCurrencyButton =
            ViewLookup.findChildViewById(view, R.id.cryptoButton) as AppCompatButton?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            R.id.cryptoButton
                        )
                    }"
                )
        val viewSourceFiatCurrencyButton =
            ViewLookup.findChildViewById(view, R.id.fiatButton) as AppCompatButton?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            R.id.fiatButton
                        )
                    }"
                )
        // The layout root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val container = view as ConstraintLayout
        val viewAmountInput =
            ViewLookup.findChildViewById(view, R.id.amountInput) as AppCompatEditText?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            R.id.amountInput
                        )
                    }"
                )
        val guidelineMinimumLabel =
            ViewLookup.findChildViewById(view, R.id.guidelineMinimumLabel) as Guideline?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            R.id.guidelineMinimumLabel
                        )
                    }"
                )
        val guidelineMaximumLabel =
            ViewLookup.findChildViewById(view, R.id.guidelineMaximumLabel) as Guideline?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            R.id.guidelineMaximumLabel
                        )
                    }"
                )
        val guidelineMinimumAmount =
            ViewLookup.findChildViewById(view, R.id.guidelineMinimumAmount) as Guideline?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            R.id.guidelineMinimumAmount
                        )
                    }"
                )
        val viewSourceCurrencyLabel =
            ViewLookup.findChildViewById(view, R.id.currencyLabel) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            R.id.currencyLabel
                        )
                    }"
                )
        val viewSourceConvertedAmount = ViewLookup.findChildViewById(
            view, R.id.convertedAmount
        ) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.convertedAmount
                    )
                }"
            )
        val guidelineMaximumAmount =
            ViewLookup.findChildViewById(view, R.id.guideline_max_amount) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            R.id.guideline_max_amount
                        )
                    }"
                )
        val viewSourceCryptoCurrencySymbolLabel =
            ViewLookup.findChildViewById(view, R.id.cryptoCurrencySymbolLabel) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            R.id.cryptoCurrencySymbolLabel
                        )
                    }"
                )

        binding = EnterAmountBinding(
            container,
            viewSourceCryptoCurrencyButton,
            viewSourceFiatCurrencyButton,
            container,
            viewAmountInput,
            viewSourceCurrencyLabel,
            viewSourceConvertedAmount,
            viewSourceCryptoCurrencySymbolLabel
        )


        focusedBorder = ContextDrawableResolver.getDrawable(context, R.drawable.stroke_focused)
        unfocusedBorder = ContextDrawableResolver.getDrawable(context, R.drawable.stroke_unfocused)
        errorBorder = ContextDrawableResolver.getDrawable(context, R.drawable.stroke_error)
        selectedBackground = ContextDrawableResolver.getDrawable(context, R.drawable.ic_select_currency)
        unselectedBackground = ContextDrawableResolver.getDrawable(context, R.drawable.ic_unselect_currency)

        // Sets the default button captions before any listener is attached.
        setupViews(context)

        // Gaining focus fires onTapAmountInputField and then sets the focused border; losing focus
        // only sets the unfocused border.
        viewAmountInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            handleFocusChange(this@EnterAmountView, hasFocus)
        }

        // Only afterTextChanged reports. It also runs for programmatic changes, so setAmount
        // triggers onAmountChanged, and a callback that calls setAmount again re-enters this
        // listener.
        viewAmountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Passes the whole current text, not the edited range, e.g. typing 5 after 12
                // reports 125.
                onAmountChanged?.invoke(viewAmountInput.text.toString())
            }
        })

        // Each button's clicks are collected on its own scope built from the shared FlowDefaults
        // dispatcher; the callback is looked up on every click.
        val dispatcher = FlowDefaults.dispatcher
        ClickBinder.collectClicks(viewSourceCryptoCurrencyButton, CoroutineLauncher.scopeOf(dispatcher)) {
            onCryptoCurrencySelected?.invoke()
        }
        ClickBinder.collectClicks(viewSourceFiatCurrencyButton, CoroutineLauncher.scopeOf(dispatcher)) {
            onFiatCurrencySelected?.invoke()
        }
    }

    /**
     * view is always this instance, passed from the focus listener.
     */
    private fun handleFocusChange(view: EnterAmountView, hasFocus: Boolean) {
        if (hasFocus) {
            view.onTapAmountInputField?.invoke()
        }
        view.setupRootBorder(hasFocus)
    }

    /**
     * Reveals the converted amount and currency label; nothing in this class hides them again.
     */
    fun setConvertedAmount(value: String) {
        binding.convertedAmount.visibility = View.VISIBLE
        binding.currencyLabel.visibility = View.VISIBLE
        binding.convertedAmount.text = value
    }

    /**
     * Replacing the text fires afterTextChanged, and the cursor is moved to the end, e.g. "12.5"
     * puts it at index 4.
     */
    fun setAmount(value: String) {
        val iValue = value
        binding.amountInput.setText(iValue)
        binding.amountInput.setSelection(iValue.length)
    }

    /**
     * When CurrencyCodeMapper resolves currencyCode to CryptoCurrency.UNKNOWN, the crypto button
     * is shown selected and symbolRes supplies a drawable symbol; any other result selects the
     * fiat button and shows fiatSymbol as text. Both branches set the focused border regardless of
     * actual focus, and the label always shows the raw currencyCode.
     */
    fun updateCurrencySelection(symbolRes: Int, fiatSymbol: String, currencyCode: String) {
        val currency = CurrencyCodeMapper.fromCode(currencyCode)
        if (currency == CryptoCurrency.UNKNOWN) {
            setSelectedButtonStyle(binding.cryptoButton)
            setUnselectedButtonStyle(binding.fiatButton)
            binding.cryptoButton.background = selectedBackground
            binding.fiatButton.background = unselectedBackground
            binding.amountContainer.background = focusedBorder
            // A symbolRes of 0 leaves the previous symbol in place.
            setCryptoCurrencySymbol(symbolRes)

        } else {
            setSelectedButtonStyle(binding.fiatButton)
            setUnselectedButtonStyle(binding.cryptoButton)
            binding.fiatButton.background = selectedBackground
            binding.cryptoButton.background = unselectedBackground
            binding.amountContainer.background = focusedBorder
            setFiatSymbol(fiatSymbol)
        }
        binding.currencyLabel.text = currencyCode
    }

    /**
     * The selected button gets GreyTextStyle and the unselected one BlackTextStyle.
     */
    private fun setSelectedButtonStyle(btnId: AppCompatButton) {
        btnId.setTextAppearance(R.style.GreyTextStyle)
    }

    private fun setUnselectedButtonStyle(btnId: AppCompatButton) {
        btnId.setTextAppearance(R.style.BlackTextStyle)
    }

    /**
     * Zero means no drawable resource and is ignored. Otherwise the text is cleared and the
     * drawable placed at the left at its intrinsic size, so text and icon never show together.
     */
    private fun setCryptoCurrencySymbol(cryptoSymbol: Int) {
        if (cryptoSymbol == 0) return
        binding.symbolView.text = ""
        val symbolDrawable = ContextDrawableResolver.getDrawable(binding.symbolView.context, cryptoSymbol)
        binding.symbolView.setCompoundDrawablesWithIntrinsicBounds(symbolDrawable, null, null, null)
    }

    /**
     * Clears all compound drawables so a previous crypto icon does not remain beside the fiat
     * text.
     */
    private fun setFiatSymbol(fiatSymbol: String) {
        binding.symbolView.text = fiatSymbol
        binding.symbolView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    private fun setupViews(context: Context) {
        binding.cryptoButton.text = context.getString(R.string.source_currency_btc)
        binding.fiatButton.text = context.getString(R.string.source_currency_usd)
    }

    /**
     * Called on every focus change, so it also replaces an error border set by setAmountState.
     */
    private fun setupRootBorder(isFocused: Boolean) {
        binding.amountContainer.background = if (isFocused) focusedBorder else unfocusedBorder
    }

    /**
     * DEFAULT restores the border matching current focus; any other status sets the error border,
     * which stays until the next focus change, currency selection or DEFAULT call.
     */
    fun setAmountState(state: InputStatus) {
        if (state == InputStatus.DEFAULT) {
            binding.amountContainer.background =
                if (binding.amountInput.hasFocus()) focusedBorder else unfocusedBorder
        } else {
            binding.amountContainer.background = errorBorder
        }
    }
}
