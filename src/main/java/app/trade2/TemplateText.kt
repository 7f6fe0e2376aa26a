package app.trade2

import android.content.Context
import android.text.Spannable
import androidx.annotation.StringRes

/** The string [templateRes] with its `{placeholder}` replaced by [value]. */
fun Context.formatTemplate(value: String, @StringRes templateRes: Int): Spannable =
    app.ui.components2.formatTemplate(this, value, templateRes)
