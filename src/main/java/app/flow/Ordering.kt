package app.flow

import android.text.Spannable
import kotlin.jvm.internal.Ref

/**
 * Orders a template's replacements by where their keys first stand in the text (kind 6, the only
 * one used): a key further to the front comes first.
 */
class Ordering(val kind: Int, private val text: Ref.ObjectRef<Spannable>) : Comparator<Map.Entry<String, *>> {
    override fun compare(a: Map.Entry<String, *>, b: Map.Entry<String, *>): Int =
        text.element.indexOf(a.key).compareTo(text.element.indexOf(b.key))
}
