/*
 * Lays out two side-by-side panes in a row, as a composable body that receives the row scope, the
 * composer and the change flags as untyped arguments. Each pane takes equal weight, opens a
 * reusable node, passes its policy, locals and modifier to D0.d_2.N and closes the node before the
 * next pane begins. The first pane shows the exchange rate and adds the timestamp when tradeAction
 * is true. The second pane shows the instructions and adds the actions when tradeOrderActions is
 * true. Both panes share the factory, arrangement, alignment and set values read for the first
 * pane.
 */
package app.ui5


import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import Ll.v_2
import app.solronix.domain.SolroNixInfoDomainModel
import app.ui4.ExchangeRateComponent
import f0.x_2
import androidx.compose.foundation.layout.RowScope
import k0.p0_2

internal class DualPaneLayout(
    val tradeAction: State<Boolean>,
    val tradeOrderActions: State<Boolean>,
    val state: SolroNixInfoDomainModel,
    val isLoading: Boolean,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val onTertiaryClick: () -> Unit,
    val onQuaternaryClick: () -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        // The casts throw ClassCastException unless p0 is a RowScope, p1 a Composer and p2 a
        // Number.
        val rowScope = p0 as RowScope
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Low bits come from composer.changed(rowScope) only when the caller left the bits of 6 unset;
        // otherwise changed passes through.
        val flags = if ((changed and 6) == 0) changed or (if (composer.changed(rowScope)) 4 else 2) else changed
        // Skips the content when nothing changed and the composer allows it.
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.ui.Modifier

            // First pane: rate and, when shown, the countdown.
            val firstModifier = with(rowScope) { modifier.weight(1f) }
            // c_2.u is used only when both tradeAction and tradeOrderActions are false; either
            // being true picks c_2.d.
            val firstSizedModifier = if (!tradeAction.value && !tradeOrderActions.value) {
                androidx.compose.foundation.layout.c_2.u(firstModifier)
            } else {
                androidx.compose.foundation.layout.c_2.d(firstModifier)
            }
            val arrangement = k0.j_2.a
            val alignment = androidx.compose.ui.Alignment.Top
            val firstPolicy = p0_2.b(arrangement, alignment, composer, 0)
            val firstHash = composer.compoundKeyHash
            val firstLocals = composer.currentCompositionLocalMap
            val firstMaterialized = P0.a_2.d(composer, firstSizedModifier)
            val factory = o1.k_2.b
            // Each startReusableNode is paired with the endNode after its conditional group;
            // inserting decides between creating a node from factory and reusing the existing one.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = o1.k_2.f
            D0.d_2.N(composer, firstPolicy, setPolicy)
            val setLocals = o1.k_2.e
            D0.d_2.N(composer, firstLocals, setLocals)
            val setHash = o1.k_2.g
            // The hash is set only when composer.inserting holds or G() no longer matches it.
            if (composer.inserting || composer.rememberedValue() != firstHash) {
                v_2.q(firstHash, composer, firstHash, setHash)
            }
            val setModifier = o1.k_2.d
            D0.d_2.N(composer, firstMaterialized, setModifier)
            ExchangeRateComponent(state.rate, state.isBuyer, null, composer, 0)
            // The replace group is opened and closed around the if, whatever tradeAction holds, so
            // it stays balanced.
            composer.startReplaceGroup(-1127155459)
            if (tradeAction.value) {
                k0.c_2.b(composer, x_2.M(modifier, 1.0f))
                TimeStampComponent(state.tradeExpiresAt, null, composer, 0)
            }
            composer.endReplaceGroup()
            composer.endNode()

            // Second pane: instructions and, when shown, the actions.
            val secondModifier = with(rowScope) { modifier.weight(1f) }
            // Unlike the first pane, this sizing depends only on tradeOrderActions.
            val secondSizedModifier = if (tradeOrderActions.value) {
                androidx.compose.foundation.layout.c_2.d(secondModifier)
            } else {
                androidx.compose.foundation.layout.c_2.u(secondModifier)
            }
            val secondPolicy = p0_2.b(arrangement, alignment, composer, 0)
            val secondHash = composer.compoundKeyHash
            val secondLocals = composer.currentCompositionLocalMap
            val secondMaterialized = P0.a_2.d(composer, secondSizedModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            D0.d_2.N(composer, secondPolicy, setPolicy)
            D0.d_2.N(composer, secondLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != secondHash) {
                v_2.q(secondHash, composer, secondHash, setHash)
            }
            D0.d_2.N(composer, secondMaterialized, setModifier)
            TradeInstructionsComponent(state.fiatCurrencyCode, state.tradeInstructions, null, composer, 0)
            // A key distinct from the first pane's group keeps the two conditional groups apart.
            composer.startReplaceGroup(-1127136381)
            if (tradeOrderActions.value) {
                k0.c_2.b(composer, x_2.M(modifier, 1.0f))
                // isLoading and the four click callbacks are forwarded unchanged, in this order.
                TradeActionsComponent(
                    state,
                    isLoading,
                    onPrimaryClick,
                    onSecondaryClick,
                    onTertiaryClick,
                    onQuaternaryClick,
                    null,
                    composer,
                    0,
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
        }
        // Unit is returned on both the skipped and the composed path.
        return Unit
    }
}
