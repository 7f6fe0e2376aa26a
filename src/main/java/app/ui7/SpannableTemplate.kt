/*
 * Fills {key} placeholders in a text with stored strings. addReplacement records one Replacement
 * per key, and a repeated key overwrites the earlier value. build sorts the entries with Ordering
 * over the current text, then substitutes each placeholder in turn, re-wrapping the result as a
 * SpannableString.
 */
package app.ui7

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import app.flow.Ordering
import kotlin.jvm.internal.Ref

class SpannableTemplate(private val text: CharSequence) {
    private val replacements = LinkedHashMap<String, Replacement>()

    fun addReplacement(key: String, value: String?) {
        replacements[key] = Replacement(value)
    }

    fun build(): Spannable {
        var result = SpannableString.valueOf(text)
        val replacementList = replacements.asSequence().toMutableList()
        replacementList.sortWith(Ordering(6, Ref.ObjectRef<Spannable>().apply {
            element = result
        }))
        replacementList.forEach { (key, replacement) ->
            val placeholder = "{$key}"
            // Position of the opening brace in front of the key
            val idx = result.indexOf(key) - 1
            val replText = replacement.replacement.orEmpty()
            // TextUtils.replace swaps every occurrence of the placeholder, and a null replacement
            // becomes the empty string.
            result = SpannableString.valueOf(TextUtils.replace(result, arrayOf(placeholder), arrayOf(replText)))
            replacement.span?.let { span ->
                result.setSpan(span, idx, idx + replText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return result
    }
}
