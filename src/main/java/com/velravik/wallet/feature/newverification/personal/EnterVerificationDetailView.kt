package com.velravik.wallet.feature.newverification.personal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import app.verification.personal.FieldTextWatcher

/**
 * One verification detail field: an edit text whose every change goes to onTextChanged.
 */
class EnterVerificationDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var onTextChanged: ((String) -> Unit)? = null

    private val input = AppCompatEditText(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        it.addTextChangedListener(FieldTextWatcher(0, this))
        // The layout's android:hint says what goes in the field.
        val label = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint))
        it.hint = label.getText(0)
        label.recycle()
    }

    fun getOnTextChanged(): ((String) -> Unit)? = onTextChanged

    fun setOnTextChanged(listener: ((String) -> Unit)?) {
        onTextChanged = listener
    }

    fun setText(text: String?) {
        input.setText(text)
    }

    /** The field's error message; null clears it. */
    var error: CharSequence?
        get() = input.error
        set(value) {
            input.error = value
        }
}
