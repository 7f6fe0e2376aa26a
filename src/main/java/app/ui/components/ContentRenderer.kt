/*
 * Runs one of several composable bodies over a captured value, picked by kind, with the Composer
 * as second argument and, for most kinds, an Int of change flags as third. Kinds 0, 1, 3 and 5
 * pass a header or item list from the captured value to a shared composable. Kind 2 draws a themed
 * overlay box holding a progress indicator, and kind 4 emits one row per string. Kind 6 aligns a
 * separator at the top centre of a BoxScope, and any other kind shows password rules. Kind 2 and
 * the fallback never skip, and every call returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import app.createaccount.CreatePasswordState
import app.lightning2.LightningTransactionGroupItem
import app.features.crypto.ProfileMarketState as LoginInfoHolder
import androidx.compose.material3.pulltorefresh.PullToRefreshState as PayByPrice
import app.theme.AppThemeLocals
import app.domain.filter.TransactionGroup as TransactionSection
import app.ui.components2.ListItemRow
import app.ui.components2.LoginInfoViews
import app.ui.components2.PasswordRuleCalls as PasswordRules
import app.ui.components2.PaymentMethodCalls as PaymentMethodComposables2
import app.ui.components2.PaymentStatusCalls as PaymentStatusComposables
import app.ui.components2.SectionHeaders
import app.ui.components2.SectionTitle
import app.wallet.transactions.WalletTransactionGroupItem

/** Scoped content lambdas that share one class; [kind] selects which body runs. */
class ContentRenderer(val kind: Int, val content: Any?) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Skips only when the composer is skipping and the flags masked with 17 equal 16.
                // With changed = 16 the result is 16, so the body may be skipped. With changed =
                // 17 the result is 17 and the body always runs, as it does for any value without
                // the 16 bit.
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    LoginInfoViews.display(
                        (content as LoginInfoHolder).marketPriceItems,
                        Modifier.padding(top = 32.dp),
                        composer,
                        48,
                        0
                    )
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 1, 3, 4 and 5 repeat the skip test of kind 0. Content is cast to the
                    // type each kind expects, so pairing a kind with content of another type
                    // throws ClassCastException.
                    val section = content as TransactionSection
                    SectionHeaders.showHeader(section.header, composer, 0)
                }
            }
            2 -> {
                val composer = p2 as Composer
                val contentAlignment = Alignment.Center
                val themeLocal = AppThemeLocals.LocalAppTheme
                // The theme is read through the composer, so this body follows changes to the
                // overlay colour. The captured Modifier then gets a rectangular background of that
                // colour.
                val overlayColor = composer.consume(themeLocal).colors.loadingOverlay
                val backgroundModifier: Modifier = (content as Modifier).background(overlayColor, RectangleShape)
                composer.startReplaceableGroup(409520773)
                var rememberedClick = composer.rememberedValue()
                // The click action is created once, on first composition, and reused afterwards
                // because no key invalidates it. The fixed group key keeps this remembered slot at
                // a stable position.
                if (rememberedClick === Composer.Empty) {
                    rememberedClick = StatelessAction(11)
                    composer.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as Function0<Unit>
                composer.endReplaceableGroup()
                val boxModifier: Modifier = androidx.compose.foundation.f_2.b(null, onClick, false, backgroundModifier, 6)
                val measurePolicy = maybeCachedBoxMeasurePolicy(contentAlignment, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = P0.a_2.d(composer, boxModifier)
                val factory = o1.k_2.b
                // Emits the overlay box's layout node
                composer.startReusableNode()
                // On first composition a new node is made from the factory; on later passes the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                D0.d_2.N(composer, measurePolicy, o1.k_2.f)
                D0.d_2.N(composer, localMap, o1.k_2.e)
                val setKeyHash = o1.k_2.g
                // The key hash is written when the node is new or when the remembered value
                // differs from compoundKeyHash; otherwise the write is skipped.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    D0.d_2.N(composer, compositeKeyHash, setKeyHash)
                }
                D0.d_2.N(composer, materialized, o1.k_2.d)
                app.ui.components2.composeIn(composer) { CircularProgressIndicator(color = themeLocal.current.colors.progressIndicator) }
                composer.endNode()
            }
            3 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PaymentStatusComposables.showStatus((content as LightningTransactionGroupItem).header, composer, 0)
                }
            }
            4 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One row node is emitted per string, each holding a title padded 8dp on top
                    // and end. An empty list emits nothing, and a non-String element throws
                    // ClassCastException.
                    for (str: String in content as List<String>) {
                        val step: Modifier = Modifier
                        val measurePolicy = androidx.compose.foundation.layout.RowMeasurePolicy(Arrangement.Start, Alignment.Top)
                        val compositeKeyHash = composer.compoundKeyHash
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = P0.a_2.d(composer, step)
                        val factory = o1.k_2.b
                        // Emits one row's layout node
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        D0.d_2.N(composer, measurePolicy, o1.k_2.f)
                        D0.d_2.N(composer, localMap, o1.k_2.e)
                        val setKeyHash = o1.k_2.g
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            D0.d_2.N(composer, compositeKeyHash, setKeyHash)
                        }
                        D0.d_2.N(composer, materialized, o1.k_2.d)
                        SectionTitle.SectionTitle(
                            str,
                            step.padding(top = 8.dp, end = 8.dp),
                            composer,
                            0
                        )
                        composer.endNode()
                    }
                }
            }
            5 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val tHeader = content as WalletTransactionGroupItem
                    ListItemRow.showHistoryItem(tHeader.header, composer, 0)
                }
            }
            6 -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                var dirty = changed
                // Scope bits 4 or 2 are set from composer.changed(scope) only when the caller left
                // bits 2 and 4 clear. With changed = 16 and an unchanged scope, dirty becomes 18,
                // and 18 masked with 19 stays 18, so the body may be skipped. A changed scope
                // gives 20, which masks to 16, and the body runs.
                if ((changed and 6) == 0) {
                    dirty = changed or if (composer.changed(scope)) 4 else 2
                }
                if ((dirty and 19) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // align is a BoxScope member, so it needs the scope cast from the first
                    // argument.
                    val alignedModifier: Modifier = with(scope) { Modifier.align(Alignment.TopCenter) }
                    // The cast here is nullable, so this kind accepts null content, whereas the
                    // other kinds throw on null.
                    PaymentMethodComposables2.Separator(
                        content as PayByPrice?,
                        alignedModifier,
                        false,
                        composer,
                        0,
                        4
                    )
                }
            }
            else -> {
                // The fallback runs for every kind not listed above and ignores the flags, so it
                // composes the password rules on each call, full width with 20dp top padding.
                val composer = p2 as Composer
                PasswordRules.PasswordActionRow(
                    (content as CreatePasswordState).passwordValidation,
                    Modifier.fillMaxWidth().padding(top = 20.dp),
                    composer,
                    48
                )
            }
        }
        return Unit
    }

}
