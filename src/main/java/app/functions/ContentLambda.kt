/*
 * Wraps a call to one of two composable entry points, a0_2.a or C0_2.b, as a two-argument function
 * that is invoked with a Composer. Each public constructor fixes kind and captures the same set of
 * slots: a label, the content functions, three flags, a VisualTransformation, an
 * InteractionSource, TextFieldColors, PaddingValues and two change masks. invoke replays the
 * stored values together with the composer it receives. The second invoke argument is never read.
 */
package app.functions

import A0.a0_2
import A0.b0_2
import D0.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import kotlin.jvm.internal.Lambda
import z0.C0_2
import androidx.compose.material3.TextFieldColors

// kind 0 forwards to a0_2.a, any other kind to C0_2.b, with the same captured slots.
class ContentLambda private constructor(
    val kind: Int,
    val owner: Any?,
    val label: String?,
    val content: Function2<*, *, *>?,
    val enabled: Boolean,
    val readOnly: Boolean,
    val valueProvider: VisualTransformation?,
    val interactionSource: InteractionSource?,
    val singleLine: Boolean,
    val header: Function2<*, *, *>?,
    val footer: Function2<*, *, *>?,
    val leading: Function2<*, *, *>?,
    val trailing: Function2<*, *, *>?,
    val placeholder: Function2<*, *, *>?,
    val prefix: Function2<*, *, *>?,
    val suffix: Function2<*, *, *>?,
    val textFieldState: TextFieldColors?,
    val modifierState: PaddingValues?,
    val colors: Function2<*, *, *>?,
    val changed: Int,
    val changed1: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Builds kind 0 around a b0_2 owner. Its parameters follow a0_2.a's order: valueProvider comes
     * right after content, the three flags after suffix, and modifierState before textFieldState.
     * The delegation reorders them into the primary layout, so a swapped argument here lands in
     * the wrong slot of a0_2.a.
     */
    constructor(
        owner: b0_2?,
        label: String?,
        content: Function2<*, *, *>?,
        valueProvider: VisualTransformation?,
        header: Function2<*, *, *>?,
        footer: Function2<*, *, *>?,
        leading: Function2<*, *, *>?,
        trailing: Function2<*, *, *>?,
        placeholder: Function2<*, *, *>?,
        prefix: Function2<*, *, *>?,
        suffix: Function2<*, *, *>?,
        enabled: Boolean,
        readOnly: Boolean,
        singleLine: Boolean,
        interactionSource: InteractionSource?,
        modifierState: PaddingValues?,
        textFieldState: TextFieldColors?,
        colors: Function2<*, *, *>?,
        changed: Int,
        changed1: Int,
    ) : this(
        0, owner, label, content,
        enabled, readOnly, valueProvider, interactionSource, singleLine,
        header, footer, leading, trailing, placeholder, prefix, suffix,
        textFieldState, modifierState, colors, changed, changed1,
    )

    /**
     * Builds kind 1 around a C0_2 owner; its parameter order already matches the primary
     * constructor and C0_2.b. The owner may be null here, but invoke casts it to non-null C0_2, so
     * a null owner fails only when the lambda runs.
     */
    constructor(
        owner: C0_2?,
        label: String?,
        content: Function2<*, *, *>?,
        enabled: Boolean,
        readOnly: Boolean,
        valueProvider: VisualTransformation?,
        interactionSource: InteractionSource?,
        singleLine: Boolean,
        header: Function2<*, *, *>?,
        footer: Function2<*, *, *>?,
        leading: Function2<*, *, *>?,
        trailing: Function2<*, *, *>?,
        placeholder: Function2<*, *, *>?,
        prefix: Function2<*, *, *>?,
        suffix: Function2<*, *, *>?,
        textFieldState: TextFieldColors?,
        modifierState: PaddingValues?,
        colors: Function2<*, *, *>?,
        changed: Int,
        changed1: Int,
    ) : this(
        1, owner, label, content,
        enabled, readOnly, valueProvider, interactionSource, singleLine,
        header, footer, leading, trailing, placeholder, prefix, suffix,
        textFieldState, modifierState, colors, changed, changed1,
    )

    /**
     * Both branches pass changed through d_2.S with its lowest bit forced on (changed or 1: 4
     * becomes 5, 5 stays 5), while changed1 goes through d_2.S unmodified.
     */
    override operator fun invoke(arg1: Any?, arg2: Any?) {
        // A nullable cast, so a null first argument is forwarded as a null composer, while a
        // non-Composer throws ClassCastException.
        val composer = arg1 as Composer?
        when (kind) {
            // owner is stored as Any?, so it is cast back to b0_2? here; a null owner is passed on
            // to a0_2.a rather than rejected.
            0 -> a0_2.a(
                owner as b0_2?, label, content, valueProvider,
                header, footer, leading, trailing, placeholder, prefix, suffix,
                enabled, readOnly, singleLine, interactionSource,
                modifierState, textFieldState, colors,
                composer, D0.d_2.S(changed or 1), D0.d_2.S(changed1),
            )
            else -> (owner as C0_2).b(
                label, content,
                enabled, readOnly, valueProvider, interactionSource,
                singleLine,
                header, footer, leading, trailing, placeholder, prefix, suffix,
                textFieldState, modifierState, colors,
                composer, D0.d_2.S(changed or 1), D0.d_2.S(changed1),
            )
        }
    }
}
