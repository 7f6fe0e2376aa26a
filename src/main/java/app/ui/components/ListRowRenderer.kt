/*
 * Renders one list item per call, taking the item index as second argument, the Composer as third
 * and, for the offer case, an Int of change flags as fourth. The first constructor accepts any
 * caseIndex with two one-argument callbacks. The second fixes caseIndex at 2 and takes an offer
 * list, a three-argument callback, a no-argument callback and a State holding the selected index.
 * Case 0 draws a notification row with a remembered click wrapper, and case 1 draws a filter
 * header at index 0 and a scaffold elsewhere. Every other case draws an offer card in a padded
 * column. Remembered lambdas are rebuilt only when their inputs change.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.domain.filter.TransactionGroup
import app.filter.FilterState
import app.flowui.DeferredAction
import app.lightning.details.UiState
import app.ui.components2.ActivityUtils
import app.ui.components2.BoxLayouts
import app.ui4.HtmlTextComposables
import app.ui.components2.ListItemRow
import app.ui.components2.OfferCard
import app.ui4.HomeSections
import offers.domain.OfferDomainModel

/** Item content lambdas that share one class; [caseIndex] selects which body runs. */
class ListRowRenderer : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * invoke casts each of these fields to the type its branch expects, so a constructor call must
     * pair them with the matching case or invoke throws ClassCastException.
     */
    val caseIndex: Int
    val primaryData: Any?
    val primaryCallback: Function<*>
    val secondaryData: Any?
    val secondaryCallback: Function<*>

    constructor(primaryData: Any?, primaryCallback: Function1<*, *>,
                secondaryData: Any?, secondaryCallback: Function1<*, *>,
                caseIndex: Int) {
        this.caseIndex = caseIndex
        this.primaryData = primaryData
        this.primaryCallback = primaryCallback
        this.secondaryData = secondaryData
        this.secondaryCallback = secondaryCallback
    }

    /**
     * The argument order differs from the first constructor: the no-argument callback comes before
     * the State, yet both land in the secondary fields.
     */
    constructor(primaryData: List<*>, primaryCallback: Function3<*, *, *, *>, secondaryCallback: Function0<*>, secondaryData: State<*>) {
        caseIndex = 2
        this.primaryData = primaryData
        this.primaryCallback = primaryCallback
        this.secondaryCallback = secondaryCallback
        this.secondaryData = secondaryData
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val i = p2 as Int
                val composer = p3 as Composer
                val item = (primaryData as List<app.features.crypto.Notification>).get(i)
                val hasProperties = item.link != null
                composer.startReplaceableGroup(164086525)
                val view = secondaryData as View
                val viewChanged = composer.changedInstance(view)
                val onClick = secondaryCallback as Function1<Any, Any>
                // Both checks always run because Boolean or does not short-circuit, so each
                // records its value in the composer. The wrapper is rebuilt when the View or
                // callback instance changes, or on first composition.
                val invalid = viewChanged or composer.changed(onClick)
                val rememberedValue = composer.rememberedValue()
                var value: Any? = rememberedValue
                if (invalid || rememberedValue === Composer.Empty) {
                    val clickLambda = HapticClickLambda(view, onClick, 0)
                    value = clickLambda
                    composer.updateRememberedValue(clickLambda)
                }
                val clickHandler: Function1<Any, Any> = value as Function1<Any, Any>
                composer.endReplaceableGroup()
                // Case 0 reads no change flags and never skips, so the row is recomposed every
                // time this lambda runs.
                ListItemRow.invoke1(item, hasProperties, primaryCallback as Function1<Any, Any>, clickHandler, null, composer, 0)
                return Unit
            }
            1 -> {
                val composer = p3 as Composer
                val i2 = p2 as Int
                if (i2 == 0) {
                    // Distinct group keys for the two branches make the composer replace slots,
                    // rather than reuse them, when an index switches between header and scaffold.
                    composer.startReplaceableGroup(1309468355)
                    HomeSections.showSectionFilter(primaryData as FilterState?, primaryCallback as Function1<Any?, Any?>, composer, 0)
                    composer.endReplaceableGroup()
                } else {

                    composer.startReplaceableGroup(1309683867)
                    ActivityUtils.renderScaffold(secondaryData as UiState, secondaryCallback as Function1<Any?, Any?>, composer, 0)
                    composer.endReplaceableGroup()
                }
                return Unit
            }
            else -> {
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                var dirty = changed
                // Index bits 32 or 16 are set only when the caller left both clear. With changed =
                // 128 and an unchanged index, dirty becomes 144, and 144 masked with 145 stays
                // 144, so the item may be skipped. A changed index gives 160, which masks to 128,
                // and the item runs.
                if ((changed and 48) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if ((dirty and 145) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item2 = (primaryData as List<OfferDomainModel>).get(index)
                    val baseModifier: Modifier = Modifier
                    val columnModifier: Modifier = baseModifier.padding(horizontal = 8.dp)
                    val policy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = P0.a_2.d(composer, columnModifier)
                    val factory = o1.k_2.b
                    // Emits the column's layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    D0.d_2.N(composer, policy, o1.k_2.f)
                    D0.d_2.N(composer, localMap, o1.k_2.e)
                    val setKeyHash = o1.k_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        D0.d_2.N(composer, compositeKeyHash, setKeyHash)
                    }
                    D0.d_2.N(composer, materialized, o1.k_2.d)
                    composer.startReplaceableGroup(-1850502968)
                    val onItemClick = primaryCallback as Function3<*, *, *, *>
                    // Masking dirty with 112 isolates the index bits; for example, 160 masked with
                    // 112 gives 32. An index marked changed (32) therefore forces a new click
                    // action, as does a changed callback or item.
                    val invalid = ((dirty and 112) == 32) or (composer.changed(onItemClick) or composer.changedInstance(item2))
                    val rememberedValue2 = composer.rememberedValue()
                    var value2: Any? = rememberedValue2
                    if (invalid || rememberedValue2 === Composer.Empty) {
                        val action = DeferredAction(onItemClick, item2, index, 0)
                        value2 = action
                        composer.updateRememberedValue(action)
                    }
                    val onClick: Function0<Any> = value2 as Function0<Any>
                    composer.endReplaceableGroup()
                    // Reading the State's value during composition ties this item to it; a non-Int
                    // value throws ClassCastException.
                    val selectedState: State<*> = secondaryData as State<*>
                    val cardModifier = HtmlTextComposables.roundedPadding(baseModifier, index, selectedState.value as Int)
                    OfferCard.invoke(item2, onClick, secondaryCallback as Function0<Any>, cardModifier, composer, 0)
                    composer.startReplaceableGroup(-1850492577)
                    // A divider follows every card except the one whose index equals the State's
                    // value. The surrounding group keeps slots aligned whether or not the divider
                    // is drawn.
                    if (index != selectedState.value as Int) {
                        app.ui.components2.composeIn(composer) { androidx.compose.material3.HorizontalDivider() }
                    }
                    composer.endReplaceableGroup()
                    composer.endNode()
                }
                return Unit
            }
        }
    }

}
