/*
 * A form field that wraps a Material TextInputLayout and adds a title, helper text, error text and
 * a suffix around it, all configurable from XML. The binding is built first by inflating a layout
 * and finding its six children. Every property setter then writes to those children, most of them
 * skipping work when the value is unchanged and switching visibility to match the content. A
 * private viewState is driven by focus changes and by the error setter, and it animates the title
 * colour. setEnabled keeps the text box, its background colour and the text colour in step.
 */
package com.velravik.designsystem.widget

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBindings
import app.ui.binding.ChipDetailBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
import com.google.android.material.textfield.TextInputLayout.END_ICON_PASSWORD_TOGGLE
import com.velravik.designsystem.R
import app.ui.common.PaddingLayoutListener
import inputs.ViewState
import kotlin.properties.Delegates

class VelravikEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    /**
     * Colours are resolved once at construction. normalBoxColor also serves as the title colour in
     * the error state.
     */
    private val normalBoxColor = ContextCompat.getColor(context, 2131100483)
    private val helperTextColor = ContextCompat.getColor(context, 2131100468)
    private val disabledTextColor = ContextCompat.getColor(context, 2131100469)
    private val editTextColor = ContextCompat.getColor(context, 2131100499)

    /**
     * The platform's short animation time, used for title colour fades.
     */
    private val animationDuration =
        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    /**
     * This must be initialised before viewState, the setters and init, all of which read it. The
     * layout is inflated without attaching and then added, so it becomes the only child of this
     * frame. Each missing child throws with its resource name.
     */
    @JvmField
    val binding: ChipDetailBinding = run {
        val view = LayoutInflater.from(context).inflate(2131558723, this, false)
        addView(view)
        val errorView = ViewBindings.findChildViewById<TextView>(view, 2131362438)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362438)
            )
        val helperTextView = ViewBindings.findChildViewById<TextView>(view, 2131362585)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362585)
            )
        val suffixView = ViewBindings.findChildViewById<TextView>(view, 2131363514)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363514)
            )
        val input = ViewBindings.findChildViewById<TextInputEditText>(view, 2131363589)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363589)
            )
        val inputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, 2131363592)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363592)
            )
        val titleView = ViewBindings.findChildViewById<TextView>(view, 2131363615)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363615)
            )
        ChipDetailBinding(
            view as ConstraintLayout,
            errorView,
            helperTextView,
            suffixView,
            input,
            inputLayout,
            titleView,
            2
        )
    }

    /**
     * Delegates.observable fires on every assignment, even the same value, so each set starts a
     * fade. ERROR fades to normalBoxColor, FOCUSED fades to editTextColor, and NORMAL fades to
     * helperTextColor.
     */
    private var viewState by Delegates.observable(ViewState.NORMAL) { _, _, newValue ->
        val titleColor = when (newValue) {
            ViewState.ERROR -> normalBoxColor
            ViewState.FOCUSED -> editTextColor
            else -> helperTextColor
        }
        animateTextColor(binding.detail, titleColor)
    }

    /**
     * Visibility follows the content: null or "" gives GONE and anything else gives VISIBLE.
     * Setting equal text does nothing.
     */
    var helperText: CharSequence?
        get() = (binding.header as TextView).text
        set(value) {
            val header = binding.header as TextView
            if (header.text != value) {
                header.text = value
                val newVisibility = if (value.isNullOrEmpty()) GONE else VISIBLE
                if (header.visibility != newVisibility) {
                    header.visibility = newVisibility
                }
            }
        }

    /**
     * The values are compared as strings, so re-setting the same text (for example, from a bound
     * state) does not call setText again on the edit text.
     */
    var value: CharSequence?
        get() = (binding.separator as TextInputLayout).editText?.text
        set(value) {
            with(binding.separator as TextInputLayout) {
                if (editText?.text?.toString() != value?.toString()) editText?.setText(value)
            }
        }

    /**
     * Only the null case hides the suffix: "" keeps it visible. Each visibility flip runs a
     * delayed transition on this view so the layout change animates.
     */
    var suffix: CharSequence?
        get() = binding.title.text
        set(value) {
            with(binding) {
                if (title.text != value) {
                    title.text = value
                    if (title.visibility == VISIBLE && value == null) {
                        TransitionManager.beginDelayedTransition(this@VelravikEditText, null)
                        title.visibility = GONE
                    } else if (title.visibility == GONE && value != null) {
                        TransitionManager.beginDelayedTransition(this@VelravikEditText, null)
                        title.visibility = VISIBLE
                    }
                }
            }
        }

    var title: CharSequence?
        get() = binding.detail.text
        set(value) {
            with(binding) {
                if (detail.text != value) detail.text = value
            }
        }

    /**
     * viewState is recomputed only when visibility flips. Setting "Invalid" on a clean field shows
     * it and gives ERROR. Clearing it with null while the input has focus hides it and gives
     * FOCUSED. Swapping one non-empty error for another leaves the state alone.
     */
    var error: CharSequence?
        get() = (binding.divider as TextView).text
        set(value) {
            val detail = binding.divider as TextView
            if (detail.text != value) {
                detail.text = value
                val newVisibility = if (value.isNullOrEmpty()) GONE else VISIBLE
                if (detail.visibility != newVisibility) {
                    TransitionManager.beginDelayedTransition(this, null)
                    detail.visibility = newVisibility
                    // The getter re-reads the text just written, so the state reflects the new
                    // error.
                    val currentError = error
                    viewState = when {
                        currentError?.isNotEmpty() == true -> ViewState.ERROR
                        (binding.separator as TextInputLayout).editText?.isFocused == true -> ViewState.FOCUSED
                        else -> ViewState.NORMAL
                    }
                }
            }
        }

    var hint: CharSequence?
        get() = (binding.separator as TextInputLayout).editText?.hint
        set(value) {
            with(binding.separator as TextInputLayout) {
                if (editText?.hint != value) editText?.hint = value
            }
        }

    /**
     * Exposes the wrapped layout for callers that need Material APIs not mirrored here.
     */
    val textInputLayout: TextInputLayout
        get() = binding.separator as TextInputLayout

    val textInputEditText: TextInputEditText
        get() = binding.subtitle as TextInputEditText

    /**
     * These steps run after binding is built, so the setters used below have their views. The
     * focus listener is installed last.
     */
    init {
        val separator = binding.separator as TextInputLayout
        context.theme.obtainStyledAttributes(attrs, R.styleable.VelravikEditText, 0, 0)
            .let { typedArray ->
                try {
                    title = typedArray.getString(R.styleable.VelravikEditText_pet_title)
                    hint = typedArray.getString(R.styleable.VelravikEditText_pet_hint)
                    value = typedArray.getString(R.styleable.VelravikEditText_pet_value)
                    suffix = typedArray.getString(R.styleable.VelravikEditText_pet_suffix)

                    val editTextInputType = typedArray.getInt(
                        R.styleable.VelravikEditText_pet_inputType,
                        0
                    )
                    // Input type values: 1 is decimal number, 2 is email, 3 is password with the
                    // password-toggle end icon, 4 is text without suggestions, 5 is phone. 0 or
                    // anything else is plain text.
                    separator.editText?.inputType = when (editTextInputType) {
                        1 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                        2 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        3 -> {
                            separator.endIconMode = END_ICON_PASSWORD_TOGGLE
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        }
                        4 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                        5 -> InputType.TYPE_CLASS_PHONE
                        else -> InputType.TYPE_CLASS_TEXT
                    }

                    // Autofill hints exist only from API 26 (O). Only the email and password types
                    // get a hint.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        separator.editText?.setAutofillHints(
                            when (editTextInputType) {
                                2 -> View.AUTOFILL_HINT_EMAIL_ADDRESS
                                3 -> View.AUTOFILL_HINT_PASSWORD
                                else -> null
                            }
                        )
                    }

                    helperText = typedArray.getString(R.styleable.VelravikEditText_pet_helperText)
                    if (helperText?.isNotEmpty() == true) {
                        (binding.header as TextView).visibility = VISIBLE
                    }

                    // A size of 0 or more replaces only the third (right) padding argument and
                    // keeps the rest. The -1 default means the attribute is unset, and padding is
                    // left untouched.
                    typedArray.getDimensionPixelSize(5, -1)
                        .takeIf { it > -1 }
                        ?.let { size ->
                            separator.editText?.let { editText ->
                                editText.setPadding(
                                    editText.paddingStart,
                                    editText.paddingTop,
                                    size,
                                    editText.paddingBottom
                                )
                            }
                        }

                    // The default is 10dp converted to pixels, so a density of 2.0 gives 20px. The
                    // result becomes the input layout's top margin within its ConstraintLayout
                    // parent.
                    typedArray.getDimensionPixelSize(
                        R.styleable.VelravikEditText_pet_underneathTextMarginTop,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            10f,
                            typedArray.resources.displayMetrics
                        )
                            .toInt()
                    ).apply {
                        val params = separator.layoutParams as ConstraintLayout.LayoutParams
                        params.topMargin = this
                        separator.layoutParams = params
                    }

                    // This goes through the overridden setEnabled, so the colours are applied
                    // during construction too.
                    isEnabled = typedArray.getBoolean(R.styleable.VelravikEditText_pet_enabled, true)
                    (binding.detail as TextView).movementMethod = LinkMovementMethod.getInstance()

                    // getDimension gives pixels as a float, and toInt truncates them, so 13.5px
                    // becomes 13.
                    val topSeparatorTextSize =
                        typedArray.resources.getDimension(R.dimen.top_separator_text_size).toInt()
                    binding.subtitle.viewTreeObserver.addOnGlobalLayoutListener(
                        PaddingLayoutListener(this, topSeparatorTextSize)
                    )

                } finally {
                    // finally makes sure the TypedArray is recycled even if a setter throws
                    // midway.
                    typedArray.recycle()
                }
            }

        // Focus changes never override ERROR and are ignored while detached. Only clearing the
        // error through the error setter leaves that state.
        separator.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (viewState != ViewState.ERROR && isAttachedToWindow) {
                viewState = if (hasFocus) ViewState.FOCUSED else ViewState.NORMAL
            }
        }
    }

    /**
     * Disabling also sets the edit text to disabledTextColor. The enabled branch changes only the
     * box background; enabling restores the edit text colour before it.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val separator = binding.separator as TextInputLayout
        // Passing the flag on lets the Material layout update its own box, hint and icons.
        separator.isEnabled = enabled
        if (enabled) separator.editText?.setTextColor(editTextColor)
        when (enabled) {
            // This is the same colour resource as normalBoxColor, read again here.
            true -> separator.setBoxBackgroundColor(
                ContextCompat.getColor(context, 2131100483)
            )
            false -> {
                separator.boxBackgroundColor = ContextCompat.getColor(context, 2131100520)
                separator.editText?.setTextColor(disabledTextColor)
            }
        }
    }

    /**
     * "textColor" resolves to setTextColor(int), with ArgbEvaluator blending the channels.
     * setAutoCancel stops an earlier fade on the same view, so rapid state changes don't fight.
     * When the view is detached, no colour is applied at all.
     */
    private fun animateTextColor(textView: TextView, color: Int) {
        if (textView.isAttachedToWindow) {
            ObjectAnimator.ofObject(
                textView, "textColor", ArgbEvaluator(),
                textView.currentTextColor, color
            ).apply {
                duration = animationDuration
                setAutoCancel(true)
            }.start()
        }
    }

    fun setEndIconOnClickListener(value: View.OnClickListener) {
        (binding.separator as TextInputLayout).setEndIconOnClickListener(value)
    }
    /**
     * Switching to custom mode first makes the drawable show even if the password toggle was
     * active.
     */
    fun setEndIconDrawable(value: Drawable?) {
        with(binding.separator as TextInputLayout) {
            endIconMode = END_ICON_CUSTOM
            endIconDrawable = value
        }
    }

    /**
     * Affects only the inner edit text, not the layout or the colours handled by setEnabled.
     */
    fun setEditTextEnabled(value: Boolean) {
        (binding.subtitle as TextInputEditText).isEnabled = value
    }

    /**
     * Reports the wrapped layout's state, which setEnabled keeps equal to this view's own state.
     */
    fun getEnabled(): Boolean? = (binding.separator as TextInputLayout).isEnabled
}
