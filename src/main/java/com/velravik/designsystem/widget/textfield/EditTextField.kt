/*
 * Builds a form field with a label text view, an edit text, an optional icon and a subtitle that
 * shows either an error or a warning. The init block binds the children, then reads the styled
 * attributes in an order that lets the enabled flag and the messages restyle the field, and hooks
 * up focus and text-change listeners. Every visual change goes through applyState, which maps one
 * EditTextState to the label, input and icon colors, the root background and the subtitle style.
 * Error and warning share one subtitle text, and isWarningMessage records which kind it holds, so
 * the setters and the focus listener pick the right state.
 */
package com.velravik.designsystem.widget.textfield

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.ui.binding.RadioFieldBinding
import com.velravik.designsystem.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.resources.ResourceIdArrays
import app.textfield.EditTextState
import views.collectTextChanges

class EditTextField(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, DEFAULT_FLAGS) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Under the binding's names, clearButton is the edit text, titleView the icon, subtitle the
     * message line and amount the label.
     */
    val binding: RadioFieldBinding

    /**
     * Colors and drawables resolve on first use in applyState. Their lazy delegates are declared
     * before init, so they already exist when init sets isEnabled and the messages.
     */
    private val colorIntGrey900 by lazy {
        ContextCompat.getColor(context, R.color.grey_900)
    }
    private val colorIntGrey700 by lazy {
        ContextCompat.getColor(context, R.color.grey_700)
    }
    private val colorIntGrey400 by lazy {
        ContextCompat.getColor(context, R.color.grey_400)
    }
    private val colorIntOnBackground by lazy {
        ContextCompat.getColor(context, R.color.on_background)
    }
    private val colorIntRed500 by lazy {
        ContextCompat.getColor(context, R.color.red_500)
    }
    private val colorIntRed600 by lazy {
        ContextCompat.getColor(context, R.color.red_600)
    }
    private val colorIntYellow400 by lazy {
        ContextCompat.getColor(context, R.color.yellow_400)
    }
    private val colorIntYellow600 by lazy {
        ContextCompat.getColor(context, R.color.yellow_600)
    }
    private val focusedBackground by lazy {
        ContextCompat.getDrawable(context, R.drawable.bank_details_background_focus)
    }
    private val unfocusedBackground by lazy {
        ContextCompat.getDrawable(context, R.drawable.bank_details_background_unfocus)
    }
    private val warningBackground by lazy {
        ContextCompat.getDrawable(context, R.drawable.bank_details_background_warning)
    }
    private val errorBackground by lazy {
        ContextCompat.getDrawable(context, R.drawable.bank_details_background_error)
    }
    private val disabledBackground by lazy {
        ContextCompat.getDrawable(context, R.drawable.bank_selection_hint_background)
    }
    private val alertErrorDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_alert_error)
    }
    private val alertWarningDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.ic_alert_warning)
    }

    // True when the subtitle holds a warning rather than an error.
    private var isWarningMessage = false

    /**
     * Runs after the fields above are initialized, so the warning setter can change
     * isWarningMessage here without a later initializer resetting it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.edittext_field, this)

        // A missing child id throws with the resource name, so a layout without a required view
        // fails at construction.
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        requireChild<Barrier>(R.id.field_start_barrier)
        val root: ConstraintLayout = requireChild(R.id.field_root)
        val clearButton: AppCompatEditText = requireChild(R.id.field_clear_button)
        val titleView: AppCompatImageView = requireChild(R.id.field_title)
        val subtitle: AppCompatTextView = requireChild(R.id.field_subtitle)
        val amount: AppCompatTextView = requireChild(R.id.field_amount)
        binding = RadioFieldBinding(this, root, clearButton, titleView, subtitle, amount, 5)

        val typedArray = context.theme.obtainStyledAttributes(attrs, ResourceIdArrays.attrs2130969046, DEFAULT_FLAGS, 0)
        // Attribute indices within ResourceIdArrays.attrs2130969046
        try {
            // The properties are declared below this block; Kotlin lets it set them only through a receiver.
            apply {
            label = typedArray.getText(9)
            text = typedArray.getString(1)
            hint = typedArray.getString(2)
            // Without an input type attribute, the edit text takes plain text.
            clearButton.inputType = typedArray.getInt(4, InputType.TYPE_CLASS_TEXT)

            // setAutofillHints exists only from API 26, so older devices skip the autofill hint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val hint = typedArray.getString(5)
                clearButton.setAutofillHints(hint)
            }
            clearButton.setMinLines(typedArray.getInt(3, 1))
            clearButton.gravity = typedArray.getInt(0, Gravity.CENTER)
            // getResourceId returns -1 when no icon is given, and the editFieldIcon setter ignores
            // -1, so the icon view stays as inflated.
            editFieldIcon = typedArray.getResourceId(7, -1)
            // Enabled is applied before the messages, so setEnabled styles the field first and a
            // given error or warning restyles it afterwards.
            isEnabled = typedArray.getBoolean(6, true)
            // Both attributes write the same subtitle, so when both are given, the warning is set
            // last and replaces the error.
            typedArray.getText(8)?.also { error = it }
            typedArray.getText(10)?.also { warning = it }
            }
        } finally {
            // The TypedArray is recycled even if reading an attribute throws.
            typedArray.recycle()
        }
        // Focus changes of the inner edit text, not of this layout, drive the focused and normal
        // styling.
        clearButton.onFocusChangeListener = View.OnFocusChangeListener(this::onFocusChanged)
        // The callback reads doAfterTextChanged at each change, so a listener assigned after
        // construction is still called.
        clearButton.collectTextChanges(CoroutineScope(Dispatchers.Main)) { text: String ->
            doAfterTextChanged?.invoke(text)
        }
    }

    var doAfterTextChanged: ((String) -> Unit)? = null

    /**
     * Focus is reported from the inner edit text rather than from this container.
     */
    override fun isFocused(): Boolean {
        return binding.clearButton.isFocused
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.clearButton.isEnabled = enabled
        // Every call restyles the field, and re-enabling restores the message or focus styling.
        if (enabled) onFocusChanged(binding.clearButton, binding.clearButton.isFocused) else applyState(EditTextState.DISABLED)
    }

    var label: CharSequence?
        get() = (binding.amount as AppCompatTextView).text
        set(value) {
            if ((binding.amount as AppCompatTextView).text == value) {
                return
            }
            (binding.amount as AppCompatTextView).text = value
        }

    var text: String?
        get() = (binding.clearButton as AppCompatEditText).text?.toString()
        set(value) {
            // String forms are compared, so an equal value skips setText and leaves the current
            // editable content in place.
            if ((binding.clearButton as AppCompatEditText).text?.toString() == value) {
                return
            }

            (binding.clearButton as AppCompatEditText).setText(value)
        }

    var hint: String?
        get() = (binding.clearButton as AppCompatEditText).hint?.toString()
        set(value) {
            if ((binding.clearButton as AppCompatEditText).hint == value) {
                return
            }

            (binding.clearButton as AppCompatEditText).hint = value
        }

    var editFieldIcon: Int?
        get() {
            // The setter keeps the icon resource id in the view's tag. A tag that is not an Int,
            // or is 0, reads as null.
            val tag = binding.titleView.tag
            val id = if (tag is Int) tag else null
            return id.takeIf { it != 0 }
        }
        set(value) {
            // null and -1 leave the icon as it is. Any other id shows the image view and records
            // the id for the getter.
            if (value == null || value == -1) return
            (binding.titleView as AppCompatImageView).run {
                visibility = View.VISIBLE
                setImageResource(value)
                tag = value
            }
        }

    var warning: CharSequence?
        get() = binding.subtitle.text
        set(value) {
            // Equal text returns early, so assigning the same warning twice changes nothing,
            // including isWarningMessage.
            val subtitle = binding.subtitle.takeIf { it.text != value } ?: return
            subtitle.text = value
            val wasWarning = isWarningMessage
            isWarningMessage = true
            val subtitleVisibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE

            // State is reapplied when the subtitle appears or disappears, or when a shown error is
            // replaced by a warning.
            if (subtitle.visibility != subtitleVisibility || (!wasWarning && subtitleVisibility == View.VISIBLE)) {
                subtitle.visibility = subtitleVisibility
                val isFocused = binding.clearButton.isFocused
                // For example, with error "Bad" shown, setting warning to "Check" keeps the
                // subtitle visible, but wasWarning is false, so WARNING is applied. Setting
                // warning to null then hides the subtitle and picks FOCUSED or NORMAL from the
                // edit text's focus.
                val state = when {
                    warning.isNullOrEmpty().not() -> EditTextState.WARNING
                    isFocused -> EditTextState.FOCUSED
                    else -> EditTextState.NORMAL
                }
                applyState(state)
            }
        }

    var error: CharSequence?
        get() = binding.subtitle.text
        set(value) {
            // Mirrors the warning setter, with the roles swapped: here a visible warning replaced
            // by an error makes wasWarning true and forces the restyle.
            val subtitle = binding.subtitle.takeIf { it.text != value } ?: return

            subtitle.text = value
            val wasWarning = isWarningMessage
            isWarningMessage = false

            // An empty string counts like null and hides the subtitle. Because error reads the
            // shared subtitle, the check below sees the value just set.
            val subtitleVisibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE

            if (subtitle.visibility != subtitleVisibility || (wasWarning && subtitleVisibility == View.VISIBLE)) {
                subtitle.visibility = subtitleVisibility
                val isFocused = binding.clearButton.isFocused
                val state = when {
                    error.isNullOrEmpty().not() -> EditTextState.ERROR
                    isFocused -> EditTextState.FOCUSED
                    else -> EditTextState.NORMAL
                }
                applyState(state)
            }
        }

    /**
     * A message outranks focus, so an errored field stays red while focused. Only a field without
     * a message switches between FOCUSED and NORMAL.
     */
    private fun onFocusChanged(view: View, isFocused: Boolean) {
        // Both checks read the same subtitle, so the kind of the last message decides between them.
        val isError = error.isNullOrEmpty().not() && !isWarningMessage
        // This decides only when isError is false, so a non-empty subtitle here means the last
        // message was a warning.
        val isWarning = warning.isNullOrEmpty().not()
        val viewEditText = when {
            isError -> EditTextState.ERROR
            isWarning -> EditTextState.WARNING
            isFocused -> EditTextState.FOCUSED
            else -> EditTextState.NORMAL
        }
        applyState(viewEditText)
    }

    /**
     * setEnabled, the message setters and the focus listener all end here. For example, FOCUSED
     * gives the label the on-background color, a grey icon and the focus background.
     */
    fun applyState(textFieldState: EditTextState) {
        with((binding.amount as AppCompatTextView)) {
            setTextColor(
                when (textFieldState) {
                    EditTextState.NORMAL -> colorIntGrey700
                    EditTextState.FOCUSED -> colorIntOnBackground
                    EditTextState.ERROR -> colorIntRed500
                    EditTextState.DISABLED -> colorIntGrey400
                    EditTextState.WARNING -> colorIntYellow600
                }
            )
        }

        // The typed text stays dark in every state except DISABLED.
        with((binding.clearButton as AppCompatEditText)) {
            setTextColor(
                if (textFieldState == EditTextState.DISABLED) {
                    colorIntGrey700
                } else {
                    colorIntGrey900
                }
            )
        }

        with((binding.titleView as AppCompatImageView)) {
            setImageTintList(
                ColorStateList.valueOf(
                    when (textFieldState) {
                        EditTextState.NORMAL,
                        EditTextState.FOCUSED,
                        -> colorIntGrey700
                        EditTextState.ERROR -> colorIntRed500
                        EditTextState.DISABLED -> colorIntGrey400
                        EditTextState.WARNING -> colorIntYellow400
                    }
                )
            )
        }

        // NORMAL and FOCUSED differ only in this background and the label color.
        binding.root.background = when (textFieldState) {
            EditTextState.NORMAL -> unfocusedBackground
            EditTextState.FOCUSED -> focusedBackground
            EditTextState.ERROR -> errorBackground
            EditTextState.DISABLED -> disabledBackground
            EditTextState.WARNING -> warningBackground
        }

        // Only ERROR and WARNING restyle the subtitle; other states leave its last color and icon
        // untouched.
        with(binding.subtitle) {
            if (textFieldState == EditTextState.ERROR) {
                setTextColor(colorIntRed600)
                setCompoundDrawablesRelativeWithIntrinsicBounds(alertErrorDrawable, null, null, null)
            } else if (textFieldState == EditTextState.WARNING) {
                setTextColor(colorIntYellow600)
                setCompoundDrawablesRelativeWithIntrinsicBounds(alertWarningDrawable, null, null, null)
            }
        }
    }
}
