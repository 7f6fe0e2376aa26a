/*
 * Fills a text field's semantics: it sets properties on the receiver from the layout spec,
 * selection and flags, then registers accessibility actions built from manager, walletState and
 * the other captured values. Which actions appear depends on isFocused, isEnabled, isSingleLine
 * and whether the selection is collapsed.
 */
package app.ui.support

import app.ui.support.C_2
import app.ui.support.g0_2
import kotlin.jvm.internal.Lambda

class TextFieldStateLambda(
    val layoutSpec: D1.L_2,
    val selection: androidx.compose.ui.text.input.TextFieldValue,
    val isFocused: Boolean,
    val isSingleLine: Boolean,
    val isEnabled: Boolean,
    val layoutResult: D1.o_2,
    val manager: g0_2,
    val offsetMapping: androidx.compose.ui.text.input.OffsetMapping,
    val walletState: w0.N_2,
    val textStyleScope: androidx.compose.ui.focus.FocusRequester
) : Lambda<Unit>(1), Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> {
    override fun invoke(j: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        val properties = v1.t_2.a
        val selectionRange = layoutSpec.a
        val leftDrawerBehavior = v1.r_2.y
        val list = v1.t_2.a
        val semantics = list[16]
        leftDrawerBehavior.a(j, selectionRange)
        val what = selection.b
        val direction = v1.r_2.z
        val expression = list[17]
        direction.a(j, x1.K_2(what))
        if (!isFocused) {
            j.i(v1.r_2.j, Unit)
        }
        if (isSingleLine) {
            j.i(v1.r_2.D, Unit)
        }

        // The actions in the block below and the property v1.r_2.G all follow this flag, which is
        // true only when isFocused is true and isEnabled is false.
        val visiIsVisible = isFocused && !isEnabled
        val obj33 = v1.r_2.G
        val visiExpression = list[23]
        val obj34 = visiIsVisible
        obj33.a(j, obj34)
        val k2Expression = C_2(manager, 2)
        v1.t_2.c(j, k2Expression)

        if (visiIsVisible) {
            val pasteIsVisible = C_2(manager, j)
            j.i(v1.i_2.i, androidx.compose.ui.semantics.AccessibilityAction(null, pasteIsVisible))
            val removeVal = isEnabled
            // isEnabled fills TextSelectionLambda's readOnly slot and isFocused its enabled slot,
            // so the lambda edits only when isFocused && !isEnabled, the same condition that
            // registers it.
            val selectExpression = TextSelectionLambda(removeVal, isFocused, manager, j, selection)
            j.i(v1.i_2.m, androidx.compose.ui.semantics.AccessibilityAction(null, selectExpression))
        }

        val clipContentExpression = g0.i_2(offsetMapping, isFocused, selection, walletState, manager)
        j.i(v1.i_2.h, androidx.compose.ui.semantics.AccessibilityAction(null, clipContentExpression))

        val obj57 = layoutResult
        val focusHeight = obj57.e
        val buttonContainerInfo = m0.l(14, manager, obj57)
        val size = D1.n_2(focusHeight)
        j.i(v1.r_2.A, size)
        j.i(v1.i_2.n, androidx.compose.ui.semantics.AccessibilityAction(null, buttonContainerInfo))
        val bg = Fn.p_2(manager, textStyleScope, isEnabled)
        j.i(v1.i_2.b, androidx.compose.ui.semantics.AccessibilityAction(null, bg))
        // Per WalletActionLambda, id 1 enters selection mode, 2 copies, 3 cuts and 0 pastes; of
        // these ids only 1 is registered in every case.
        val wActionLambda = WalletActionLambda(walletState, 1)
        j.i(v1.i_2.c, androidx.compose.ui.semantics.AccessibilityAction(null, wActionLambda))

        val isCollapsed = x1.K_2.b(selection.b)
        // Example: a focused, not-enabled, multi-line field with a non-collapsed selection gets
        // ids 2 and 3; a single-line one gets neither, and an unfocused multi-line one gets id 2
        // only.
        if (!isCollapsed && !isSingleLine) {
            val walletActionLambda = WalletActionLambda(walletState, 2)
            j.i(v1.i_2.o, androidx.compose.ui.semantics.AccessibilityAction(null, walletActionLambda))

            if (isFocused && !isEnabled) {
                val walletActionLambda2 = WalletActionLambda(walletState, 3)
                j.i(v1.i_2.p, androidx.compose.ui.semantics.AccessibilityAction(null, walletActionLambda2))
            }
        }

        if (isFocused && !isEnabled) {
            val walletActionLambda3 = WalletActionLambda(walletState, 0)
            j.i(v1.i_2.q, androidx.compose.ui.semantics.AccessibilityAction(null, walletActionLambda3))
        }
    }
}
