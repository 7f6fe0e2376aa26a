/*
 * Draws one of a set of Compose bodies chosen by caseIndex: twelve numbered cases and a fallback
 * PIN screen. The three untyped arguments are captured at construction and cast to the types each
 * case expects. invoke receives the Composer and the changed flags and first checks whether the
 * whole group may be skipped. It then drives the Composer directly, wrapping remembered callbacks
 * in replace groups and emitting reusable nodes for boxes, rows and columns. Every remembered
 * value follows one pattern: read the slot, rebuild it when a key changed or the slot still holds
 * Composer.Empty, then write it back. Keep the order of group, slot and node calls within a case
 * stable, because later recompositions use that order to find the same slots.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.features.crypto


import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.chat.ChatActionClick
import app.convert.CurrencyNames
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.filter.FilterState
import app.keypad.PinConfirmState
import app.keypad.actions.KeypadAction
import app.keypad.ui.DigitInputAction
import app.marketplace.offer.MarketplaceOfferState
import app.profile2.ProfileActions
import app.profile2.ProfileUiState.Data as ProfileData
import app.profile2.ProfileUiState
import app.profile2.ui.RefreshAction
import app.receive.ReceiveCryptoState
import app.settings.EmailVerificationState
import app.settings.EmailVerificationViewModel
import app.toolbar.ToolbarState
import app.solronix.domain.SolroNixInfoDomainModel
import app.solronix.ui.InfoClickAction
import app.solronix.ui.TradeSheetContent
import app.elredex.TradeState
import app.ui.button.ButtonStyle
import app.ui.components.CounterToggle
import app.ui.components.EmailVerificationScreen
import app.ui.components.ErrorScreen
import app.ui.components.LinkButton
import app.ui.components.NumericKeypad
import app.ui.components.PinIndicator
import components.PrimaryButton
import app.ui.components.StateSheet
import app.ui.components.ValueSheet
import app.ui.lambdas.CallbackAction
import app.ui.lambdas.IndicatorContent
import app.ui.lambdas.ScreenContent
import app.ui.lambdas.SlotContent
import app.ui.lambdas.StaticAction
import app.ui.lambdas.TitleContent
import app.ui.lambdas.ValueCallback
import app.ui.screens.AddressQrCode
import app.ui.screens.AddressText
import app.ui4.ConvertAmountRow
import app.ui.screens.HomeScreen
import theme.AppColors
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import theme.LocalAppColors
import app.wallet.action.WalletState
import chat.messages.MessageActionKind as ActionKind
import com.velravik.features.convert.success.models.ConvertSuccessArgs
import com.velravik.features.verification.email.EmailVerificationFragment
import androidx.compose.material3.TopAppBarScrollBehavior
import com.valentinilk.shimmer.Shimmer

/**
 * The meaning of the positional arguments depends on caseIndex. In case 0, for example, firstArg
 * is an EffectQueue, secondArg a HomeFragment and thirdArg a MutableState holding HomeUiState. If
 * caseIndex and the argument types do not match, nothing fails at construction; the mismatch only
 * appears as a ClassCastException inside invoke, during composition.
 */
class ComposeContentLambda(firstArg: Any?, secondArg: Any?, thirdArg: Any?, caseIndex: Int) :
    Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke. Any value other than 0 to 11, including a negative one, falls
     * through to the PIN-screen branch.
     */
    val caseIndex: Int
    /**
     * These are read-only and are cast again on every invoke. They stay fixed for the life of the
     * instance, so different arguments need a new instance.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    init {
        // Plain assignment with no checks, so null or wrongly typed arguments are accepted here
        // and fail only when invoke casts them.
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /**
     * composerArg must be a Composer and changedArg a Number, or the casts below throw. Nothing is
     * returned; all output goes through the composer as groups, slots and nodes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // Marker the composer returns for a slot that holds no remembered value yet
        val empty = androidx.compose.runtime.Composer.Empty
        val composer = composerArg as androidx.compose.runtime.Composer

        // Nothing changed and the composer may skip this group
        if ((3 and (changedArg as Number).toInt()) == 2 && composer.skipping) {
            // Example: with changedArg 2, 3 and 2 is 2, so the body is skipped when the composer
            // reports skipping. With 3 or 0 the masked value is 3 or 0, and the body runs. The
            // return right after skipToGroupEnd keeps anything else from being emitted into the
            // skipped group.
            composer.skipToGroupEnd()
            return
        }

        // Each branch must close every startReplaceGroup and startReusableNode it opens, in
        // reverse order, before returning. An unbalanced branch leaves the composer's group
        // structure inconsistent for everything composed after it.
        when (caseIndex) {
            0 -> {
                // The MutableState is read during composition, so a new value recomposes this body
                // with the updated HomeUiState.
                val state = (thirdArg as androidx.compose.runtime.MutableState<Any?>).value as HomeUiState
                val viewModel = (secondArg as HomeFragment).viewModel
                composer.startReplaceGroup(1118463176)
                // changedInstance keys the remembered method reference on the view model object. A
                // different view model produces a new reference; otherwise HomeScreen receives the
                // same function object on every recomposition.
                val changed = composer.changedInstance(viewModel)
                var sendIntent = composer.rememberedValue()
                if (changed || sendIntent === empty) {
                    sendIntent = viewModel::sendIntent
                    composer.updateRememberedValue(sendIntent)
                }
                composer.endReplaceGroup()
                HomeScreen(firstArg as app.tiles.EffectQueue<HomeUIData>, state, sendIntent as Function1<Any?, Unit>, composer, 0)
            }
            1 -> {
                val receiveCryptoState = firstArg as ReceiveCryptoState
                // Only an ErrorResult shows the error screen. Every other result, DownloadLoading
                // included, shows the address layout.
                val isError = receiveCryptoState.result is ErrorResult
                val onEvent = secondArg as Function1<Any?, Unit>
                if (isError) {
                    // The error branch and the address branch open groups with different keys.
                    // Switching between them therefore replaces the stored content instead of
                    // reusing the other branch's slots.
                    composer.startReplaceGroup(2073932190)
                    composer.startReplaceGroup(1868017771)
                    val changed = composer.changed(onEvent)
                    var onRetry = composer.rememberedValue()
                    if (changed || onRetry === empty) {
                        // CallbackAction built with 10 wraps onEvent. It is rebuilt only when
                        // onEvent changes, so ErrorScreen keeps the same retry callback across
                        // recompositions.
                        onRetry = CallbackAction(10, onEvent)
                        composer.updateRememberedValue(onRetry)
                    }
                    composer.endReplaceGroup()
                    ErrorScreen(onRetry as Function0<Unit>, null, null, null, null, composer, 0, 30)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2074133225)
                    val modifier = androidx.compose.ui.Modifier
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c

                    // Box filling the screen
                    val boxPolicy = k0.o_2.e(androidx.compose.ui.Alignment.TopStart, false)
                    // The key hash and composition locals are captured before startReusableNode,
                    // so they describe this position in the composition. They are handed to the
                    // box node just below.
                    val boxKey = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = P0.a_2.d(composer, fillMaxSize)
                    val constructor = o1.k_2.b
                    // Opens the box node. On the first composition (inserting) a node is created
                    // with constructor; afterwards the existing node is reused. The last endNode
                    // in this branch closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = o1.k_2.f
                    D0.d_2.N(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = o1.k_2.e
                    D0.d_2.N(composer, boxLocals, setLocals)
                    val setKeyHash = o1.k_2.g
                    // The key hash is passed on only when inserting or when the remembered value
                    // differs from the current hash. On a recomposition where the hash is
                    // unchanged, that call is skipped.
                    if (composer.inserting || composer.rememberedValue() != boxKey) {
                        D0.d_2.N(composer, boxKey, setKeyHash)
                    }
                    val setModifier = o1.k_2.d
                    D0.d_2.N(composer, boxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a

                    // Scrollable column with the address
                    val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                    val columnModifier = b6.a5_2.d(fillMaxSize, b6.a5_2.c(composer))
                    val columnPolicy = k0.v_2.a(k0.j_2.c, centerHorizontally, composer, 48)
                    val columnKey = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = P0.a_2.d(composer, columnModifier)
                    // The column is a child of the box and is created or reused in the same way.
                    // The first of the two endNode calls in this branch closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    D0.d_2.N(composer, columnPolicy, setMeasurePolicy)
                    D0.d_2.N(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        D0.d_2.N(composer, columnKey, setKeyHash)
                    }
                    D0.d_2.N(composer, columnMaterialized, setModifier)
                    val large = 24f
                    val small = 8f
                    val qrModifier = androidx.compose.foundation.layout.a_2.q(modifier, small, large, small, 0f, 8)
                    val address = receiveCryptoState.address
                    val asset = receiveCryptoState.asset
                    // The QR code and the address text receive the same address and asset, so they
                    // always change together.
                    AddressQrCode(address, asset, qrModifier, composer, 0)
                    AddressText(
                        address, asset,
                        androidx.compose.foundation.layout.a_2.q(modifier, 0f, large, 0f, large, 5), composer, 384
                    )
                    // In this branch thirdArg must be a Shimmer. It goes into SlotContent with tag
                    // 2, together with receiveCryptoState and onEvent.
                    val content = L0.l.b(
                        1671692230, SlotContent(receiveCryptoState, onEvent, thirdArg as Shimmer, 2), composer
                    )
                    b6.q0_2.b(
                        receiveCryptoState.result, null, null, "ReceiveCryptoAddressCrossfade", content, composer,
                        27648, 6
                    )
                    // Closes the column. The button that follows is therefore a sibling of the
                    // column inside the box, not a child of it.
                    composer.endNode()

                    // Confirm button at the bottom of the box
                    val buttonLabel = c6.q3_2.b(2132017719, composer)
                    // The button is disabled only while result equals DownloadLoading. ErrorResult
                    // never reaches this branch, and any other result enables the button.
                    val isEnabled = receiveCryptoState.result != DownloadLoading
                    val padding = 16f
                    // boxScope.a places the padded button at androidx.compose.ui.Alignment.BottomCenter inside the box, on top of
                    // the column content.
                    val buttonModifier = boxScope.run { (androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.a_2.q(modifier, padding, 0f, padding, padding, 2), 1f
                        )).align(androidx.compose.ui.Alignment.BottomCenter) }
                    composer.startReplaceGroup(-1291960527)
                    val changed = composer.changed(onEvent)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        // Tag 11 keeps this action distinct from the retry action built with 10 in
                        // the error branch; both wrap the same onEvent. It is rebuilt only when
                        // onEvent changes.
                        onClick = CallbackAction(11, onEvent)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    PrimaryButton(
                        buttonLabel, onClick as Function0<Unit>, buttonModifier, null, isEnabled, false, null, 0f, 0f,
                        null, null, null, null, null, composer, 0, 0, 16360
                    )
                    // Closes the box node opened at the start of this branch, then the branch's
                    // replace group. These closes mirror the order of the opens.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            }
            2 -> {
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                val modifier = androidx.compose.ui.Modifier
                val spacing = 4f
                val clipped = c6.o_2.e(
                    androidx.compose.foundation.layout.a_2.q(modifier, 0f, 0f, spacing, 0f, 11), r0.f_2.b(8)
                )
                composer.startReplaceGroup(41088779)
                // firstArg must be a one-argument function here, secondArg a
                // SolroNixInfoDomainModel and thirdArg a String.
                val onClick = firstArg as Function1<Any?, Unit>
                val changedClick = composer.changed(onClick)
                val item = secondArg as SolroNixInfoDomainModel
                // The two change checks are joined with or, not ||, so both always run. Each check
                // reads and writes its own slot, and short-circuiting would shift the slot
                // sequence on the next pass.
                val changed = changedClick or composer.changedInstance(item)
                var callback = composer.rememberedValue()
                if (changed || callback === empty) {
                    // InfoClickAction captures onClick and item, so it is rebuilt when either of
                    // them changes. Otherwise the clickable modifier receives the same callback
                    // object.
                    callback = InfoClickAction(onClick, item, 0)
                    composer.updateRememberedValue(callback)
                }
                composer.endReplaceGroup()
                val rowModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.f_2.b(null, callback as Function0<Unit>, false, clipped, 7), spacing
                )

                // Clickable row with the title and a trailing icon
                val rowPolicy = k0.p0_2.b(k0.j_2.a, centerVertically, composer, 48)
                // The row node follows the same create-or-reuse sequence as the other layout
                // nodes. Its endNode is the last call in this branch.
                val rowKey = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = P0.a_2.d(composer, rowModifier)
                val constructor = o1.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                D0.d_2.N(composer, rowPolicy, o1.k_2.f)
                D0.d_2.N(composer, rowLocals, o1.k_2.e)
                val setKeyHash = o1.k_2.g
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    D0.d_2.N(composer, rowKey, setKeyHash)
                }
                D0.d_2.N(composer, rowMaterialized, o1.k_2.d)
                // The suffix from thirdArg is appended after a single space. For example, title
                // "A" with suffix "B" is shown as "A B".
                val text = item.title + " " + (thirdArg as String)
                val fontSize = b6.o6_2.b(20)
                val lineHeight = b6.o6_2.b(24)
                val fontFamily = AppFontFamily
                val semiBold = androidx.compose.ui.text.font.FontWeight.Bold
                val platformStyle = AppPlatformTextStyle
                val colorsLocal = LocalAppColors
                // Colors are read from LocalAppColors through consume, so providing a different
                // AppColors recomposes this text.
                val textColor = (composer.consume(colorsLocal) as AppColors).texts.primary
                val textStyle = x1.L_2.create(textColor, fontSize, semiBold, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816)
                z0.J1_2.b(
                    text, androidx.compose.foundation.layout.a_2.q(modifier, 0f, 0f, spacing, 0f, 11), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532
                )
                // The trailing icon is tinted with texts.icon from the same AppColors.
                z0.P_2.a(
                    c6.p3_2.b(2131231134, composer, 0), null, null,
                    (composer.consume(colorsLocal) as AppColors).texts.icon, composer, 48, 4
                )
                composer.endNode()
            }
            3 -> {
                val tradeState = firstArg as TradeState
                // secondArg must be a one-argument function and thirdArg a MutableState. Both go
                // into TradeSheetContent with tradeState, and tradeState.sheetState is passed as
                // the sheet's state.
                StateSheet(
                    null, null, null, tradeState.sheetState,
                    L0.l.b(
                        -481494846,
                        TradeSheetContent(tradeState, secondArg as Function1<Any?, Unit>, thirdArg as androidx.compose.runtime.MutableState<Any?>, 1),
                        composer
                    ),
                    composer, 24576, 7
                )
            }
            4 -> {
                val walletState = firstArg as WalletState
                val content = walletState.content
                composer.startReplaceGroup(1452987364)
                // No key is checked here. ValueCallback(10) is created only on the first
                // composition and reused for as long as the slot lives, whatever walletState
                // holds.
                var onValue = composer.rememberedValue()
                if (onValue === empty) {
                    onValue = ValueCallback(10)
                    composer.updateRememberedValue(onValue)
                }
                composer.endReplaceGroup()
                // In this case secondArg must be a no-argument function and thirdArg a
                // one-argument function. Both go into SlotContent with tag 3, along with
                // walletState.
                ValueSheet(
                    null, null, null, content, onValue as Function1<Any?, Unit>,
                    L0.l.b(
                        1612419583,
                        SlotContent(secondArg as Function0<Unit>, walletState, thirdArg as Function1<Any?, Unit>, 3),
                        composer
                    ),
                    composer, 221184, 7
                )
            }
            5 -> {
                val state = (thirdArg as androidx.compose.runtime.MutableState<Any?>).value as EmailVerificationState
                // Reading viewModelLazy.value initializes the lazy view model on first use. The
                // result must be an EmailVerificationViewModel, or the cast throws.
                val viewModel = (secondArg as EmailVerificationFragment).viewModelLazy.value as EmailVerificationViewModel
                composer.startReplaceGroup(-433372709)
                val changed = composer.changedInstance(viewModel)
                var sendIntent = composer.rememberedValue()
                // Same pattern as case 0: the method reference is rebuilt only when the view model
                // instance changes.
                if (changed || sendIntent === empty) {
                    sendIntent = viewModel::sendIntent
                    composer.updateRememberedValue(sendIntent)
                }
                composer.endReplaceGroup()
                // firstArg must be a FocusRequester, and it is passed to the screen unchanged.
                EmailVerificationScreen(firstArg as androidx.compose.ui.focus.FocusRequester, state, sendIntent as Function1<Any?, Unit>, composer, 70)
            }
            6 -> {
                val refreshState = B0.l.d(composer)
                val uiState = firstArg as ProfileUiState
                // The cast to ProfileData throws for any other ProfileUiState, so callers must
                // pass a Data state for this case.
                val profile = uiState as ProfileData
                // If balance, total or amount is missing, the result is null.
                val amount: String? = profile.balance?.total?.amount
                composer.startReplaceGroup(644053327)
                val changedAmount = composer.changed(amount)
                var hasBalance = composer.rememberedValue()
                // Recomputed only when amount changes, so showBalance stays stable across
                // recompositions with the same amount.
                if (changedAmount || hasBalance === empty) {
                    // Examples: null gives false, "0" gives false and "12.5" gives true. The
                    // amount is compared as text and is not parsed.
                    hasBalance = amount != null && amount != "0"
                    composer.updateRememberedValue(hasBalance)
                }
                val showBalance = hasBalance as Boolean
                composer.endReplaceGroup()
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                composer.startReplaceGroup(644063113)
                val onEvent = secondArg as Function1<Any?, Unit>
                val changed = composer.changed(onEvent)
                var onRefresh = composer.rememberedValue()
                if (changed || onRefresh === empty) {
                    // RefreshAction built with 12 wraps onEvent and is rebuilt only when onEvent
                    // changes.
                    onRefresh = RefreshAction(12, onEvent)
                    composer.updateRememberedValue(onRefresh)
                }
                composer.endReplaceGroup()
                // The indicator receives uiState and refreshState. The content receives uiState,
                // the ProfileActions from thirdArg, onEvent and showBalance.
                val indicator = L0.l.b(1605091712, IndicatorContent(7, uiState, refreshState), composer)
                val content = L0.l.b(
                    373799169, ScreenContent(uiState, thirdArg as ProfileActions, onEvent, showBalance), composer
                )
                // The refreshing flag comes from profile.isRefreshing. The same refreshState
                // object is passed here and to the indicator.
                B0.l.a(
                    profile.isRefreshing, onRefresh as Function0<Unit>, fillMaxSize, refreshState, null, indicator,
                    content, composer, 1769856
                )
            }
            7 -> {
                // The default bar colors are taken first, then combined with surfaces.primary from
                // LocalAppColors, which is passed twice.
                val defaultColors = z0.R1_2.b(composer)
                val colorsLocal = LocalAppColors
                val barColors = z0.P1_2.a(
                    defaultColors,
                    (composer.consume(colorsLocal) as AppColors).surfaces.primary,
                    (composer.consume(colorsLocal) as AppColors).surfaces.primary
                )
                // firstArg must be a TopAppBarScrollBehavior. The title content is
                // TitleContent(10), built from a ToolbarState and a one-argument handler.
                z0.n_2.b(
                    L0.l.b(
                        -1489684406,
                        TitleContent(10, secondArg as ToolbarState, thirdArg as Function1<Any?, Unit>),
                        composer
                    ),
                    null, null, null, 56f, null, barColors, firstArg as TopAppBarScrollBehavior, composer, 24582
                )
            }
            8 -> {
                val offerState = firstArg as MarketplaceOfferState
                // secondArg may be null because it is cast to Int?. It goes into SlotContent with
                // tag 7, along with offerState and the handler from thirdArg.
                StateSheet(
                    null, null, null, offerState.sheetState,
                    L0.l.b(
                        -1758941080,
                        SlotContent(offerState, secondArg as Int?, thirdArg as Function1<Any?, Unit>, 7),
                        composer
                    ),
                    composer, 24576, 7
                )
            }
            9 -> {
                val defaultColors = z0.R1_2.b(composer)
                val colorsLocal = LocalAppColors
                // Built the same way as case 7; only the title content differs.
                val barColors = z0.P1_2.a(
                    defaultColors,
                    (composer.consume(colorsLocal) as AppColors).surfaces.primary,
                    (composer.consume(colorsLocal) as AppColors).surfaces.primary
                )
                // Mirrors case 7, except that TitleContent(13) gets a FilterState. Keep the two
                // branches in step when the colors or the 56f argument change.
                z0.n_2.b(
                    L0.l.b(
                        -1677623539,
                        TitleContent(13, secondArg as FilterState, thirdArg as Function1<Any?, Unit>),
                        composer
                    ),
                    null, null, null, 56f, null, barColors, firstArg as TopAppBarScrollBehavior, composer, 24582
                )
            }
            10 -> {
                // A null kind is allowed and reaches the else branch below, which draws nothing.
                val actionKind = firstArg as ActionKind?
                val onEvent = thirdArg as Function1<Any?, Unit>
                when (actionKind) {
                    ActionKind.KEYPAD -> {
                        composer.startReplaceGroup(-17149155)
                        val info = secondArg as chat.messages.MessageReactions
                        // A null isActive counts as false; count is passed on as it is.
                        val isActive = info.reaction.isActive ?: false
                        val count = info.reaction.count
                        val style = ButtonStyle.TEXT
                        composer.startReplaceGroup(-416184115)
                        val changed = composer.changed(onEvent)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            // ChatActionClick built with 23 wraps onEvent, and the TIP branch uses
                            // 24. The two actions stay distinct while sharing one handler, and
                            // each is rebuilt only when onEvent changes.
                            onClick = ChatActionClick(23, onEvent)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        CounterToggle(isActive, count, false, onClick as Function0<Unit>, null, style, 0f, composer, 196992, 80)
                        composer.endReplaceGroup()
                    }
                    ActionKind.TIP -> {
                        composer.startReplaceGroup(-16690882)
                        // The label comes from a string resource and is passed to LinkButton along
                        // with the remembered click action.
                        val label = c6.q3_2.b(2132019018, composer)
                        composer.startReplaceGroup(-416175253)
                        val changed = composer.changed(onEvent)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = ChatActionClick(24, onEvent)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        LinkButton(label, onClick as Function0<Unit>, null, null, null, false, 0f, null, composer, 0, 252)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        // An empty group with its own key is still opened and closed. Every kind
                        // therefore occupies a distinct group, and a change of kind replaces
                        // whatever the previous branch had stored.
                        composer.startReplaceGroup(-416171915)
                        composer.endReplaceGroup()
                    }
                }
            }
            11 -> {
                val modifier = androidx.compose.ui.Modifier
                val small = 8f
                val large = 16f
                val columnModifier = androidx.compose.foundation.layout.a_2.q(modifier, small, 0f, small, large, 2)

                // Outer column of the success screen
                val columnPolicy = k0.v_2.a(k0.j_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = P0.a_2.d(composer, columnModifier)
                val constructor = o1.k_2.b
                // Opens the outer column. The spacer, the amount row and the button column below
                // are all its children.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = o1.k_2.f
                D0.d_2.N(composer, columnPolicy, setMeasurePolicy)
                val setLocals = o1.k_2.e
                D0.d_2.N(composer, columnLocals, setLocals)
                val setKeyHash = o1.k_2.g
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    D0.d_2.N(composer, columnKey, setKeyHash)
                }
                val setModifier = o1.k_2.d
                D0.d_2.N(composer, columnMaterialized, setModifier)
                // Reading LocalContext through consume makes the message below depend on the
                // current Context.
                val context = composer.consume(LocalContext) as Context
                composer.startReplaceGroup(957397366)
                var names = composer.rememberedValue()
                // Created once with no key, so the same CurrencyNames instance serves every
                // recomposition of this slot.
                if (names === empty) {
                    names = CurrencyNames()
                    composer.updateRememberedValue(names)
                }
                val currencyNames = names as CurrencyNames
                composer.endReplaceGroup()
                val args = firstArg as ConvertSuccessArgs
                val toCrypto = args.toCrypto
                val toAmount = args.toAmount
                composer.startReplaceGroup(957400033)
                // All four change checks are chained with or, so each one runs and keeps its slot.
                // The message is rebuilt if context, currencyNames, toCrypto or toAmount changed.
                val changedContext = composer.changed(context) or composer.changed(currencyNames)
                val changedCrypto = composer.changed(toCrypto) or changedContext
                val changed = composer.changed(toAmount) or changedCrypto
                var message = composer.rememberedValue()
                if (changed || message === empty) {
                    // The currency name is loaded from the resource id that nameRes returns. It is
                    // then formatted into the message, with args.toAmount as the first format
                    // argument and the name as the second.
                    val cryptoName = context.getString(currencyNames.nameRes(args.toCrypto))
                    message = context.getString(2132017483, args.toAmount, cryptoName)
                    composer.updateRememberedValue(message)
                }
                val title = message as String
                composer.endReplaceGroup()
                val fontSize = b6.o6_2.b(15)
                val lineHeight = b6.o6_2.b(24)
                val fontFamily = AppFontFamily
                val medium = androidx.compose.ui.text.font.FontWeight.SemiBold
                val platformStyle = AppPlatformTextStyle
                val colorsLocal = LocalAppColors
                val textColor = (composer.consume(colorsLocal) as AppColors).texts.primary
                val textStyle = x1.L_2.create(textColor, fontSize, medium, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816)
                val secondaryColor = (composer.consume(colorsLocal) as AppColors).texts.secondary
                z0.J1_2.b(
                    title, androidx.compose.foundation.layout.a_2.o(modifier, small, 0f, 2), secondaryColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528
                )
                // Both currencies, both amounts and the rate come from args, and an empty set is
                // passed for the set argument.
                ConvertAmountRow(
                    args.fromCrypto, args.fromAmount, emptySet<Any?>(), args.toCrypto, args.toAmount,
                    args.rate, null, false, androidx.compose.foundation.layout.a_2.q(modifier, 0f, 24f, 0f, 0f, 13),
                    composer, 114819456
                )
                k0.c_2.b(composer, f0.x_2.L(modifier, 1f))

                // Column with the two action buttons
                val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                // The buttons are stacked with a gap of large (16f) and centered horizontally.
                val spacedBy = k0.j_2.g(large)
                val buttonsModifier = androidx.compose.foundation.layout.a_2.o(modifier, small, 0f, 2)
                val buttonsPolicy = k0.v_2.a(spacedBy, centerHorizontally, composer, 54)
                val buttonsKey = composer.compoundKeyHash
                val buttonsLocals = composer.currentCompositionLocalMap
                val buttonsMaterialized = P0.a_2.d(composer, buttonsModifier)
                // This button column is a child of the outer column. Of the two endNode calls at
                // the end, the first closes this column and the second closes the outer one.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                D0.d_2.N(composer, buttonsPolicy, setMeasurePolicy)
                D0.d_2.N(composer, buttonsLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != buttonsKey) {
                    D0.d_2.N(composer, buttonsKey, setKeyHash)
                }
                D0.d_2.N(composer, buttonsMaterialized, setModifier)
                val primaryLabel = c6.q3_2.b(2132017482, composer)
                val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
                // secondArg must be a no-argument function. It is the primary button's click
                // handler and is passed without being remembered.
                PrimaryButton(
                    primaryLabel, secondArg as Function0<Unit>, fullWidth, null, false, false, null, 0f, 0f, null,
                    null, null, null, null, composer, 384, 0, 16376
                )
                val secondaryLabel = c6.q3_2.b(2132017670, composer)
                val linkSize = b6.o6_2.b(15)
                val linkLineHeight = b6.o6_2.b(24)
                val semiBold = androidx.compose.ui.text.font.FontWeight.Bold
                val linkColor = (composer.consume(colorsLocal) as AppColors).texts.primary
                val linkStyle = x1.L_2.create(linkColor, linkSize, semiBold, fontFamily, 0L, 0, linkLineHeight, platformStyle, 16121816)
                // thirdArg is the link's click handler and must also be a no-argument function.
                LinkButton(secondaryLabel, thirdArg as Function0<Unit>, null, linkStyle, null, false, 40f, null, composer, 1572864, 180)
                composer.endNode()
                composer.endNode()
            }
            else -> {
                // firstArg must be a PinConfirmState, secondArg a one-argument handler and
                // thirdArg a State holding a Number.
                val centerHorizontally = androidx.compose.ui.Alignment.CenterHorizontally
                val modifier = androidx.compose.ui.Modifier
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c

                // Full-screen column of the PIN screen
                val columnPolicy = k0.v_2.a(k0.j_2.c, centerHorizontally, composer, 48)
                val columnKey = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = P0.a_2.d(composer, fillMaxSize)
                val constructor = o1.k_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                D0.d_2.N(composer, columnPolicy, o1.k_2.f)
                D0.d_2.N(composer, columnLocals, o1.k_2.e)
                val setKeyHash = o1.k_2.g
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    D0.d_2.N(composer, columnKey, setKeyHash)
                }
                D0.d_2.N(composer, columnMaterialized, o1.k_2.d)
                val title = c6.q3_2.b(2132017470, composer)
                val titleSize = b6.o6_2.b(28)
                val titleLineHeight = b6.o6_2.b(32)
                val fontFamily = AppFontFamily
                val semiBold = androidx.compose.ui.text.font.FontWeight.Bold
                val platformStyle = AppPlatformTextStyle
                val colorsLocal = LocalAppColors
                val titleColor = (composer.consume(colorsLocal) as AppColors).texts.primary
                val titleStyle = x1.L_2.create(titleColor, titleSize, semiBold, fontFamily, 0L, 0, titleLineHeight, platformStyle, 16121816)
                val titleWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
                val horizontal = 16f
                z0.J1_2.b(
                    title, androidx.compose.foundation.layout.a_2.o(titleWidth, horizontal, 0f, 2), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532
                )
                val subtitle = c6.q3_2.b(2132017546, composer)
                val bodySize = b6.o6_2.b(15)
                val bodyLineHeight = b6.o6_2.b(24)
                val medium = androidx.compose.ui.text.font.FontWeight.SemiBold
                val bodyColor = (composer.consume(colorsLocal) as AppColors).texts.primary
                val bodyStyle = x1.L_2.create(bodyColor, bodySize, medium, fontFamily, 0L, 0, bodyLineHeight, platformStyle, 16121816)
                val subtitleColor = (composer.consume(colorsLocal) as AppColors).texts.secondary
                val subtitleWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
                val small = 8f
                z0.J1_2.b(
                    subtitle,
                    androidx.compose.foundation.layout.a_2.q(subtitleWidth, horizontal, small, horizontal, 0f, 8),
                    subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 0, 65528
                )
                k0.c_2.b(composer, f0.x_2.L(modifier, 1f))
                // Only the code is read from PinConfirmState; no other field of the state is used
                // here.
                PinIndicator(
                    (firstArg as PinConfirmState).code, false,
                    androidx.compose.foundation.layout.a_2.q(modifier, 0f, 40f, 0f, 0f, 13), 0L, 0L, composer, 3504
                )
                val errorText = c6.q3_2.b(2132017469, composer)
                val errorColor = (composer.consume(colorsLocal) as AppColors).texts.error
                val errorSize = b6.o6_2.b(13)
                val errorLineHeight = b6.o6_2.b(20)
                val errorStyleColor = (composer.consume(colorsLocal) as AppColors).texts.primary
                val errorStyle = x1.L_2.create(errorStyleColor, errorSize, medium, fontFamily, 0L, 0, errorLineHeight, platformStyle, 16121816)
                // The error line fades with the animated alpha held in thirdArg
                z0.J1_2.b(
                    errorText,
                    c6.n_2.h(
                        androidx.compose.foundation.layout.a_2.q(modifier, 0f, small, 0f, 0f, 13),
                        ((thirdArg as androidx.compose.runtime.State<*>).value as Number).toFloat()
                    ),
                    errorColor, 0L, null, null, null, 0L, null, I1.i_2(5), 0L, 0, false, 0, 0, null, errorStyle,
                    composer, 0, 0, 65016
                )
                k0.c_2.b(composer, f0.x_2.L(modifier, 1f))
                val keypadModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0f, 0f, 0f, horizontal, 7)
                // One replace group holds the remembered digit, first-key and second-key handlers.
                // Each wraps onEvent and is rebuilt when its change flag is set or its slot is
                // empty.
                composer.startReplaceGroup(-548276644)
                val onEvent = secondArg as Function1<Any?, Unit>
                val changedDigit = composer.changed(onEvent)
                var onDigit = composer.rememberedValue()
                if (changedDigit || onDigit === empty) {
                    // DigitInputAction(8) becomes NumericKeypad's first handler and receives a
                    // value. KeypadAction(6) and KeypadAction(7) become the second and third
                    // handlers and take no arguments.
                    onDigit = DigitInputAction(8, onEvent)
                    composer.updateRememberedValue(onDigit)
                }
                val digitHandler = onDigit as Function1<Any?, Unit>
                // The Boolean returned here decides whether KeypadAction(6) is rebuilt. The same
                // holds for the next call and KeypadAction(7).
                val changedFirstKey = f0.x_2.G(composer, false, -548274412, onEvent)
                var onFirstKey = composer.rememberedValue()
                if (changedFirstKey || onFirstKey === empty) {
                    onFirstKey = KeypadAction(6, onEvent)
                    composer.updateRememberedValue(onFirstKey)
                }
                val firstKeyHandler = onFirstKey as Function0<Unit>
                val changedSecondKey = f0.x_2.G(composer, false, -548272299, onEvent)
                var onSecondKey = composer.rememberedValue()
                if (changedSecondKey || onSecondKey === empty) {
                    onSecondKey = KeypadAction(7, onEvent)
                    composer.updateRememberedValue(onSecondKey)
                }
                val secondKeyHandler = onSecondKey as Function0<Unit>
                // The first group is closed and a new one opened before this slot is read, so the
                // unkeyed extra-key handler sits in a group of its own. That group is closed right
                // after the handler.
                var onExtraKey = run { composer.endReplaceGroup(); composer.startReplaceGroup(-548267410); composer.rememberedValue() }
                if (onExtraKey === empty) {
                    // StaticAction(27) has neither a handler nor a key, so it is built once and
                    // reused for the life of the slot.
                    onExtraKey = StaticAction(27)
                    composer.updateRememberedValue(onExtraKey)
                }
                val extraKeyHandler = onExtraKey as Function0<Unit>
                composer.endReplaceGroup()
                // The handlers are passed in this order: digit, first key, second key, then the
                // modifier, false, and the extra key.
                NumericKeypad(
                    digitHandler, firstKeyHandler, secondKeyHandler, keypadModifier, false, extraKeyHandler, composer,
                    1797120, 0
                )
                // Closes the full-screen column, which is the only node this branch opens.
                composer.endNode()
            }
        }
    }
}
