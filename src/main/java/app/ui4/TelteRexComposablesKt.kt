/*
 * Builds the rows, cards, empty state, bottom sheet and offers list of a payment-method picker on
 * the Compose runtime, and converts amount strings between locale input, BigDecimal or Double
 * values and formatted text. Every composable follows one cycle: it opens a restart group, folds
 * each parameter's change state into a dirty mask, and skips its body when every slot reads
 * unchanged. Otherwise it emits its layout node, and at the end it registers a restart lambda that
 * calls it again with the same arguments. PaymentMethodCard places CryptoCurrencyItem,
 * PaymentMethodRow, PaymentMethodLabel and PickerActions, and hands each one a slice of its own
 * mask so each can skip on its own. On the number side, normalizeDecimalString feeds both parsers,
 * decimalPlacesFor caps fraction digits for every formatter, and formatAmount routes through
 * formatAmountForLocale with the LocaleProvider locale.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("TelteRexComposablesKt")

package app.ui4


import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.callbacks.ActionDispatcher
import app.currency.domain.CurrencyItemDomainModel
import app.flowui.ActionLambda
import app.flowui.CurrencyRestartLambda
import app.flowui.LastOfferRowIndex as FlagObserver
import app.flowui.MarketplaceOffersLambda
import app.flowui.ScreenLambda as TelteRexContent
import app.flowui.PickerComposableSingletons
import app.flowui.ScopeRestartLambda
import app.flowui.ScrollOffsetObserver
import app.flowui.StateChangeCollector
import handlers.StateActionLambda
import currency.CurrencyResources as CurrencyIcons
import app.items.ItemContent
import app.locale.LocaleProvider
import app.marketplace2.MarketplaceOffersState
import mvi.MviAction
import marketplace.MarketplaceOffers
import app.paymentmethod.model.PaymentMethod
import app.paymentmethod.model.PaymentMethodGroup
import app.rows.RowRestartLambda
import app.sheets.SheetSlotContent
import app.style.AppFonts
import app.style.TextDefaults as AppTextDefaults
import colors2.ColorScheme
import colors2.ThemeDefaults
import app.ui.components.ActionButtonsContent
import app.ui.components.ClickRestartLambda
import app.ui.components.anchorTarget
import androidx.compose.ui.unit.dp
import app.flowui.RefreshIndicatorContent as ComposableContentLambda
import app.flowui.CurrencyRestartLambda as DomainModel
import app.ui.components.InvokeDelegate
import app.ui.components.PaymentMethodCardRestart
import app.ui.compose3.ComposeInvokerB
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.foundation.lazy.LazyListState

/**
 * Clickable row that shows a label and an optional uppercased code suffix. The label is text, or a
 * string resource when text is blank; blank text also switches the label and trailing-resource
 * color from text.primary to text.tertiary. The changed argument holds one 3-bit slot per
 * parameter: text in bits 1-3, item in 4-6, onClick in 7-9 and modifier in 10-12. A slot of 0
 * means the caller doesn't know, so the composer is asked, which yields 4 for changed and 2 for
 * unchanged.
 */
fun PaymentMethodRow(text: String, item: CurrencyItemDomainModel, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(-1984612531)
    // Example: with changed = 0 and the same text as last time, composer.changed returns false, so
    // slot 0 becomes 2 and dirty becomes 2.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(text)) 4 else 2) or changed
    } else {
        changed
    }
    // item and onClick are compared by instance (changedInstance), text by equality, so an equal
    // but newly created item object still counts as changed.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changedInstance(item)) 32 else 16
    }
    // 0xc00 marks the modifier as defaulted.
    val dirtyWithDefaults = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onClick)) 256 else 128) else dirty) or 0xc00
    val restartModifier: androidx.compose.ui.Modifier?
    if ((dirtyWithDefaults and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
        // On a skip the incoming modifier goes to the restart lambda; after a full run the empty
        // Modifier that the body used goes there instead.
        restartModifier = modifier
    } else {
        val base = androidx.compose.ui.Modifier
        val color: Long
        if (text.isBlank()) {
            // Each color branch has its own replace-group key, so when text flips between blank
            // and non-blank the group is swapped rather than its slots being mismatched.
            composer.startReplaceGroup(-1865417780)
            color = (composer.consume(ThemeDefaults.defaultShapes) as ColorScheme).text.tertiary
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1865364336)
            color = (composer.consume(ThemeDefaults.defaultShapes) as ColorScheme).text.primary
            composer.endReplaceGroup()
        }
        val alignment = androidx.compose.ui.Alignment.CenterVertically
        val animated = androidx.compose.animation.b_2.a(base)
        val cornerSize = 8f
        val clip = c6.o_2.e(animated, r0.f_2.b(cornerSize))
        composer.startReplaceGroup(1186760595)
        // 0x380 isolates the onClick slot, and 256 means it read changed. The InvokeDelegate is
        // rebuilt only then or on first composition; otherwise the same remembered click lambda is
        // reused.
        val clickChanged = (dirtyWithDefaults and 0x380) == 256
        var clickHandler = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (clickChanged || clickHandler === empty) {
            clickHandler = InvokeDelegate(onClick, 28)
            composer.updateRememberedValue(clickHandler)
        }
        val onRowClick = clickHandler as () -> Unit
        composer.endReplaceGroup()
        val clickable = androidx.compose.foundation.f_2.b(null, onRowClick, false, clip, 7)
        val endPadding = 4f
        val padded = androidx.compose.foundation.layout.a_2.p(clickable, cornerSize, cornerSize, endPadding, cornerSize)
        val rowPolicy = k0.p0_2.b(k0.j_2.a, alignment, composer, 48)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = P0.a_2.d(composer, padded)
        val constructor = o1.k_2.b
        // A new node is created only while inserting; on recomposition the existing node is
        // reused, and the calls that follow pass the row policy, local map, key hash and
        // materialized modifier against it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        D0.d_2.N(composer, rowPolicy, o1.k_2.f)
        D0.d_2.N(composer, locals, o1.k_2.e)
        val setKeyHash = o1.k_2.g
        // The key hash is passed again only when inserting or when the remembered value differs
        // from the current compoundKeyHash, so an unchanged position skips that call.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            D0.d_2.N(composer, keyHash, setKeyHash)
        }
        D0.d_2.N(composer, materialized, o1.k_2.d)
        composer.startReplaceGroup(648584153)
        // Blank text falls back to resource 2132017669. The same isBlank test chose the color
        // above, so the fallback label is always drawn with text.tertiary.
        val label = if (text.isBlank()) c6.q3_2.b(2132017669, composer) else text
        composer.endReplaceGroup()
        z0.J1_2.b(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, renderColor(composer), composer, 0, 3120, 55290)
        composer.startReplaceGroup(648592914)
        // The suffix appears only for a non-blank item.code. Its inner group remembers the built
        // string keyed on code, so code "eur" gives " (EUR)". Locale.ROOT keeps the uppercasing
        // independent of the device locale.
        if (!item.code.isBlank()) {
            composer.startReplaceGroup(648594462)
            val code = item.code
            val codeChanged = composer.changed(code)
            var suffix = composer.rememberedValue()
            if (codeChanged || suffix === empty) {
                suffix = " (" + code.uppercase(Locale.ROOT) + ")"
                composer.updateRememberedValue(suffix)
            }
            val codeLabel = suffix as String
            composer.endReplaceGroup()
            z0.J1_2.b(codeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                x1.L_2.a(renderColor(composer), (composer.consume(ThemeDefaults.defaultShapes) as ColorScheme).text.tertiary, 0L, null, null, 0L, 0, 0L, null, null,
                    16777214), composer, 0, 0, 65534)
        }
        composer.endReplaceGroup()
        // Resource 2131231165 gets the same color as the label. CryptoCurrencyItem and
        // PaymentMethodLabel pass the same id.
        z0.P_2.a(c6.p3_2.b(2131231165, composer, 0), null,
            androidx.compose.foundation.layout.a_2.q(base, endPadding, 0f, 0f, 0f, 14), color, composer, 432, 0)
        composer.endNode()
        restartModifier = base
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // endRestartGroup returns a scope only when this call can be recomposed on its own. The
        // lambda then re-invokes the row with the original changed flags.
        scope.updateScope(RowRestartLambda(text, item, onClick, restartModifier, changed, 11))
    }
}

/**
 * Clickable row for one CryptoCurrency. It shows an image from CurrencyIcons.iconRes(currency)
 * passed with 16f, the currency name in 12/16 SemiBold text.primary, and the shared trailing
 * resource. Unlike PaymentMethodRow, the modifier parameter starts the chain here and is tracked
 * in slot bits 7-9; slot order is currency, onClick, modifier.
 */
fun CryptoCurrencyItem(currency: CryptoCurrency, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(209534058)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(currency)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changedInstance(onClick)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changed(modifier)) 256 else 128
    }
    // 0x93 against 146 (2+16+128) means all three slots are unchanged and bit 0 is clear.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val base = androidx.compose.ui.Modifier
        composer.startReplaceGroup(-337516617)
        var remembered = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // CurrencyIcons, imported as an alias of CurrencyResources, is remembered with no key, so
        // one instance is kept for as long as this call site stays in the composition.
        if (remembered === empty) {
            remembered = CurrencyIcons()
            composer.updateRememberedValue(remembered)
        }
        val icons = remembered as CurrencyIcons
        composer.endReplaceGroup()
        val alignment = androidx.compose.ui.Alignment.CenterVertically
        val animated = androidx.compose.animation.b_2.a(modifier)
        val cornerSize = 8f
        val clip = c6.o_2.e(animated, r0.f_2.b(cornerSize))
        composer.startReplaceGroup(-337509086)
        // 0x70 is the onClick slot; 32 means onClick changed, which forces a new InvokeDelegate.
        val clickChanged = (dirty and 0x70) == 32
        var clickHandler = composer.rememberedValue()
        if (clickChanged || clickHandler === empty) {
            clickHandler = InvokeDelegate(onClick, 26)
            composer.updateRememberedValue(clickHandler)
        }
        val onItemClick = clickHandler as () -> Unit
        composer.endReplaceGroup()
        val clickable = androidx.compose.foundation.f_2.b(null, onItemClick, false, clip, 7)
        val endPadding = 4f
        val padded = androidx.compose.foundation.layout.a_2.p(clickable, cornerSize, cornerSize, endPadding, cornerSize)
        val rowPolicy = k0.p0_2.b(k0.j_2.a, alignment, composer, 48)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = P0.a_2.d(composer, padded)
        val constructor = o1.k_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        D0.d_2.N(composer, rowPolicy, o1.k_2.f)
        D0.d_2.N(composer, locals, o1.k_2.e)
        val setKeyHash = o1.k_2.g
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            D0.d_2.N(composer, keyHash, setKeyHash)
        }
        D0.d_2.N(composer, materialized, o1.k_2.d)
        CurrencyImage(c6.p3_2.b(icons.iconRes(currency), composer, 0), androidx.compose.foundation.layout.c_2.i(base, 16f), null, null,
            0f, null, composer, 432, 120)
        val name = currency.name
        val fontSize = textUnit(12)
        val lineHeight = textUnit(16)
        val fontFamily = AppFonts.family
        val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
        val platformStyle = AppTextDefaults.platformStyle
        val colorsLocal = ThemeDefaults.defaultShapes
        // The same composition local is read separately for the style color and for the trailing
        // resource's tint.
        val textColor = (composer.consume(colorsLocal) as ColorScheme).text.primary
        val style = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816)
        z0.J1_2.b(name, androidx.compose.foundation.layout.a_2.q(base, 6f, 0f, endPadding, 0f, 10), 0L, 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532)
        z0.P_2.a(c6.p3_2.b(2131231165, composer, 0), null, null, (composer.consume(colorsLocal) as ColorScheme).text.primary, composer, 48, 4)
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // CurrencyRestartLambda here gets a trailing 0; PaymentMethodLabel uses the same class
        // under the alias DomainModel with 19.
        scope.updateScope(CurrencyRestartLambda(currency, onClick, modifier, changed, 0))
    }
}

/**
 * Empty state laid out as a column centered horizontally. It holds a Bold title and a SemiBold
 * message, both 15/24, from resources 2132018285 and 2132018284. Below them renderLabel gets
 * resource 2132018283 and onClick. Slots are onClick in bits 1-3 and modifier in 4-6.
 */
fun EmptyPaymentMethods(onClick: () -> Unit, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(-920317688)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(modifier)) 32 else 16
    }
    // 0x13 against 18 (2+16) means onClick and modifier are unchanged and bit 0 is clear.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val base = androidx.compose.ui.Modifier
        val alignment = androidx.compose.ui.Alignment.CenterHorizontally
        // Only this outer chain starts from modifier; the title, message and label chains start
        // from the empty Modifier.
        val padded = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.c(modifier, 1f),
            16f, 0f, 2)
        val columnPolicy = k0.v_2.a(k0.j_2.c, alignment, composer, 48)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = P0.a_2.d(composer, padded)
        val constructor = o1.k_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        D0.d_2.N(composer, columnPolicy, o1.k_2.f)
        D0.d_2.N(composer, locals, o1.k_2.e)
        val setKeyHash = o1.k_2.g
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            D0.d_2.N(composer, keyHash, setKeyHash)
        }
        D0.d_2.N(composer, materialized, o1.k_2.d)
        val title = c6.q3_2.b(2132018285, composer)
        val titleSize = textUnit(15)
        val titleLineHeight = textUnit(24)
        val fontFamily = AppFonts.family
        val titleWeight = androidx.compose.ui.text.font.FontWeight.Bold
        val platformStyle = AppTextDefaults.platformStyle
        val colorsLocal = ThemeDefaults.defaultShapes
        val titleStyleColor = (composer.consume(colorsLocal) as ColorScheme).text.primary
        val titleStyle = x1.L_2.create(titleStyleColor, titleSize, titleWeight, fontFamily, 0L, 0, titleLineHeight, platformStyle, 16121816)
        val titleColor = (composer.consume(colorsLocal) as ColorScheme).text.primary
        z0.J1_2.b(title, androidx.compose.foundation.layout.c_2.c(base, 1f), titleColor, 0L, null, null, null, 0L, null,
            I1.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016)
        val message = c6.q3_2.b(2132018284, composer)
        val messageSize = textUnit(15)
        val messageLineHeight = textUnit(24)
        val messageWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
        val messageStyleColor = (composer.consume(colorsLocal) as ColorScheme).text.primary
        val messageStyle = x1.L_2.create(messageStyleColor, messageSize, messageWeight, fontFamily, 0L, 0, messageLineHeight, platformStyle, 16121816)
        // The message style is built with text.primary, but text.secondary is passed separately as
        // the message color.
        val messageColor = (composer.consume(colorsLocal) as ColorScheme).text.secondary
        z0.J1_2.b(message,
            androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.q(base, 0f, 8f, 0f,
                0f, 13), 1f), messageColor, 0L, null, null, null, 0L, null, I1.i_2(3), 0L, 0, false, 0, 0, null, messageStyle,
            composer, 48, 0, 65016)
        // (dirty shl 3) and 0x70 moves onClick's slot from bits 1-3 to bits 4-6, which is
        // renderLabel's second parameter; for example, a changed value of 4 becomes 32. 0x180
        // fills the third slot for the modifier built here.
        app.ui.components2.ComposeWidgets.renderLabel(c6.q3_2.b(2132018283, composer), onClick,
            androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.o(base, 0f, 24f, 1),
                1f), null, false, false, null, 0f, 0f, null, null, null, null, null, composer,
            ((dirty shl 3) and 0x70) or 0x180, 0, 16376)
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ClickRestartLambda(onClick, modifier, changed, 3))
    }
}

/**
 * Card row with four children in order: CryptoCurrencyItem(currency, onClick),
 * PaymentMethodRow(title, item, onEdit), PaymentMethodLabel(data, onDelete) inside a box, and
 * PickerActions(selected, onSelect). The ten parameters fill slots in bits 1-30 of changed in
 * declaration order, from currency in slot 0 to modifier in slot 9.
 */
fun PaymentMethodCard(currency: CryptoCurrency, onClick: () -> Unit, title: String, item: CurrencyItemDomainModel, data: PaymentMethodData?, selected: Boolean, onEdit: () -> Unit, onDelete: () -> Unit, onSelect: () -> Unit, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(-1751598613)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(currency)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changedInstance(onClick)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changed(title)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changedInstance(item)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changed(data)) 16384 else 8192
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or if (composer.changed(selected)) 131072 else 65536
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composer.changedInstance(onEdit)) 1048576 else 524288
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or if (composer.changedInstance(onDelete)) 8388608 else 4194304
    }
    // 0x30000000 puts slot 9 (modifier) into its defaulted state, so the modifier alone never
    // forces a rerun.
    val dirtyWithDefaults = (if ((changed and 0x6000000) == 0) dirty or (if (composer.changedInstance(onSelect)) 67108864 else 33554432) else dirty) or 0x30000000
    val restartModifier: androidx.compose.ui.Modifier?
    if ((dirtyWithDefaults and 0x12492493) == 306783378 && composer.skipping) {
        composer.skipToGroupEnd()
        restartModifier = modifier
    } else {
        val base = androidx.compose.ui.Modifier
        val alignment = androidx.compose.ui.Alignment.CenterVertically
        val fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1f)
        val horizontalPadding = 8f
        val padded = androidx.compose.foundation.layout.a_2.o(fullWidth, horizontalPadding, 0f, 2)
        val rowPolicy = k0.p0_2.b(k0.j_2.a, alignment, composer, 48)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = P0.a_2.d(composer, padded)
        val constructor = o1.k_2.b
        // The constructor and the policy, locals, key-hash and modifier references fetched for
        // this row are reused for the inner box below.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = o1.k_2.f
        D0.d_2.N(composer, rowPolicy, setMeasurePolicy)
        val setLocals = o1.k_2.e
        D0.d_2.N(composer, locals, setLocals)
        val setKeyHash = o1.k_2.g
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            D0.d_2.N(composer, keyHash, setKeyHash)
        }
        val setModifier = o1.k_2.d
        D0.d_2.N(composer, materialized, setModifier)
        val noPadding = 0f
        // currency's slot (dirty and 0xe) and onClick's slot (dirty and 0x70) already sit where
        // the callee expects them, so they pass through unshifted; 0x180 marks the callee's
        // modifier slot.
        CryptoCurrencyItem(currency, onClick, base.anchorTarget("marketplace_offer_target_1", noPadding.dp, noPadding.dp), composer,
            (dirtyWithDefaults and 0xe) or 0x180 or (dirtyWithDefaults and 0x70))
        // shifted (dirty shr 12) is shared by the PaymentMethodRow and PaymentMethodLabel remaps.
        val shifted = dirtyWithDefaults shr 12
        // (dirty shr 6) and 0x7e moves title (bits 7-9) and item (bits 10-12) into bits 1-6.
        // shifted and 0x380 moves onEdit from bits 19-21 to bits 7-9. Example: onEdit changed is
        // 0x100000, and shr 12 gives 256, the callee's changed value for its onClick slot.
        PaymentMethodRow(title, item, onEdit, null, composer, ((dirtyWithDefaults shr 6) and 0x7e) or (shifted and 0x380))
        val boxAlignment = androidx.compose.ui.Alignment.CenterStart
        val weighted = f0.x_2.M(base, 1f)
        val boxPolicy = k0.o_2.e(boxAlignment, false)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxModifier = P0.a_2.d(composer, weighted)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        D0.d_2.N(composer, boxPolicy, setMeasurePolicy)
        D0.d_2.N(composer, boxLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            D0.d_2.N(composer, boxKeyHash, setKeyHash)
        }
        D0.d_2.N(composer, boxModifier, setModifier)
        // shifted and 0xe carries data from bits 13-15 into slot 0, and (dirty shr 18) and 0x70
        // carries onDelete from bits 22-24 into slot 1.
        PaymentMethodLabel(data, onDelete, null, composer, (shifted and 0xe) or ((dirtyWithDefaults shr 18) and 0x70))
        // This endNode closes the inner box and the one after PickerActions closes the row, so
        // PickerActions sits in the row after the box.
        composer.endNode()
        // PickerActions takes changed first; its slots are isEnabled, onClick, modifier. (dirty
        // shr 15) and 0xe brings selected from bits 16-18, and (dirty shr 21) and 0x70 brings
        // onSelect from bits 25-27. 0x180 covers the modifier built here from horizontalPadding
        // and 24f.
        PickerActions(((dirtyWithDefaults shr 21) and 0x70) or (((dirtyWithDefaults shr 15) and 0xe) or 0x180), composer,
            androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.o(base, horizontalPadding, 0f, 2),
                24f), onSelect, selected)
        composer.endNode()
        restartModifier = base
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PaymentMethodCardRestart(currency, onClick, title, item, data, selected, onEdit, onDelete, onSelect, restartModifier, changed))
    }
}

/**
 * Passes three composable lambdas, each given to L0.l.b with its own key, into
 * app.ui.components2.M2_2.b. Two are MarketplaceOffersLambda over the same offersState and
 * callback, told apart only by the trailing 0 and 1. The third is SheetSlotContent(9,
 * onOffersAction).
 */
fun PickerBottomSheet(offersState: MarketplaceOffersState, onOffersAction: (MviAction) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(1324673258)
    val dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(offersState)) 4 else 2) or changed
    } else {
        changed
    }
    // The onOffersAction slot is folded straight into the skip test and not stored, because
    // nothing later reads the combined mask.
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onOffersAction)) 32 else 16) else dirty) and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        app.ui.components2.M2_2.b(L0.l.b(221633265, MarketplaceOffersLambda(offersState, onOffersAction, 0), composer), null,
            androidx.compose.foundation.layout.a_2.c(8f, 0f, 92f, 0f, 10), null,
            L0.l.b(-2122619195, SheetSlotContent(9, onOffersAction), composer), null, 0, false,
            L0.l.b(1193986025, MarketplaceOffersLambda(offersState, onOffersAction, 1), composer), composer, 100688262, 234)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // ScopeRestartLambda gets a trailing 0 here; ScrollToTopButton uses the same class with 1.
        scope.updateScope(ScopeRestartLambda(offersState, onOffersAction, changed, 0))
    }
}

/**
 * Offers list. It keeps a coroutine scope, listState and refreshState, remembers both offer lists
 * from offers, and starts a keyed StateChangeCollector effect. All of it is handed to
 * ActionButtonsContent, which B0.l.a receives together with onRefresh and RefreshIndicatorContent
 * (imported as ComposableContentLambda). Slots, in order: offers, isEnabled, isLoading, onSelect,
 * itemContent, onRetry, onClear, onDone, modifier.
 */
fun PaymentMethodsList(offers: MarketplaceOffers, isEnabled: Boolean, isLoading: Boolean, onSelect: () -> Unit, itemContent: ItemContent, onRetry: () -> Unit, onClear: () -> Unit, onDone: () -> Unit, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(-293370317)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(offers)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changed(isEnabled)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changed(isLoading)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composer.changedInstance(onSelect)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changedInstance(itemContent)) 16384 else 8192
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or if (composer.changedInstance(onRetry)) 131072 else 65536
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composer.changedInstance(onClear)) 1048576 else 524288
    }
    val dirtyWithDefaults = (if ((changed and 0xc00000) == 0) dirty or (if (composer.changedInstance(onDone)) 8388608 else 4194304) else dirty) or 0x6000000
    val restartModifier: androidx.compose.ui.Modifier?
    if ((dirtyWithDefaults and 0x2492493) == 38347922 && composer.skipping) {
        composer.skipToGroupEnd()
        restartModifier = modifier
    } else {
        val base = androidx.compose.ui.Modifier
        // The scope holder is remembered without keys, so the coroutine scope it wraps is created
        // once for this call site and read back through field a.
        var scopeHolder = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (scopeHolder === empty) {
            val createdScope = D0.d_2.z(EmptyCoroutineContext, composer)
            val holder = D0.z_2(createdScope)
            composer.updateRememberedValue(holder)
            scopeHolder = holder
        }
        val coroutineScope = (scopeHolder as D0.z_2).a
        val listState = app.tiles.E_2.a(composer)
        val refreshState = B0.l.d(composer)
        // offers.offers and offers.recommended are each remembered in a group keyed on equality of
        // offers. Each composer.changed call compares against its own slot, so both groups refresh
        // in the same pass.
        composer.startReplaceGroup(1521456375)
        val offersChanged = composer.changed(offers)
        var rememberedOffers = composer.rememberedValue()
        if (offersChanged || rememberedOffers === empty) {
            rememberedOffers = offers.offers
            composer.updateRememberedValue(rememberedOffers)
        }
        val offerList = rememberedOffers as List<*>
        composer.endReplaceGroup()
        composer.startReplaceGroup(1521458460)
        val recommendedChanged = composer.changed(offers)
        var rememberedRecommended = composer.rememberedValue()
        if (recommendedChanged || rememberedRecommended === empty) {
            rememberedRecommended = offers.recommended
            composer.updateRememberedValue(rememberedRecommended)
        }
        val recommendedList = rememberedRecommended as List<*>
        composer.endReplaceGroup()
        // keys goes to D0.d_2.j with effectBlock. The block itself is rebuilt when listState
        // changes or when the isEnabled (32), isLoading (256) or onSelect (2048) slot reads
        // changed.
        val keys = arrayOf<Any?>(listState, onSelect, isEnabled, isLoading)
        composer.startReplaceGroup(1521464735)
        val enabledBits = dirtyWithDefaults and 0x70
        val keysChanged = composer.changed(listState) or (enabledBits == 32) or ((dirtyWithDefaults and 0x380) == 256) or ((dirtyWithDefaults and 0x1c00) == 2048)
        var effect = composer.rememberedValue()
        if (keysChanged || effect === empty) {
            // StateChangeCollector captures listState, both flags and onSelect as they are at
            // creation; new values reach it only through a rebuilt instance.
            val collector = StateChangeCollector(listState, isEnabled, isLoading, onSelect, null)
            composer.updateRememberedValue(collector)
            effect = collector
        }
        val effectBlock = effect as Function2<Any?, Any?, Any?>
        composer.endReplaceGroup()
        D0.d_2.j(keys, effectBlock, composer)
        // lastIndex is -1 when the remembered offer list is empty.
        val lastIndex = offerList.lastIndex
        composer.startReplaceGroup(1521492975)
        val lastIndexChanged = composer.changed(lastIndex) or (enabledBits == 32)
        var derived = composer.rememberedValue()
        // FlagObserver, an alias of LastOfferRowIndex, is passed to D0.d_2.D. It is rebuilt when
        // lastIndex changes or when the isEnabled slot reads changed.
        if (lastIndexChanged || derived === empty) {
            derived = D0.d_2.D(FlagObserver(isEnabled, 0, offerList))
            composer.updateRememberedValue(derived)
        }
        val derivedState = derived as androidx.compose.runtime.State<*>
        composer.endReplaceGroup()
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        composer.startReplaceGroup(1521501657)
        // onClear occupies bits 19-21, so 1048576 means onClear changed. coroutineScope is
        // compared by instance and refreshState by equality.
        val refreshChanged = composer.changedInstance(coroutineScope) or composer.changed(refreshState) or ((dirtyWithDefaults and 0x380000) == 1048576)
        var refresh = composer.rememberedValue()
        if (refreshChanged || refresh === empty) {
            refresh = ActionLambda(coroutineScope, onClear, refreshState)
            composer.updateRememberedValue(refresh)
        }
        val onRefresh = refresh as () -> Unit
        composer.endReplaceGroup()
        // The false literal, onRefresh and refreshState go to B0.l.a along with two keyed lambdas:
        // RefreshIndicatorContent over refreshState, and ActionButtonsContent capturing listState,
        // both lists, itemContent, onRetry, derivedState, both flags, onSelect, offers and onDone.
        B0.l.a(false, onRefresh, fillMaxSize, refreshState, null, L0.l.b(-103258548, ComposableContentLambda(6, refreshState), composer),
            L0.l.b(1115021069, ActionButtonsContent(listState, recommendedList, itemContent, offerList, onRetry, derivedState, isEnabled, isLoading, onSelect, offers, onDone),
                composer), composer, 1769478)
        restartModifier = base
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // TelteRexContent is the import alias of ScreenLambda; it receives every argument plus the
        // original changed flags.
        scope.updateScope(TelteRexContent(offers, isEnabled, isLoading, onSelect, itemContent, onRetry, onClear, onDone, restartModifier, changed))
    }
}

/**
 * Box sized from 32f that holds z0.U_2.c with onClick and PickerComposableSingletons.actionIcon.
 * It also holds PickerComposableSingletons.indicator, aligned TopEnd, passed isEnabled and
 * indicatorPadding 2f. changed comes first in the parameter list; its slots are isEnabled (bits
 * 1-3), onClick (4-6) and modifier (7-9).
 */
fun PickerActions(changed: Int, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, onClick: () -> Unit, isEnabled: Boolean) {
    composer.startRestartGroup(1370739556)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(isEnabled)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.changedInstance(onClick)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.changed(modifier)) 256 else 128
    }
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val base = androidx.compose.ui.Modifier
        val size = 32f
        val sized = androidx.compose.foundation.layout.c_2.i(modifier, size)
        val boxPolicy = k0.o_2.e(androidx.compose.ui.Alignment.Center, false)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = P0.a_2.d(composer, sized)
        val constructor = o1.k_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        D0.d_2.N(composer, boxPolicy, o1.k_2.f)
        D0.d_2.N(composer, locals, o1.k_2.e)
        val setKeyHash = o1.k_2.g
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            D0.d_2.N(composer, keyHash, setKeyHash)
        }
        D0.d_2.N(composer, materialized, o1.k_2.d)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // (dirty shr 3) and 0xe moves onClick into slot 0 for the callee; 0x30030 is added as is.
        z0.U_2.c(onClick, androidx.compose.foundation.layout.c_2.i(base, size), false, null, null, PickerComposableSingletons.actionIcon, composer,
            ((dirty shr 3) and 0xe) or 0x30030, 28)
        val aligned = boxScope.run { (base).align(androidx.compose.ui.Alignment.TopEnd) }
        val indicatorPadding = 2f
        // dirty and 0xe forwards the isEnabled slot unshifted, because isEnabled is also the
        // callee's first argument.
        androidx.compose.animation.a_2.c(isEnabled, androidx.compose.foundation.layout.a_2.q(aligned, 0f, indicatorPadding, indicatorPadding, 0f, 9),
            null, null, null, PickerComposableSingletons.indicator, composer, (dirty and 0xe) or 0x30000, 28)
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(StateActionLambda(isEnabled, onClick, modifier, changed, 2))
    }
}

/**
 * Clickable label for the chosen payment method. It shows data's name, or resource 2132018303 when
 * data is null. The label and the trailing resource are colored text.tertiary when data is null
 * and text.primary otherwise. Slots are data (1-3), onClick (4-6) and modifier (7-9, forced to
 * defaulted by 0x180).
 */
fun PaymentMethodLabel(data: PaymentMethodData?, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(-245072157)
    val dirty = if ((changed and 6) == 0) {
        changed or (if (composer.changed(data)) 4 else 2)
    } else {
        changed
    }
    val dirtyWithDefaults = (if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onClick)) 32 else 16) else dirty) or 0x180
    val restartModifier: androidx.compose.ui.Modifier?
    if ((dirtyWithDefaults and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
        restartModifier = modifier
    } else {
        val base = androidx.compose.ui.Modifier
        val color: Long
        if (data == null) {
            composer.startReplaceGroup(-516951991)
            color = (composer.consume(ThemeDefaults.defaultShapes) as ColorScheme).text.tertiary
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-516898547)
            color = (composer.consume(ThemeDefaults.defaultShapes) as ColorScheme).text.primary
            composer.endReplaceGroup()
        }
        val alignment = androidx.compose.ui.Alignment.CenterVertically
        val animated = androidx.compose.animation.b_2.a(base)
        val cornerSize = 8f
        val clip = c6.o_2.e(animated, r0.f_2.b(cornerSize))
        composer.startReplaceGroup(-293761162)
        // The click delegate is rebuilt only when onClick's slot reads changed (32) or on first
        // composition.
        val clickChanged = (dirtyWithDefaults and 0x70) == 32
        var clickHandler = composer.rememberedValue()
        if (clickChanged || clickHandler === androidx.compose.runtime.Composer.Empty) {
            clickHandler = InvokeDelegate(onClick, 27)
            composer.updateRememberedValue(clickHandler)
        }
        val onLabelClick = clickHandler as () -> Unit
        composer.endReplaceGroup()
        val clickable = androidx.compose.foundation.f_2.b(null, onLabelClick, false, clip, 7)
        val endPadding = 4f
        val padded = androidx.compose.foundation.layout.a_2.p(clickable, cornerSize, cornerSize, endPadding, cornerSize)
        val rowPolicy = k0.p0_2.b(k0.j_2.a, alignment, composer, 48)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = P0.a_2.d(composer, padded)
        val constructor = o1.k_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        D0.d_2.N(composer, rowPolicy, o1.k_2.f)
        D0.d_2.N(composer, locals, o1.k_2.e)
        val setKeyHash = o1.k_2.g
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            D0.d_2.N(composer, keyHash, setKeyHash)
        }
        D0.d_2.N(composer, materialized, o1.k_2.d)
        composer.startReplaceGroup(1151743776)
        // Only PaymentMethod, PaymentMethodGroup and null are handled; any other PaymentMethodData
        // type throws NoWhenBranchMatchedException during composition.
        val label = when (data) {
            is PaymentMethod -> data.name
            is PaymentMethodGroup -> data.name
            null -> c6.q3_2.b(2132018303, composer)
            else -> throw NoWhenBranchMatchedException()
        }
        composer.endReplaceGroup()
        val fontSize = textUnit(12)
        val lineHeight = textUnit(16)
        val fontFamily = AppFonts.family
        val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
        val platformStyle = AppTextDefaults.platformStyle
        val styleColor = (composer.consume(ThemeDefaults.defaultShapes) as ColorScheme).text.primary
        val style = x1.L_2.create(styleColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816)
        val endPadded = androidx.compose.foundation.layout.a_2.q(base, 0f, 0f, endPadding, 0f, 11)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        // LayoutWeightElement(1, false) gives the label weight 1 without fill, so it shares the
        // row's remaining width after its end padding; coerceAtMost leaves the 1 unchanged.
        z0.J1_2.b(label, endPadded.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false)), color, 0L, null, null,
            null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55288)
        z0.P_2.a(c6.p3_2.b(2131231165, composer, 0), null, null, color, composer, 48, 4)
        composer.endNode()
        restartModifier = base
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // DomainModel is an alias of CurrencyRestartLambda; the trailing 19 differs from the 0
        // that CryptoCurrencyItem passes.
        scope.updateScope(DomainModel(data, onClick, restartModifier, changed, 19))
    }
}

/**
 * Button bound to listState. ScrollOffsetObserver writes visibility into a remembered
 * MutableState, which picks a target offset of 0 or 100. That target goes to e0.i_2.a under the
 * label ScrollTopButtonOffset, and the result feeds ComposeInvokerB in the modifier chain. A click
 * runs ActionDispatcher(26, coroutineScope, listState) on the remembered scope. Slots are
 * listState (1-3) and modifier (4-6).
 */
fun ScrollToTopButton(listState: LazyListState, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.startRestartGroup(-1388353434)
    val dirty = if ((changed and 6) == 0) {
        (if (composer.changed(listState)) 4 else 2) or changed
    } else {
        changed
    }
    val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.changed(modifier)) 32 else 16) else dirty
    if ((dirtyAll and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        var scopeHolder = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (scopeHolder === empty) {
            val createdScope = D0.d_2.z(EmptyCoroutineContext, composer)
            val holder = D0.z_2(createdScope)
            composer.updateRememberedValue(holder)
            scopeHolder = holder
        }
        val coroutineScope = (scopeHolder as D0.z_2).a
        composer.startReplaceGroup(519932006)
        var rememberedVisibility = composer.rememberedValue()
        // Visibility starts false and is remembered without keys, so it survives recompositions;
        // here only ScrollOffsetObserver receives it.
        if (rememberedVisibility === empty) {
            rememberedVisibility = D0.d_2.I(false, androidx.compose.runtime.structuralEqualityPolicy<Any?>())
            composer.updateRememberedValue(rememberedVisibility)
        }
        val visibleState = rememberedVisibility as androidx.compose.runtime.MutableState<Any?>
        composer.endReplaceGroup()
        val visible = visibleState.value as Boolean
        composer.startReplaceGroup(519934029)
        // Reading visibleState.value during composition subscribes this scope, so a write from the
        // observer recomposes the button and recomputes the target offset.
        val visibleChanged = composer.changed(visible)
        var rememberedOffset = composer.rememberedValue()
        if (visibleChanged || rememberedOffset === empty) {
            // Hidden buttons are pushed 100 units down.
            val offsetValue = if (visibleState.value as Boolean) 0f else 100f
            rememberedOffset = androidx.compose.ui.unit.Dp(offsetValue)
            composer.updateRememberedValue(rememberedOffset)
        }
        val targetOffset = (rememberedOffset as androidx.compose.ui.unit.Dp).value
        composer.endReplaceGroup()
        val animatedOffset = e0.i_2.a(targetOffset, e0.f_2.l(0, 7, null), "ScrollTopButtonOffset", composer, 432, 8)
        composer.startReplaceGroup(519943998)
        val stateBits = dirtyAll and 0xe
        // stateBits == 4 means listState read changed, so a new observer is built for the new list
        // state.
        val stateChanged = stateBits == 4
        var observer = composer.rememberedValue()
        if (stateChanged || observer === empty) {
            observer = ScrollOffsetObserver(listState, visibleState, null)
            composer.updateRememberedValue(observer)
        }
        val observerBlock = observer as Function2<Any?, Any?, Any?>
        composer.endReplaceGroup()
        D0.d_2.g(composer, listState, observerBlock)
        val background: Long
        // Dark theme passes surface.overlay through W0.w_2.b with 1f; light theme uses
        // surface.elevated directly.
        if (isDarkTheme(composer)) {
            composer.startReplaceGroup(-1061289323)
            background = W0.w_2.b((composer.consume(ThemeDefaults.defaultShapes) as ColorScheme).surface.overlay, 1f)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1061211420)
            background = (composer.consume(ThemeDefaults.defaultShapes) as ColorScheme).surface.elevated
            composer.endReplaceGroup()
        }
        composer.startReplaceGroup(519960514)
        val offsetChanged = composer.changed(animatedOffset)
        var offsetProvider = composer.rememberedValue()
        // Each distinct animatedOffset value gets its own remembered ComposeInvokerB.
        if (offsetChanged || offsetProvider === empty) {
            offsetProvider = ComposeInvokerB(animatedOffset, 1)
            composer.updateRememberedValue(offsetProvider)
        }
        val offsetBlock = offsetProvider as Function1<Any?, Nothing>
        composer.endReplaceGroup()
        val styled = androidx.compose.foundation.a_2.a(c6.o_2.e(androidx.compose.foundation.layout.a_2.i(modifier,
            offsetBlock), r0.f_2.a), background, W0.O_2.a)
        composer.startReplaceGroup(519967718)
        // The click action is rebuilt when the scope instance changes or listState reads changed.
        val scrollChanged = composer.changedInstance(coroutineScope) or (stateBits == 4)
        var scrollAction = composer.rememberedValue()
        if (scrollChanged || scrollAction === empty) {
            scrollAction = ActionDispatcher(26, coroutineScope, listState)
            composer.updateRememberedValue(scrollAction)
        }
        val onScrollClick = scrollAction as () -> Unit
        composer.endReplaceGroup()
        val padded = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.f_2.b(null, onScrollClick,
            false, styled, 7), 16f)
        val boxPolicy = k0.o_2.e(androidx.compose.ui.Alignment.TopStart, false)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = P0.a_2.d(composer, padded)
        val constructor = o1.k_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        D0.d_2.N(composer, boxPolicy, o1.k_2.f)
        D0.d_2.N(composer, locals, o1.k_2.e)
        val setKeyHash = o1.k_2.g
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            D0.d_2.N(composer, keyHash, setKeyHash)
        }
        D0.d_2.N(composer, materialized, o1.k_2.d)
        // Resource 2131231066 is tinted with text.contrast.
        z0.P_2.a(c6.p3_2.b(2131231066, composer, 0), null, null, (composer.consume(ThemeDefaults.defaultShapes) as ColorScheme).text.contrast, composer, 48, 4)
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScopeRestartLambda(listState, modifier, changed, 1))
    }
}

/**
 * Returns BigDecimal.ZERO for null or empty input, and BigDecimal("-999999") when the normalized
 * text isn't a valid number. Whitespace-only input normalizes to "" and therefore takes the
 * -999999 path. Example: "1 234,5" normalizes to "1234.5" and yields 1234.5; "abc" yields -999999.
 */
fun parseDecimal(value: String?): java.math.BigDecimal {
    if (value == null || value.isEmpty()) {
        return java.math.BigDecimal.ZERO
    }
    return try {
        java.math.BigDecimal(normalizeDecimalString(value))
    } catch (e: NumberFormatException) {
        java.math.BigDecimal("-999999")
    }
}

fun parseDoubleOrDefault(value: String?): Double {
    if (value == null || value.isEmpty()) {
        return 0.0
    }
    return try {
        normalizeDecimalString(value).toDouble()
    } catch (e: NumberFormatException) {
        -999999.9
    }
}

/**
 * Maximum fraction digits per currency: BTC 8, USDT and USDC 6, ETH 9, and every other value,
 * UNKNOWN included, 2.
 */
fun decimalPlacesFor(currency: CryptoCurrency): Int =
    when (currency) {
        CryptoCurrency.BTC -> 8
        CryptoCurrency.USDT, CryptoCurrency.USDC -> 6
        CryptoCurrency.ETH -> 9
        else -> 2
    }

/**
 * The 2 reaches formatAmount as flags, where only bit 1 is tested. Since 2 and 1 is 0, the
 * currency is kept and the digits come from decimalPlacesFor(currency), for example 8 for BTC. A
 * null value becomes a null string, which parses to 0.0 and prints "0".
 */
fun formatWithTwoDecimals(value: Number?, currency: CryptoCurrency): String {
    return formatAmount(value?.toString(), currency, 2)
}

/**
 * Formats with Locale.US, no grouping and at most decimalPlacesFor(currency) fraction digits,
 * rounding half-even. Example: 0.123456789 as BTC gives "0.12345679", and 1234.5 as USDT gives
 * "1234.5". A null value makes format throw IllegalArgumentException, which returns "".
 */
fun formatNumber(value: Number?, currency: CryptoCurrency): String {
    val maxDecimals = decimalPlacesFor(currency)
    val locale: Locale = Locale.US
    val formatter: NumberFormat = NumberFormat.getNumberInstance(locale)
    formatter.maximumFractionDigits = maxDecimals
    formatter.isGroupingUsed = false
    return try {
        formatter.format(value)
    } catch (e: IllegalArgumentException) {
        ""
    }
}

/**
 * Turns input written in the LocaleProvider locale into a US-style string without grouping. Each
 * '.' first becomes the locale's decimal separator; the text is then parsed with that locale's
 * format and printed with Locale.US and at most decimalPlacesFor digits. Example, US locale:
 * "1,234.5678" parses as 1234.5678 and prints "1234.5678".
 */
fun normalizeAmount(input: String?, currency: CryptoCurrency? = CryptoCurrency.UNKNOWN, flags: Int = 0): String {
    val inputLocale: Locale = LocaleProvider.INSTANCE.locale
    // Flag bit 2 (set by Java callers that pass no currency) switches to UNKNOWN, which falls to the
    // 2-decimal default in decimalPlacesFor.
    val outcurrency = if ((flags and 2) != 0) CryptoCurrency.UNKNOWN else currency!!
    val maxDecimals = decimalPlacesFor(outcurrency)
    val inputFormat: NumberFormat = NumberFormat.getNumberInstance(inputLocale)
    val decimalSeparator: Char = DecimalFormatSymbols.getInstance(inputLocale).decimalSeparator

    val outputFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
    outputFormat.apply {
        this.maximumFractionDigits = maxDecimals
        this.isGroupingUsed = false
    }

    return try {
        // parse reads only a leading number, so "12abc" gives "12". Null or unparsable input
        // throws inside the try, and every exception returns "".
        outputFormat.format(inputFormat.parse(input?.replace('.', decimalSeparator)))
    } catch (e: Exception) {
        ""
    }
}

/**
 * Parses with parseDoubleOrDefault, so empty input prints "0" and unparsable input prints
 * -999999.9 in the target locale. Output uses the locale's separator, no grouping, and 0 up to
 * decimalPlacesFor digits. Example: "1,5" for ETH in Locale.GERMANY normalizes to 1.5 and prints
 * "1,5".
 */
fun formatAmountForLocale(value: String?, currency: CryptoCurrency, locale: Locale): String {
    val decimals = decimalPlacesFor(currency)
    return try {
        val formatter = NumberFormat.getNumberInstance(locale)
        formatter.minimumFractionDigits = 0
        formatter.maximumFractionDigits = decimals
        formatter.isGroupingUsed = false
        formatter.format(parseDoubleOrDefault(value))
    } catch (e: IllegalArgumentException) {
        ""
    }
}

fun formatAmount(input: String?, currency: CryptoCurrency, flags: Int): String {
    // Bit 1 of flags swaps the currency for UNKNOWN, capping output at 2 decimals. Example: flags
    // 1, BTC and "0.123456" print 0.12 in the LocaleProvider locale's form.
    return formatAmountForLocale(input, if ((flags and 1) != 0) CryptoCurrency.UNKNOWN else currency, LocaleProvider.INSTANCE.locale)
}

/**
 * Accepts ',' or '.' as separators by turning every comma into a dot, strips whitespace and
 * no-break spaces, then keeps only the last dot. Null input becomes "".
 */
fun normalizeDecimalString(input: String?): String {
    val localizedSeparatorString: String? = input?.replace(',', '.')
    val unified: String = localizedSeparatorString ?: ""
    // The regex \s+ matches ASCII whitespace only, so the no-break space U+00A0 needs its own
    // replace.
    val cleaned: String = unified.replace("\\s+".toRegex(), "").replace("\u00A0", "")
    // Only the last dot is kept as the decimal separator.
    val einzigerPunkt: Int = cleaned.lastIndexOf('.')

    return if (einzigerPunkt != -1) {
        val integerPart: String = cleaned.substring(0, einzigerPunkt)
        val entferneAlleDezimalPunkte: String = integerPart.replace(".", "")
        val dezimalTeil: String = cleaned.substring(einzigerPunkt)
        entferneAlleDezimalPunkte.plus(dezimalTeil)
        }
    else
        {
        cleaned
        }
}

/**
 * Cuts digits after the first dot down to decimalPlacesFor(currency) without rounding, and drops
 * any text after a second dot. Examples for USDT (6): "1.23456789" gives "1.234567", "1.2.3" gives
 * "1.2", "5" stays "5", and "5." stays "5.".
 */
fun truncateDecimals(value: String, currency: CryptoCurrency): String {
    val maxDecimals = decimalPlacesFor(currency)
    val occurrence: List<String> = value.split(".")
    return if (occurrence.size > 1) "" + occurrence[0] + "." + occurrence[1].take(maxDecimals) else occurrence[0]
}
