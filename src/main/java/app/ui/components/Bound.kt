/*
 * Renders several Jetpack Compose screen bodies from one three-argument function object, choosing
 * the body by the integer kind fixed at construction. invoke receives a slot argument in p1, the
 * Composer in p2 and an integer of change bits in p3, and each branch casts data, extra and
 * callback to the types that branch expects, so a Bound must be built with values that match its
 * kind or the casts throw ClassCastException. Most branches share one pattern: wrappers around the
 * callback field are kept with rememberedValue and rebuilt only when the wrapped function changes,
 * and layout nodes are opened and closed in matched pairs. Kind 12 composes another Bound of kind
 * 11, handing it its own state, selection list and click function.
 */
package app.ui.components


import android.content.Context
import app.accounts.AccountsData
import app.actions.ActionCallback
import app.bankaccount.BankAccountUiState
import app.bankaccount.actions.BankAccountActionCallback
import app.bankaccount.events.BankAccountEventCallback
import app.bankaccount.model.BankAccountFormData
import app.callbacks.ContentCallback
import app.callbacks.EventCallback
import app.compose.ComposerOutlines
import app.compose.layout.GroupOutlines
import lightning.CurrencyCode
import app.currency.mapping.CoinMapper
import app.dispute.DisputeOptionCallback
import app.dispute.actions.DisputeSubmitCallback
import app.dispute.model.DisputeAudience
import app.events.EventAction
import app.home.HomeContent
import app.home.HomeError
import app.home.HomeLoading
import app.home.HomeState
import app.features.crypto.HomeUiState
import app.home.events.HomeEventCallback
import app.marketplace.filters.TagClickCallback
import app.menu.MenuItemsCallback
import app.menu.model.MenuConfig
import app.receive.ReceiveState
import app.search.SearchCallback
import app.search.model.SearchUiState
import app.sections.SectionState
import app.settings.SettingsState
import app.state.Failed
import app.state.Idle
import app.state.LoadState
import app.state.Loaded
import app.state.Loading
import app.ui.buttons.ButtonStyles
import app.ui.common.AmountInputField
import app.ui.common.BankAccountForm
import app.ui.common.CryptoAmountField
import app.ui.common.ErrorView
import app.ui.common.HomeScaffold
import app.ui.common.PrimaryButton
import app.ui.common.SectionDivider
import app.ui.common.StateValues
import app.ui.common.TagChip
import app.ui.common.TextActionButton
import app.ui.input.InputFieldState
import app.ui.options.OptionRow
import app.ui.qr.AddressQrCode
import theme.AppColors as AppTheme
import theme.ThemeLocals
import app.style.AppFonts
import app.style.TextDefaults
import app.ui.widgets.AccountsList
import app.ui.widgets.AddressActions
import app.ui.widgets.AmountSkeleton
import app.ui.widgets.BalanceHint
import app.ui.widgets.FeeSelector
import app.ui.widgets.InputField
import app.ui.widgets.KeyboardInsets
import app.ui.widgets.LazyMenu
import app.ui.widgets.LightningDepositViews
import app.ui.widgets.SectionList
import app.ui.widgets.WalletsList
import app.validation.FormattedMessage
import app.validation.NoMessage
import app.validation.TextMessage
import app.wallets.WalletsUiState
import app.withdraw.FeeSelected
import app.withdraw.WithdrawError
import app.withdraw.WithdrawFormState
import app.withdraw.WithdrawLoading
import app.withdraw.WithdrawReady
import app.withdraw.WithdrawState
import com.velravik.domain.features.bankaccount.models.AcceptedOfferBankAccounts
import com.velravik.domain.features.lightning.models.LightningDepositDomainModel
import com.velravik.domain.features.marketplacenew.filters.models.OfferTag
import com.velravik.domain.features.wallet.CryptoCurrency
import androidx.compose.foundation.lazy.LazyListState
import com.valentinilk.shimmer.Shimmer

/**
 * Content lambdas of several screens; [kind] picks the body that [invoke] runs.
 */
class Bound(
    @JvmField val data: Any?,
    @JvmField val extra: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Forwards to the primary constructor with the arguments reordered, so data, extra and
     * callback land in the same fields whatever order the caller uses; this overload applies only
     * when the second argument's static type is a Function1.
     */
    constructor(data: Any?, callback: Function1<*, *>?, extra: Any?, kind: Int) : this(data, extra, callback, kind)

    /**
     * Same forwarding as above for callers whose first argument is statically a Function1; the
     * kind always stays last.
     */
    constructor(callback: Function1<*, *>?, data: Any?, extra: Any?, kind: Int) : this(data, extra, callback, kind)

    /**
     * Body for kind 7, where p1 is the screen's LoadState, p2 the Composer and p3 is not read. The
     * branch depends on the state's class. A null or Idle state falls through to the last branch,
     * which opens and closes an empty group and draws nothing.
     */
    private fun bankAccountContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = p1 as LoadState?
        val composer = p2 as androidx.compose.runtime.Composer
        val isLoaded = state is Loaded
        // Composer.Empty is the marker rememberedValue returns for a slot that has never been
        // written, so comparing against it detects the first composition of each wrapper slot.
        val empty = androidx.compose.runtime.Composer.Empty
        val onEvent = callback as Function1<*, *>?
        if (isLoaded) {
            // Each state branch opens its own replace group with a distinct key, so switching from
            // Loading to Loaded replaces the old content instead of reusing its slots.
            composer.startReplaceGroup(1280848861)
            val uiState = data as BankAccountUiState
            val amountInput = uiState.amountInput
            // The form data comes from the Loaded value, while every other form value comes from
            // the BankAccountUiState in data; a Loaded holding anything other than
            // BankAccountFormData throws ClassCastException here.
            val formData = (state as Loaded).data as BankAccountFormData
            val banks = formData.banks
            val accounts = StateValues.valueOrNull(uiState.acceptedOfferBankAccounts) as AcceptedOfferBankAccounts?
            val country = accounts?.offerPaymentMethodCountry
            composer.startReplaceGroup(-97200241)
            // Each wrapper block follows the same three steps: test whether onEvent changed, read
            // the next remembered slot, and build and store a new wrapper only when onEvent
            // changed or the slot was never written. Remembered slots are matched by position, so
            // these blocks must run in the same order on every composition; reordering them or
            // making one conditional would hand one wrapper's cached object to another.
            val changedAmount = composer.changed(onEvent)
            var amountChange = composer.rememberedValue()
            if (changedAmount || amountChange === empty) {
                amountChange = BankAccountEventCallback(4, onEvent)
                composer.updateRememberedValue(amountChange)
            }
            val onAmountChange = amountChange as Function1<*, *>?
            val changedBank = f0.x_2.G(composer, false, -97187936, onEvent)
            var bankSelected = composer.rememberedValue()
            if (changedBank || bankSelected === empty) {
                bankSelected = BankAccountEventCallback(8, onEvent)
                composer.updateRememberedValue(bankSelected)
            }
            val onBankSelected = bankSelected as Function1<*, *>?
            val changedAdd = f0.x_2.G(composer, false, -97196274, onEvent)
            var addBank = composer.rememberedValue()
            if (changedAdd || addBank === empty) {
                addBank = BankAccountActionCallback(6, onEvent)
                composer.updateRememberedValue(addBank)
            }
            val onAddBank = addBank as Function0<*>?
            val changedEdit = f0.x_2.G(composer, false, -97192338, onEvent)
            var editBank = composer.rememberedValue()
            if (changedEdit || editBank === empty) {
                editBank = BankAccountActionCallback(7, onEvent)
                composer.updateRememberedValue(editBank)
            }
            val onEditBank = editBank as Function0<*>?
            val changedRemove = f0.x_2.G(composer, false, -97183437, onEvent)
            var removeBank = composer.rememberedValue()
            if (changedRemove || removeBank === empty) {
                removeBank = BankAccountActionCallback(8, onEvent)
                composer.updateRememberedValue(removeBank)
            }
            val onRemoveBank = removeBank as Function0<*>?
            val changedBack = f0.x_2.G(composer, false, -97179180, onEvent)
            var back = composer.rememberedValue()
            if (changedBack || back === empty) {
                back = EventAction(29, onEvent)
                composer.updateRememberedValue(back)
            }
            val onBack = back as Function0<*>?
            val changedSubmit = f0.x_2.G(composer, false, -97174997, onEvent)
            var submit = composer.rememberedValue()
            if (changedSubmit || submit === empty) {
                submit = BankAccountActionCallback(0, onEvent)
                composer.updateRememberedValue(submit)
            }
            val onSubmit = submit as Function0<*>?
            val changedNumber = f0.x_2.G(composer, false, -97170954, onEvent)
            var numberChange = composer.rememberedValue()
            if (changedNumber || numberChange === empty) {
                numberChange = BankAccountEventCallback(5, onEvent)
                composer.updateRememberedValue(numberChange)
            }
            val onAccountNumberChange = numberChange as Function1<*, *>?
            val changedName = f0.x_2.G(composer, false, -97166471, onEvent)
            var nameChange = composer.rememberedValue()
            if (changedName || nameChange === empty) {
                nameChange = BankAccountEventCallback(6, onEvent)
                composer.updateRememberedValue(nameChange)
            }
            val onAccountNameChange = nameChange as Function1<*, *>?
            val changedCountry = f0.x_2.G(composer, false, -97161961, onEvent)
            var countrySelected = composer.rememberedValue()
            if (changedCountry || countrySelected === empty) {
                countrySelected = BankAccountEventCallback(7, onEvent)
                composer.updateRememberedValue(countrySelected)
            }
            val onCountrySelected = countrySelected as Function1<*, *>?
            val changedOpenCountries = f0.x_2.G(composer, false, -97157652, onEvent)
            var openCountries = composer.rememberedValue()
            if (changedOpenCountries || openCountries === empty) {
                openCountries = BankAccountActionCallback(1, onEvent)
                composer.updateRememberedValue(openCountries)
            }
            val onOpenCountries = openCountries as Function0<*>?
            val changedDismissCountries = f0.x_2.G(composer, false, -97153618, onEvent)
            var dismissCountries = composer.rememberedValue()
            if (changedDismissCountries || dismissCountries === empty) {
                dismissCountries = BankAccountActionCallback(2, onEvent)
                composer.updateRememberedValue(dismissCountries)
            }
            val onDismissCountries = dismissCountries as Function0<*>?
            val changedOpenBanks = f0.x_2.G(composer, false, -97149164, onEvent)
            var openBanks = composer.rememberedValue()
            if (changedOpenBanks || openBanks === empty) {
                openBanks = BankAccountActionCallback(3, onEvent)
                composer.updateRememberedValue(openBanks)
            }
            val onOpenBanks = openBanks as Function0<*>?
            val changedDismissBanks = f0.x_2.G(composer, false, -97143798, onEvent)
            var dismissBanks = composer.rememberedValue()
            if (changedDismissBanks || dismissBanks === empty) {
                dismissBanks = BankAccountActionCallback(4, onEvent)
                composer.updateRememberedValue(dismissBanks)
            }
            val onDismissBanks = dismissBanks as Function0<*>?
            composer.endReplaceGroup()
            val myBankAccount = uiState.myBankAccount
            // extra is passed as the Int? argument of the form, so a non-Int extra throws
            // ClassCastException at that cast. All wrappers share the same onEvent and differ only
            // in their class and integer argument.
            BankAccountForm.show(
                amountInput, uiState.offer, uiState.paymentMethod, uiState.fiatCurrency, uiState.cryptoCurrency,
                uiState.minAmount, formData, uiState.maxAmount, extra as Int?, uiState.isLoading, banks, country,
                uiState.savedAccounts, myBankAccount, onAmountChange, onBankSelected, onAddBank, onEditBank,
                onRemoveBank, onBack, onSubmit, onAccountNumberChange, onAccountNameChange, onCountrySelected,
                onOpenCountries, onDismissCountries, onOpenBanks, onDismissBanks, composer, 0, 0, 0
            )
            // Closes the Loaded replace group; every start in this method has exactly one matching
            // end inside the same branch.
            composer.endReplaceGroup()
        } else if (state is Failed) {
            composer.startReplaceGroup(1283693638)
            // A nested group keeps the retry wrapper's remembered slot apart from ErrorView's own
            // slots.
            composer.startReplaceGroup(-97136205)
            val changed = composer.changed(onEvent)
            var retry = composer.rememberedValue()
            if (changed || retry === empty) {
                retry = BankAccountActionCallback(5, onEvent)
                composer.updateRememberedValue(retry)
            }
            val onRetry = retry as Function0<*>?
            composer.endReplaceGroup()
            // Only the retry wrapper is supplied to ErrorView; its other parameters are left null.
            ErrorView.show(onRetry, null, null, null, null, composer, 0, 30)
            composer.endReplaceGroup()
        } else if (state is Loading) {
            composer.startReplaceGroup(1283831991)
            // The progress color is read from the theme provided through ThemeLocals.current, so a
            // theme provided higher up changes it without any change here.
            val progressColor = (composer.consume(ThemeLocals.current) as AppTheme).colors.progress
            z0.R0_2.b(
                androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.c, androidx.compose.ui.Alignment.Center, 2),
                progressColor, 0.0f, 0L, 0, composer, 6, 28
            )
            composer.endReplaceGroup()
        } else {
            // Null, Idle and any other state still open and close a group so the group structure
            // matches the other branches, but nothing is drawn.
            composer.startReplaceGroup(1284147106)
            composer.endReplaceGroup()
        }
        return Unit
    }

    /**
     * Body for kind 9: picks the text for the message of the InputFieldState in data and draws it.
     * extra must be an Android Context only when the message is neither NoMessage nor TextMessage,
     * because only that path resolves string resources; callback supplies the text for TextMessage
     * and for a resource id of 0.
     */
    private fun messageText(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        val message = (data as InputFieldState).message
        val text: String?
        if (message is NoMessage) {
            // NoMessage yields an empty string rather than null, so the text call still runs and
            // keeps its place in the composition.
            text = ""
        } else if (message !is TextMessage) {
            val isFormatted = message is FormattedMessage
            val context = extra as Context
            val textRes = message.textRes
            if (isFormatted) {
                // Worked example: a FormattedMessage with count 3 whose resource text is "%d left"
                // produces "3 left". String.format uses the default locale, and a format specifier
                // that does not fit the count's type makes it throw.
                text = String.format(context.getString(textRes), *arrayOf<Any?>((message as FormattedMessage).count))
            } else if (textRes != 0) {
                text = context.getString(textRes)
            } else {
                // A resource id of 0 is not looked up; the text falls back to the String held in
                // callback, which may be null.
                text = callback as String?
            }
        } else {
            // For a TextMessage no field of the message is read; the text is whatever String was
            // placed in callback.
            text = callback as String?
        }
        val fontSize = b6.o6_2.b(13)
        val lineHeight = b6.o6_2.b(20)
        val fontFamily = AppFonts.family
        val fontWeight = androidx.compose.ui.text.font.FontWeight.Medium
        val platformStyle = TextDefaults.platformStyle
        val themeLocal = ThemeLocals.current
        val textColor = (composer.consume(themeLocal) as AppTheme).colors.textPrimary
        // The base style built from textPrimary, the sizes and the font is handed to x1.L_2.a
        // together with textError, and its result is the style given to the text call.
        val style = x1.L_2.a(
            x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816),
            (composer.consume(themeLocal) as AppTheme).colors.textError, 0L, null, null, 0L, 0, 0L, null, null, 16777214
        )
        z0.J1_2.b(
            text, androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 0.0f, 8f, 0.0f, 0.0f, 13), 0L, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 2, 0, null, style, composer, 48, 3072, 57340
        )
        return Unit
    }

    /**
     * Body for kind 10: passes the section's items, the enabled flag and the current selection to
     * SectionList with callback as the selection handler. No remember step is used, so the same
     * callback object reaches SectionList on every composition.
     */
    private fun sectionList(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        val section = data as SectionState
        // extra must be a SettingsState; its flags.enabled is read on every composition.
        val enabled = (extra as SettingsState).flags.enabled
        val selection = section.selection
        val modifier = androidx.compose.ui.Modifier
        val onSelect = callback as Function1<*, *>?
        SectionList.show(section.items, enabled, selection.selected, onSelect, modifier, composer, 24576)
        return Unit
    }

    /**
     * Body for kind 12: shows offer tags by the LoadState in p1. Loaded hands the chips to a
     * nested Bound of kind 11, Loading shows a progress indicator in its own node, Failed shows a
     * title and an action button in one node, Idle shows nothing, and any other value, including
     * null, throws NoWhenBranchMatchedException.
     */
    private fun tagsContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = p1 as LoadState?
        val composer = p2 as androidx.compose.runtime.Composer
        val isLoaded = state is Loaded
        val modifier = androidx.compose.ui.Modifier
        if (isLoaded) {
            composer.startReplaceGroup(1323967288)
            // The nested Bound gets the loaded state as data, this Bound's data list as extra and
            // callback as callback, which is the layout tagChips casts to; its data as Loaded cast
            // holds because the instance created here always carries a Loaded state.
            app.compose.layout.M_2.a(
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 12f, 0.0f, 2
                ),
                null, null, 0, 0, null,
                L0.l.b(1280700550, Bound(state, data as List<*>?, callback as Function1<*, *>?, 11), composer),
                composer, 1572870, 62
            )
            composer.endReplaceGroup()
        } else if (state is Loading) {
            composer.startReplaceGroup(1324571385)
            val boxModifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 16f, 0.0f, 0.0f, 13
            )
            val boxPolicy = k0.o_2.e(androidx.compose.ui.Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = P0.a_2.d(composer, boxModifier)
            val nodeFactory = o1.k_2.b
            // startReusableNode must pair with the endNode below; createNode runs only while the
            // composer is inserting new content, and the existing node is reused otherwise.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            D0.d_2.N(composer, boxPolicy, o1.k_2.f)
            D0.d_2.N(composer, locals, o1.k_2.e)
            val setKeyHash = o1.k_2.g
            // The key-hash step runs only for a new node or when the value read from the slot
            // differs from the current compound key hash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                D0.d_2.N(composer, keyHash, setKeyHash)
            }
            D0.d_2.N(composer, materialized, o1.k_2.d)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val progressColor = (composer.consume(ThemeLocals.current) as AppTheme).colors.progress
            // The indicator is aligned to Center within the node's scope.
            z0.R0_2.b(boxScope.run { (modifier).align(androidx.compose.ui.Alignment.Center) }, progressColor, 0.0f, 0L, 0, composer, 0, 28)
            composer.endNode()
            composer.endReplaceGroup()
        } else if (state is Failed) {
            composer.startReplaceGroup(1325062363)
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val spacing = 16f
            val rowModifier = androidx.compose.foundation.layout.a_2.q(fillWidth, spacing, spacing, spacing, 0.0f, 8)
            val rowPolicy = k0.p0_2.b(k0.j_2.a, centerVertically, composer, 48)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = P0.a_2.d(composer, rowModifier)
            val nodeFactory = o1.k_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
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
            val title = c6.q3_2.b(2132017689, composer)
            val fontSize = b6.o6_2.b(14)
            val lineHeight = b6.o6_2.b(20)
            val fontFamily = AppFonts.family
            val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
            val platformStyle = TextDefaults.platformStyle
            val themeLocal = ThemeLocals.current
            val textColor = (composer.consume(themeLocal) as AppTheme).colors.textPrimary
            val style = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816)
            val secondaryColor = (composer.consume(themeLocal) as AppTheme).colors.textSecondary
            // textSecondary is passed as the color argument alongside a style built with
            // textPrimary; which one shows is decided inside z0.J1_2.b.
            z0.J1_2.b(
                title, GroupOutlines.weighted(modifier, 1.0f), secondaryColor, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528
            )
            // In this kind extra holds the button's function; a non-function extra throws
            // ClassCastException, but only once the Failed branch is reached.
            TextActionButton.show(
                c6.q3_2.b(2132017713, composer), extra as Function0<*>?, null, null, null, false, 0.0f, null,
                composer, 0, 252
            )
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            // Idle is the only state accepted without content; unlike bankAccountContent, a null
            // or unknown state is treated as an error here instead of being ignored.
            if (state !is Idle) {
                throw kotlin.NoWhenBranchMatchedException()
            }
            composer.startReplaceGroup(1325923636)
            composer.endReplaceGroup()
        }
        return Unit
    }

    /**
     * Body for kind 11: draws one chip per tag in the loaded list and marks a chip selected when
     * extra, the list of selected tags, contains it. contains compares with equals, so an equal
     * tag that is not the same instance still counts as selected.
     */
    private fun tagChips(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        // Worked example: p3 = 16 gives 16 and 0x11 = 16, so a skipping composer leaves the whole
        // chip list as it was; p3 = 17 or p3 = 0 never skips.
        if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            @Suppress("UNCHECKED_CAST")
            for (tag in (data as Loaded).data as Iterable<OfferTag>) {
                val name = tag.name
                val selected = (extra as List<*>).contains(tag)
                // Every tag opens a group with the same key, so each chip's remembered slot is
                // matched by its position in the loop; if the tags reorder, the changedInstance
                // check on the tag rebuilds the wrapper at that position.
                composer.startReplaceGroup(-1201828102)
                val onTagClick = callback as Function1<*, *>?
                val changed = composer.changed(onTagClick) or composer.changedInstance(tag)
                // changed and changedInstance are joined with a non-short-circuit or, so both run
                // every time; each check reads a slot, and skipping the second when the first is
                // true would shift the slots read by later calls.
                var remembered = composer.rememberedValue()
                if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = TagClickCallback(onTagClick, tag, 7)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>?
                composer.endReplaceGroup()
                // The click wrapper passed here carries both the shared handler and this chip's
                // tag.
                TagChip.show(0, composer, null, name, onClick, selected)
            }
        }
        return Unit
    }

    /**
     * Dispatches on kind: 0, 1, 2, 3, 5 and 6 are written inline, 7 to 12 are delegated, and every
     * other value, including 4 and negatives, reaches the search-field branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (this.kind) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                // Kind 0 shows the accounts list; extra must be a HomeUiState for its enabled
                // flag, and the select wrapper is rebuilt only when callback changes.
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val accounts = (data as AccountsData).items
                    val enabled = (extra as HomeUiState).enabled
                    composer.startReplaceGroup(-1943182504)
                    val onEvent = callback as Function1<*, *>?
                    val changed = composer.changed(onEvent)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                        remembered = EventCallback(3, onEvent)
                        composer.updateRememberedValue(remembered)
                    }
                    val onSelect = remembered as Function1<*, *>?
                    composer.endReplaceGroup()
                    AccountsList.show(
                        accounts, enabled, onSelect,
                        androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 0.0f, 32f, 0.0f, 0.0f, 13), composer, 3072
                    )
                }
            }
            1 -> {
                // Kind 1 composes the home screen from the HomeState in p1; data must be a
                // LazyListState and extra a HomeUiState, but both are cast only on the HomeContent
                // path.
                val state = p1 as HomeState?
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = (p3 as Number).toInt()
                // The state's own change bits are computed here when the caller left them unset.
                val flags = if ((changedFlags and 6) == 0) {
                    // With bit 3 set the state is compared by instance through changedInstance,
                    // otherwise through composer.changed; either way the result adds 4 when
                    // changed and 2 when unchanged.
                    changedFlags or (if (if ((changedFlags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2)
                } else {
                    changedFlags
                }
                // Worked example: with p3 = 16, bits 1 and 2 are clear and bit 3 is clear, so
                // composer.changed(state) decides. An unchanged state gives 16 or 2 = 18, and 18
                // and 0x13 = 18 lets a skipping composer skip; a changed state gives 20, 20 and
                // 0x13 = 16, and the body runs.
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (state == HomeLoading) {
                    composer.startReplaceGroup(1514417857)
                    // The loading scaffold gets only the content lambda from BoundSingletons and
                    // no action callbacks.
                    HomeScaffold.show(null, null, null, null, BoundSingletons.loadingContent, composer, 24576, 15)
                    composer.endReplaceGroup()
                } else {
                    val isError = state is HomeError
                    val empty = androidx.compose.runtime.Composer.Empty
                    val onEvent = callback as Function1<*, *>?
                    if (isError) {
                        composer.startReplaceGroup(1514559217)
                        composer.startReplaceGroup(187405939)
                        val changed = composer.changed(onEvent)
                        var retry = composer.rememberedValue()
                        if (changed || retry === empty) {
                            retry = HomeEventCallback(14, onEvent)
                            composer.updateRememberedValue(retry)
                        }
                        val onRetry = retry as Function0<*>?
                        composer.endReplaceGroup()
                        HomeScaffold.show(
                            null, null, onRetry, null,
                            L0.l.b(-2059065842, BoundContentLambda(0, state, onEvent), composer), composer, 24576, 11
                        )
                        composer.endReplaceGroup()
                    } else {
                        if (state !is HomeContent) {
                            throw kotlin.NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(1515216045)
                        val details = state.details
                        // details may be null, and then profile is null and the scaffold receives
                        // no profile.
                        val profile = details?.profile
                        composer.startReplaceGroup(187423923)
                        val changedFirst = composer.changed(onEvent)
                        var first = composer.rememberedValue()
                        if (changedFirst || first === empty) {
                            first = HomeEventCallback(15, onEvent)
                            composer.updateRememberedValue(first)
                        }
                        val onFirstAction = first as Function0<*>?
                        val changedSecond = f0.x_2.G(composer, false, 187425939, onEvent)
                        var second = composer.rememberedValue()
                        if (changedSecond || second === empty) {
                            second = HomeEventCallback(16, onEvent)
                            composer.updateRememberedValue(second)
                        }
                        val onSecondAction = second as Function0<*>?
                        val changedThird = f0.x_2.G(composer, false, 187428153, onEvent)
                        var third = composer.rememberedValue()
                        if (changedThird || third === empty) {
                            third = HomeEventCallback(17, onEvent)
                            composer.updateRememberedValue(third)
                        }
                        val onThirdAction = third as Function0<*>?
                        composer.endReplaceGroup()
                        // The content callback receives the state, onEvent, the LazyListState from
                        // data and the HomeUiState from extra, so the list state is supplied by
                        // whoever built this Bound rather than created here.
                        HomeScaffold.show(
                            profile, onFirstAction, onSecondAction, onThirdAction,
                            L0.l.b(
                                1561834669,
                                ContentCallback(state, onEvent, data as LazyListState?, extra as HomeUiState?, 1),
                                composer
                            ),
                            composer, 24576, 0
                        )
                        composer.endReplaceGroup()
                    }
                }
            }
            // Kind 2 composes the receive screen body from a LoadState whose Loaded value is the
            // address String; Failed, Idle and null all land in the empty last branch, so nothing
            // is shown for them.
            2 -> {
                val state = p1 as LoadState?
                val composer = p2 as androidx.compose.runtime.Composer
                val isLoaded = state is Loaded
                val start = androidx.compose.ui.Alignment.Start
                val modifier = androidx.compose.ui.Modifier
                if (isLoaded) {
                    composer.startReplaceGroup(1797120078)
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val columnPolicy = k0.v_2.a(k0.j_2.c, start, composer, 0)
                    // Emits a layout node: measure policy, locals, key hash and modifier.
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = P0.a_2.d(composer, fillWidth)
                    val nodeFactory = o1.k_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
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
                    val loaded = state as Loaded
                    // The address comes from the Loaded value and may be null; the coin from the
                    // ReceiveState in data is mapped through CoinMapper before it reaches the QR
                    // view.
                    val address = loaded.data as String?
                    val receive = data as ReceiveState
                    AddressQrCode.show(
                        address, CoinMapper.toCryptoCurrency(receive.coin),
                        androidx.compose.foundation.layout.a_2.o(modifier, 64f, 0.0f, 2), composer, 384
                    )
                    // The same Loaded value is read again for the action row, so the QR code and
                    // the actions are given the same address.
                    val actionAddress = loaded.data as String?
                    composer.startReplaceGroup(1583854349)
                    val onEvent = callback as Function1<*, *>?
                    val changed = composer.changed(onEvent)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                        remembered = EventCallback(5, onEvent)
                        composer.updateRememberedValue(remembered)
                    }
                    val onAction = remembered as Function1<*, *>?
                    composer.endReplaceGroup()
                    val actionsModifier = androidx.compose.foundation.layout.a_2.n(modifier, 8f, 24f)
                    AddressActions.show(actionAddress, receive.networks, onAction, actionsModifier, composer, 3072)
                    // Closes the column node after both children have been emitted into it.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else if (state is Loading) {
                    composer.startReplaceGroup(1798074041)
                    val fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val columnPolicy = k0.v_2.a(k0.j_2.c, start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = P0.a_2.d(composer, fillWidth)
                    val nodeFactory = o1.k_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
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
                    // The Loading branch mirrors the Loaded layout with two skeleton shapes, one
                    // where the QR code sits and one where the action row sits, both clipped with
                    // cornerRadius and filled with the theme's skeleton color.
                    val codePlaceholder = androidx.compose.foundation.layout.a_2.e(
                        androidx.compose.foundation.layout.a_2.o(modifier, 64f, 0.0f, 2), 1.0f
                    )
                    val cornerRadius = 16f
                    val clipped = c6.o_2.e(codePlaceholder, r0.f_2.b(cornerRadius))
                    val themeLocal = ThemeLocals.current
                    val skeletonColor = (composer.consume(themeLocal) as AppTheme).surfaces.skeleton
                    val rectangle = W0.O_2.a
                    val background = androidx.compose.foundation.a_2.a(clipped, skeletonColor, rectangle)
                    // The same Shimmer from extra is passed to both skeleton shapes; a null extra
                    // is passed on as null.
                    val shimmer = extra as Shimmer?
                    k0.o_2.a(com.valentinilk.shimmer.a_2.a(0, composer, background, shimmer), composer, 0)
                    k0.o_2.a(
                        com.valentinilk.shimmer.a_2.a(
                            0, composer,
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.compose.foundation.layout.c_2.h(
                                    androidx.compose.foundation.a_2.a(
                                        c6.o_2.e(
                                            androidx.compose.foundation.layout.a_2.n(modifier, 8f, 24f),
                                            r0.f_2.b(cornerRadius)
                                        ),
                                        (composer.consume(themeLocal) as AppTheme).surfaces.skeleton, rectangle
                                    ),
                                    80f
                                ),
                                1.0f
                            ),
                            shimmer
                        ),
                        composer, 0
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1799289551)
                    composer.endReplaceGroup()
                }
            }
            // Kind 3 composes the withdraw form from the WithdrawState in p1, with the same
            // change-bit handling as kind 1. Here data is the retry function for the error view
            // rather than a state, extra is the WithdrawFormState and callback the event function;
            // a null or unknown state throws NoWhenBranchMatchedException.
            3 -> {
                val state = p1 as WithdrawState?
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = (p3 as Number).toInt()
                val flags = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (if ((changedFlags and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val isLoading = state == WithdrawLoading
                    val modifier = androidx.compose.ui.Modifier
                    if (isLoading) {
                        composer.startReplaceGroup(526375957)
                        AmountSkeleton.show(androidx.compose.foundation.layout.c_2.c, composer, 6)
                        composer.endReplaceGroup()
                    } else if (state == WithdrawError) {
                        composer.startReplaceGroup(526494749)
                        ErrorView.show(data as Function0<*>?, null, null, null, null, composer, 0, 30)
                        composer.endReplaceGroup()
                    } else {
                        if (state !is WithdrawReady) {
                            throw kotlin.NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(526707409)
                        val horizontal = 16f
                        // buttonPadding later feeds the submit button's modifier and
                        // contentPadding the column's modifier; each is read through .value below,
                        // so its current Dp is used on each composition.
                        val buttonPadding = KeyboardInsets.animatedPadding(horizontal, 8f, composer, 54, 0)
                        val contentPadding = KeyboardInsets.animatedPadding(0.0f, 96f, composer, 48, 1)
                        val fillSize = androidx.compose.foundation.layout.c_2.c
                        val top = 32f
                        val boxModifier = androidx.compose.foundation.layout.a_2.q(fillSize, horizontal, top, horizontal, 0.0f, 8)
                        val boxPolicy = k0.o_2.e(androidx.compose.ui.Alignment.TopStart, false)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxMaterialized = P0.a_2.d(composer, boxModifier)
                        val nodeFactory = o1.k_2.b
                        // The outer node holds two children: the column, closed by the first
                        // endNode, and the submit button, closed with the outer node by the
                        // second. Keeping the button outside the column is what lets it use
                        // BottomCenter through the outer node's scope.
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
                        val columnModifier = androidx.compose.foundation.layout.a_2.q(
                            b6.a5_2.d(fillSize, b6.a5_2.c(composer)), 0.0f, 0.0f, 0.0f,
                            (contentPadding.value as androidx.compose.ui.unit.Dp).value, 7
                        )
                        val columnPolicy = k0.v_2.a(k0.j_2.c, centerHorizontally, composer, 48)
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocals = composer.currentCompositionLocalMap
                        val columnMaterialized = P0.a_2.d(composer, columnModifier)
                        // The column reuses the outer node's factory and setters but brings its
                        // own policy, locals, key hash and modifier.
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
                        val form = extra as WithdrawFormState
                        val amountInput = form.amountInput
                        val address = state.wallet.address
                        // While the form is submitting, both the amount input and the fee selector
                        // receive false as their enabled value.
                        val inputEnabled = !form.isSubmitting
                        composer.startReplaceGroup(1061273933)
                        val onEvent = callback as Function1<*, *>?
                        val changedAmount = composer.changed(onEvent)
                        var amountChange = composer.rememberedValue()
                        val empty = androidx.compose.runtime.Composer.Empty
                        if (changedAmount || amountChange === empty) {
                            amountChange = EventCallback(12, onEvent)
                            composer.updateRememberedValue(amountChange)
                        }
                        val onAmountChange = amountChange as Function1<*, *>?
                        val changedMax = f0.x_2.G(composer, false, 1061276554, onEvent)
                        var max = composer.rememberedValue()
                        if (changedMax || max === empty) {
                            max = ActionCallback(5, onEvent)
                            composer.updateRememberedValue(max)
                        }
                        val onMax = max as Function0<*>?
                        composer.endReplaceGroup()
                        AmountInputField.show(
                            amountInput, form.cryptoCurrency, form.fiatCurrency, form.currencyCode, address,
                            onAmountChange, onMax, null, inputEnabled, false, null, composer, 0, 0
                        )
                        val balance = state.wallet.balance
                        val hintModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 20f, 0.0f, 0.0f, 13)
                        val fees = form.fees
                        BalanceHint.show(balance, form.currencyCode, hintModifier, fees, composer, 384)
                        // feeSelected is true only when feeState is a FeeSelected instance; any
                        // other fee state passes false.
                        val feeSelected = form.feeState is FeeSelected
                        val feeModifier = androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, top, 0.0f, 0.0f, 13)
                        composer.startReplaceGroup(1061299662)
                        val changedSpeed = composer.changed(onEvent)
                        var speedChange = composer.rememberedValue()
                        if (changedSpeed || speedChange === empty) {
                            speedChange = EventCallback(13, onEvent)
                            composer.updateRememberedValue(speedChange)
                        }
                        val onSpeedSelected = speedChange as Function1<*, *>?
                        val changedRetry = f0.x_2.G(composer, false, 1061302276, onEvent)
                        var retryFee = composer.rememberedValue()
                        if (changedRetry || retryFee === empty) {
                            retryFee = ActionCallback(6, onEvent)
                            composer.updateRememberedValue(retryFee)
                        }
                        val onRetryFee = retryFee as Function0<*>?
                        composer.endReplaceGroup()
                        FeeSelector.show(
                            form.speedOptions, inputEnabled, onSpeedSelected, onRetryFee, feeModifier, feeSelected,
                            composer, 24584, 0
                        )
                        val note = c6.q3_2.b(2132018843, composer)
                        val fontSize = b6.o6_2.b(15)
                        val lineHeight = b6.o6_2.b(24)
                        val fontFamily = AppFonts.family
                        val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                        val platformStyle = TextDefaults.platformStyle
                        val themeLocal = ThemeLocals.current
                        val textColor = (composer.consume(themeLocal) as AppTheme).colors.textPrimary
                        val style = x1.L_2.create(textColor, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, platformStyle, 16121816)
                        val secondaryColor = (composer.consume(themeLocal) as AppTheme).colors.textSecondary
                        z0.J1_2.b(
                            note, androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 24f, 0.0f, 0.0f, 13),
                            secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                            composer, 48, 0, 65528
                        )
                        // This endNode closes the column; everything emitted after it belongs to
                        // the outer node.
                        composer.endNode()
                        val buttonText = c6.q3_2.b(2132017683, composer)
                        // BottomCenter is applied through the outer node's scope, and the bottom
                        // value comes from buttonPadding's current Dp.
                        val buttonModifier = androidx.compose.foundation.layout.a_2.q(
                            boxScope.run { (androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)).align(androidx.compose.ui.Alignment.BottomCenter) },
                            0.0f, 0.0f, 0.0f, (buttonPadding.value as androidx.compose.ui.unit.Dp).value, 7
                        )
                        composer.startReplaceGroup(1267499111)
                        val changedSubmit = composer.changed(onEvent)
                        var submit = composer.rememberedValue()
                        if (changedSubmit || submit === empty) {
                            submit = ActionCallback(7, onEvent)
                            composer.updateRememberedValue(submit)
                        }
                        val onSubmit = submit as Function0<*>?
                        composer.endReplaceGroup()
                        // canSubmit and isSubmitting are passed straight from WithdrawFormState;
                        // this code does not combine or check them.
                        PrimaryButton.show(
                            buttonText, onSubmit, buttonModifier, null, form.canSubmit, form.isSubmitting, null, 0.0f,
                            0.0f, null, null, null, null, null, composer, 0, 0, 16328
                        )
                        // Closes the outer node; the two endNode calls must match the two
                        // startReusableNode calls in reverse order.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                }
            }
            // Kind 5 shows the wallets list; extra must be a WalletsUiState whose balancesHidden
            // flag is passed on, and both wrappers reuse callback, one as EventCallback with 20
            // and one as EventAction with 17.
            5 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val accounts = (data as AccountsData).items
                    val balancesHidden = (extra as WalletsUiState).balancesHidden
                    val listModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 0.0f, 32f, 0.0f, 0.0f, 13)
                    composer.startReplaceGroup(-689512686)
                    val onEvent = callback as Function1<*, *>?
                    val changedSelect = composer.changed(onEvent)
                    var select = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (changedSelect || select === empty) {
                        select = EventCallback(20, onEvent)
                        composer.updateRememberedValue(select)
                    }
                    val onSelect = select as Function1<*, *>?
                    val changedToggle = f0.x_2.G(composer, false, -689515287, onEvent)
                    var toggle = composer.rememberedValue()
                    if (changedToggle || toggle === empty) {
                        toggle = EventAction(17, onEvent)
                        composer.updateRememberedValue(toggle)
                    }
                    val onToggle = toggle as Function0<*>?
                    composer.endReplaceGroup()
                    WalletsList.show(accounts, balancesHidden, onSelect, onToggle, listModifier, composer, 24576)
                }
            }
            // Kind 6 shows the menu; the items in data and the MenuConfig in extra are captured
            // with callback in a MenuItemsCallback, which is rebuilt when any of the three
            // changes.
            6 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val padding = 8f
                    val contentPadding = androidx.compose.foundation.layout.a_2.c(padding, padding, padding, 16f, 0)
                    composer.startReplaceGroup(-1566728648)
                    val items = data
                    // The instance checks for items and menu and the change check for onEvent are
                    // joined with or, not ||, so every check reads its slot on each composition.
                    val changedItems = composer.changedInstance(items)
                    val menu = extra as MenuConfig?
                    val changedMenu = changedItems or composer.changedInstance(menu)
                    val onEvent = callback as Function1<*, *>?
                    val changed = changedMenu or composer.changed(onEvent)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                        remembered = MenuItemsCallback(items, menu, onEvent, 7)
                        composer.updateRememberedValue(remembered)
                    }
                    val menuContent = remembered as Function1<*, *>?
                    composer.endReplaceGroup()
                    LazyMenu.show(null, null, contentPadding, false, null, null, null, false, menuContent, composer, 0, 251)
                }
            }
            // Kinds 7 to 12 delegate with the same three arguments; kind 8 builds a new
            // AttachmentVisibilitySheet from the three fields on every call and invokes it.
            7 -> bankAccountContent(p1, p2, p3)
            8 -> AttachmentVisibilitySheet(data, extra, callback).invoke(p1, p2, p3)
            9 -> messageText(p1, p2, p3)
            10 -> sectionList(p1, p2, p3)
            11 -> tagChips(p1, p2, p3)
            12 -> tagsContent(p1, p2, p3)
            else -> {
                // Search-field branch: unlike the other inline branches it does not test the
                // change bits in p3, so it never skips. data must be a SearchUiState, and extra
                // the FocusRequester handed to the field, or null.
                val composer = p2 as androidx.compose.runtime.Composer
                val input = (data as SearchUiState).input
                val hint = c6.q3_2.b(2132017540, composer)
                val keyboardOptions = s0.f0_2(7, 7, 115)
                composer.startReplaceGroup(-839632140)
                val onEvent = callback as Function1<*, *>?
                val changedDone = composer.changed(onEvent)
                var done = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (changedDone || done === empty) {
                    // The done wrapper is built before the keyboard actions that hold it, and the
                    // query wrapper sits in a separate group; both wrap callback, with 5 and 6.
                    done = SearchCallback(5, onEvent)
                    composer.updateRememberedValue(done)
                }
                val onDone = done as Function1<*, *>?
                composer.endReplaceGroup()
                val keyboardActions = s0.e0_2(onDone, null, 62)
                val fieldModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 0.0f, 32f, 0.0f, 0.0f, 13)
                composer.startReplaceGroup(-839646208)
                val changedQuery = composer.changed(onEvent)
                var queryChange = composer.rememberedValue()
                if (changedQuery || queryChange === empty) {
                    queryChange = SearchCallback(6, onEvent)
                    composer.updateRememberedValue(queryChange)
                }
                val onQueryChange = queryChange as Function1<*, *>?
                composer.endReplaceGroup()
                InputField.show(
                    input, onQueryChange, fieldModifier, hint, null, false, false, null, null, null, null, null,
                    keyboardOptions, keyboardActions, true, 0, null, null, null, extra as androidx.compose.ui.focus.FocusRequester?, composer, 392,
                    805331328, 495600
                )
            }
        }
    }
}
