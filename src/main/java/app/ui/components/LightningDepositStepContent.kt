@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ui.components

import app.actions.ActionCallback
import app.convert.state.ConvertState as LoadState
import app.convert.state.ErrorResult as Failed
import app.convert.state.SuccessResult as Loaded
import app.ui.common.SectionDivider
import app.ui.components2.TextFieldComposables
import app.ui.qr.AddressQrCode
import app.ui.widgets.LightningDepositViews
import com.velravik.domain.features.lightning.models.LightningDepositDomainModel
import com.velravik.domain.features.wallet.CryptoCurrency
import lightning.CurrencyCode

/**
 * The Lightning deposit's step, as its crossfade (LightningDepositCrossfade) draws it: Bound's kind 4,
 * moved here with its lines. A loaded deposit shows its amount, the invoice's QR code, the time
 * left, the invoice with its copy button and the share button; a failed load shows the error with
 * a retry; a load still running draws nothing.
 */
class LightningDepositStepContent(
    @JvmField val data: Any?,
    @JvmField val extra: Any?,
    @JvmField val callback: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /** The crossfade's form: callback first, then data and extra, as Bound(f, x, y, k) stores them. */
    @Suppress("UNUSED_PARAMETER")
    constructor(callback: Function1<*, *>?, data: Any?, extra: Any?, kind: Int) : this(data, extra, callback)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Kind 4. Loaded data must be a LightningDepositDomainModel. data is the share
        // handler, extra the invoice-actions handler, and callback the event handler used for
        // expiry and retry. States other than Loaded and Failed, including null, draw nothing.
        val state = p1 as LoadState?
        val composer = p2 as androidx.compose.runtime.Composer
        val isLoaded = state is Loaded
        val empty = androidx.compose.runtime.Composer.Empty
        val onEvent = callback as Function1<*, *>?
        if (isLoaded) {
            composer.startReplaceGroup(-1075820234)
            val modifier = androidx.compose.ui.Modifier
            val fillSize = androidx.compose.foundation.layout.c_2.c
            val boxPolicy = k0.o_2.e(androidx.compose.ui.Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = P0.a_2.d(composer, fillSize)
            val nodeFactory = o1.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = o1.k_2.f
            D0.d_2.N(composer, boxPolicy, setMeasurePolicy)
            val setLocals = o1.k_2.e
            D0.d_2.N(composer, boxLocals, setLocals)
            val setKeyHash = o1.k_2.g
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                D0.d_2.N(composer, boxKeyHash, setKeyHash)
            }
            val setModifier = o1.k_2.d
            D0.d_2.N(composer, boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
            val scrollable = b6.a5_2.d(fillSize, b6.a5_2.c(composer))
            val horizontal = 8f
            val columnModifier = androidx.compose.foundation.layout.a_2.q(scrollable, horizontal, 0.0f, horizontal, 120f, 2)
            val columnPolicy = k0.v_2.a(k0.j_2.c, centerHorizontally, composer, 48)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = P0.a_2.d(composer, columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            D0.d_2.N(composer, columnPolicy, setMeasurePolicy)
            D0.d_2.N(composer, columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                D0.d_2.N(composer, columnKeyHash, setKeyHash)
            }
            D0.d_2.N(composer, columnMaterialized, setModifier)
            LightningDepositViews.header(
                androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 32f, 0.0f, 0.0f, 13), composer, 6
            )
            composer.startReplaceGroup(1849213678)
            val loaded = state as Loaded
            // isBlank treats whitespace-only text as blank, so an amount of spaces also
            // skips the field. An empty string skips it too.
            val isAmountBlank = (loaded.data as LightningDepositDomainModel).cryptoAmount.isBlank()
            val deposit = loaded.data
            // The amount field only shows for a deposit with a non-zero amount.
            if (!isAmountBlank) {
                val model = deposit as LightningDepositDomainModel
                // This is an exact string comparison, so "0" hides the amount field but
                // "0.0" or "0.00" still shows it.
                if (model.cryptoAmount != "0") {
                    val amount = app.input.Amount(androidx.compose.ui.text.input.TextFieldValue(model.cryptoAmount))
                    val fiatAmount = model.fiatAmount
                    val currency = CurrencyCode.BTC
                    composer.startReplaceGroup(1849227057)
                    var valueChange = composer.rememberedValue()
                    // No key is compared here. The callback is built once, the first time
                    // G returns the empty marker, and is reused afterwards. It captures
                    // nothing from this call.
                    if (valueChange === empty) {
                        valueChange = ValueChangeLambda(11)
                        composer.updateRememberedValue(valueChange)
                    }
                    val onValueChange = valueChange as Function1<*, *>?
                    var click = run { composer.endReplaceGroup(); composer.startReplaceGroup(1849228913); composer.rememberedValue() }
                    if (click === empty) {
                        click = ClickLambda(3)
                        composer.updateRememberedValue(click)
                    }
                    val onClick = click as Function0<*>?
                    composer.endReplaceGroup()
                    TextFieldComposables.TextField(
                        amount, fiatAmount, currency, false, onValueChange, onClick,
                        androidx.compose.foundation.layout.a_2.q(modifier, horizontal, 16f, horizontal, 0.0f, 8),
                        false, null, composer, 224640, 384
                    )
                }
            }
            // This runs whether or not the amount field was drawn, so calls stay balanced
            // with the R(1849213678) above on both paths.
            composer.endReplaceGroup()
            SectionDivider.show(
                androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 20f, 0.0f, 0.0f, 13), composer, 6, 0
            )
            val model = deposit as LightningDepositDomainModel
            val invoiceId = model.invoiceId
            val crypto = CryptoCurrency.BTC
            val sectionTop = 40f
            // The QR code takes invoiceId with CryptoCurrency.BTC, while the amount field
            // uses CurrencyCode.BTC. These are two distinct enum types from different
            // packages.
            AddressQrCode.show(
                invoiceId, crypto,
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, sectionTop, 0.0f, 0.0f, 13), 0.65f
                ),
                composer, 432
            )
            val expiresAt = model.expiresAt
            composer.startReplaceGroup(1849259271)
            val changedExpired = composer.changed(onEvent)
            var expired = composer.rememberedValue()
            if (changedExpired || expired === empty) {
                expired = ActionCallback(19, onEvent)
                composer.updateRememberedValue(expired)
            }
            val onExpired = expired as Function0<*>?
            composer.endReplaceGroup()
            val spacing = 16f
            // expiresAt is passed on unchanged. onExpired is ActionCallback(19), keyed
            // only on onEvent.
            LightningDepositViews.expiryTimer(
                expiresAt, onExpired,
                androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), composer, 384
            )
            LightningDepositViews.invoiceActions(
                model.invoiceId,
                androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, sectionTop, 0.0f, 0.0f, 13),
                extra as Function1<*, *>?, composer, 48
            )
            composer.endNode()
            LightningDepositViews.shareButton(
                model.invoiceId,
                androidx.compose.foundation.layout.a_2.q(boxScope.run { (modifier).align(androidx.compose.ui.Alignment.BottomCenter) }, 0.0f, 0.0f, 0.0f, spacing, 7),
                data as Function1<*, *>?, composer, 0
            )
            composer.endNode()
            composer.endReplaceGroup()
        } else if (state is Failed) {
            composer.startReplaceGroup(-1072894764)
            composer.startReplaceGroup(-1558628507)
            val changed = composer.changed(onEvent)
            var retry = composer.rememberedValue()
            if (changed || retry === empty) {
                retry = ActionCallback(20, onEvent)
                composer.updateRememberedValue(retry)
            }
            val onRetry = retry as Function0<*>?
            composer.endReplaceGroup()
            ErrorScreen(onRetry as () -> Unit, null, null, null, null, composer, 0, 30)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1072779568)
            composer.endReplaceGroup()
        }
    }
}
