/*
 * One Function1 class with two behaviors picked by lambdaId; the private constructor is reached
 * only through two public ones that fix the id at 1 or 0 and place their arguments in
 * capturedValue and value. Id 0 replaces the field's selected text with the given AnnotatedString,
 * returning true when editing is allowed and false otherwise. Any other id builds a z0.g1_2 from
 * the captured pieces.
 */
package app.ui.support

import app.ui.support.g0_2
import kotlin.jvm.internal.Lambda

class TextSelectionLambda private constructor(
    val lambdaId: Int,
    val readOnly: Boolean,
    val capturedValue: Any?,
    val value: Any?,
    val enabled: Boolean
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    constructor(readOnly: Boolean, density: androidx.compose.ui.unit.Density, onExpand: Function1<*, *>, enabled: Boolean) :
        this(1, readOnly, density, onExpand, enabled)

    constructor(readOnly: Boolean, enabled: Boolean, state: g0_2, j: androidx.compose.ui.semantics.SemanticsPropertyReceiver, selection: androidx.compose.ui.text.input.TextFieldValue) :
        this(0, readOnly, state, selection, enabled)

    override fun invoke(querySearch: Any?): Any? {
        return when (lambdaId) {
            0 -> {
                val varToExport = querySearch as androidx.compose.ui.text.AnnotatedString
                if (!readOnly && enabled) {
                    val state = capturedValue as g0_2
                    val session = state.e
                    val onValueChange = state.t
                    var unit: Unit? = null
                    if (session != null) {
                        val list = listOf<D1.i_2>(D1.l(), D1.a_2(varToExport, 1))
                        val varReplaceWith = state.d.a(list)
                        session.a(null, varReplaceWith)
                        onValueChange.invoke(varReplaceWith)
                        unit = Unit
                    }
                    if (unit == null) {
                        // No input session: replace the selected text directly and move the cursor behind the insertion
                        val stringToExport = value as androidx.compose.ui.text.input.TextFieldValue
                        val textAll = stringToExport.a.a
                        x1.K_2.c
                        val selectionAll = stringToExport.b
                        // The selection is packed with the start in the high 32 bits and the end
                        // in the low 32; start 1 and end 3 on "hello" with "XY" give "hXYlo" and a
                        // cursor at 1 + 2 = 3.
                        val selectionStart = (selectionAll shr 32).toInt()
                        val selectionEnd = (selectionAll and 0xffffffffL).toInt()
                        // replaceRange throws IndexOutOfBoundsException if the start exceeds the
                        // end or either lies outside the text.
                        val replaceWithText = textAll.replaceRange(selectionStart, selectionEnd, varToExport).toString()
                        val replaceWithCursorIndex = varToExport.a.length + selectionStart
                        val cursor = c6.r4_2.a(replaceWithCursorIndex, replaceWithCursorIndex)
                        onValueChange.invoke(androidx.compose.ui.text.input.TextFieldValue(4, replaceWithText, cursor))
                    }
                    true
                } else {
                    false
                }
            }
            else -> {
                val holder = querySearch as z0.h1_2
                val function = value as Function1<*, *>
                val density = capturedValue as androidx.compose.ui.unit.Density
                z0.g1_2(readOnly, density, holder, function, enabled)
            }
        }
    }
}
