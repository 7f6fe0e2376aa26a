/*
 * Draws one Compose layout chosen by the integer kind, using the untyped state and extra values
 * held by the class. invoke() switches on kind, casts state and extra to the types that branch
 * expects, and either builds the layout inline or hands off to one of the private composables
 * below. Most branches treat extra as an event function and wrap it in small callback objects,
 * each built from an integer and that function. These wrappers are remembered against the
 * function, so the same instances survive recomposition. Each kind must come with a state and
 * extra of the matching types, or the cast throws ClassCastException during composition. Any kind
 * outside 0 to 19 falls to the layout in the else branch.
 */
package app.ui.components

import activity.ActivityState
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.kyc.actions.KycState as BalanceState
import buttonstyle.ButtonAppearance
import codeentry.CodeEntryState
import app.flowui.NavigationEventLambda as CodeEntryActions
import components.ActionFooter
import components.AnimatedCrossfade
import components.Avatar
import components.DetailRow
import components.FormFooter
import components.FormHeader
import components.HighlightCard
import components.OptionSelector
import components.PrimaryButton
import components.PrimaryButtonLabel
import components.SecondaryButton
import components.StatusIconEnd
import components.StatusIconMiddle
import components.StatusIconStart
import components.TransactionFilters
import cryptoselection.CryptoSelectionState
import designsystem.ContentSize
import designsystem.InsetCalculation
import addgiftcard.ui.GiftCardCallbackAction as DialogActions
import feed.FeedState
import app.lambdas.ObjectDispatcher as FormActions
import highlight.HighlightState
import history.HistoryState
import loadingscreen.LoadingScreenContent
import app.convert.state.DownloadLoading as Loading
import handlers.IntSetter as HeightRecorder
import notice.NoticeState
import app.marketplace2.MarketplaceOffersState
import app.marketplace2.OffersScreen
import profile.ProfileState
import app.lambdas.ObjectDispatcher as ScreenActions
import selection.SelectionScreenState
import app.paymentmethod.picker.EventMapper as SelectionCallbacks
import signin.SignInFormState
import app.home.balances.EventInvoker as StatusActions
import summary.SummaryState
import theme.LocalAppColors
import app.ui.components.EnumSelectCallback as ClickCallbacks
import app.ui.components.InvokeDelegate as ClickForwarders
import app.ui.components.SafeValueSupplier as StaticActions
import addgiftcard.ui.GiftCardCallbackAction as ToggleCallbacks
import app.solronix.TradeSuccessState
import transactiondetails.TransactionDetailsState
import transactions.TransactionsState
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import widgets.CodeEntryDivider
import widgets.CodeEntryField
import widgets.CodeEntryHeader
import widgets.CryptoCurrencySelector
import widgets.FormTextField
import widgets.Illustration
import widgets.LoadStateContent
import widgets.NoticeCard
import widgets.OffersContent
import widgets.SummaryDetails
import widgets.TradeAmountSection
import widgets.TradePartnerSection
import app.ui4.bodyTextStyle
import widgets.contentScroll
import widgets.formatDisplayValue
import widgets.rememberContentScrollState
import widgets.rememberKeyboardAwarePadding

/**
 * Composable content chosen by [kind]; [state] is the screen state it renders and
 * [extra] is its callback or extra input.
 */
class CrossfadeContent(
    val kind: Int,
    val state: Any?,
    val extra: Any?,
) {

    /**
     * Dispatches on kind; each branch reads state and extra through its own casts, so a branch
     * works only when the caller supplied the matching pair. When kind changes, the old branch
     * leaves composition and its remembered wrappers are forgotten.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Passes the load state and three wrappers to LoadStateContent; the wrappers are
                // built with 18, 19 and 20 around the same event function.
                val loadState = (state as LoadingScreenContent).loadState
                val onEvent = extra as Function1<*, *>
                // remember keyed on onEvent rebuilds the wrapper only when a different event
                // function arrives, so LoadStateContent receives the same callback instance across
                // recompositions.
                val onFirstAction = remember(onEvent) { StatusActions(18, onEvent) }
                val onSecondAction = remember(onEvent) { StatusActions(19, onEvent) }
                val onThirdAction = remember(onEvent) { StatusActions(20, onEvent) }
                LoadStateContent(loadState, onFirstAction, onSecondAction, onThirdAction)
            }

            // The two equally weighted spacers, one above the amount section and one between it
            // and the partner section, split the free height evenly, which centres the amount
            // section between the top and the partner section.
            1 -> Column {
                Spacer(Modifier.weight(1f))
                val successState = state as TradeSuccessState
                // args holds the trade figures and partner details, while feedbackType is read
                // from the outer state rather than from args.
                val args = successState.args
                val onEvent = extra as Function1<*, *>
                val onFirstAction = remember(onEvent) { ClickCallbacks(5, onEvent) }
                val onSecondAction = remember(onEvent) { ClickCallbacks(6, onEvent) }
                TradeAmountSection(
                    args.cryptoAmount,
                    args.cryptoCurrencyCode,
                    args.isBuyer,
                    onFirstAction,
                    onSecondAction,
                )
                Spacer(Modifier.weight(1f))
                val onPartnerAction = remember(onEvent) { ClickCallbacks(7, onEvent) }
                // The partner section gets an InputCallbacks wrapper built with 4, next to the
                // ClickCallbacks wrapper built with 7; both sit over the same event function.
                val onPartnerEvent = remember(onEvent) { InputCallbacks(4, onEvent) }
                TradePartnerSection(
                    args.partnerUsername,
                    args.partnerIsOnline,
                    args.isBuyer,
                    successState.feedbackType,
                    onPartnerAction,
                    onPartnerEvent,
                )
            }

            // Top 32dp and bottom 16dp padding frame a horizontally centred column; the weighted
            // spacer before the button pushes the button to the bottom edge.
            2 -> Column(
                modifier = Modifier.padding(top = 32.dp, bottom = 16.dp).fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val colors = LocalAppColors.current
                // The explicit color argument takes precedence over the color inside style, so
                // this line is drawn in the secondary text color; the subtitle below works the
                // same way with the tertiary color.
                Text(
                    text = stringResource(2132018842),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colors.texts.secondary,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = colors.texts.primary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamily,
                        lineHeight = 24.sp,
                        platformStyle = AppPlatformTextStyle,
                    ),
                )
                val summary = state as SummaryState
                Text(
                    text = summary.title,
                    modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = colors.texts.primary,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily,
                        lineHeight = 40.sp,
                        platformStyle = AppPlatformTextStyle,
                    ),
                )
                Text(
                    text = summary.subtitle,
                    modifier = Modifier.padding(top = 12.dp),
                    color = colors.texts.tertiary,
                    style = TextStyle(
                        color = colors.texts.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamily,
                        lineHeight = 20.sp,
                        platformStyle = AppPlatformTextStyle,
                    ),
                )
                // The detail rows sit 8dp from the sides, while the texts and the button use 16dp.
                SummaryDetails(summary.details, Modifier.padding(start = 8.dp, top = 24.dp, end = 8.dp))
                Spacer(Modifier.weight(1f))
                val onEvent = extra as Function1<*, *>
                val onContinue = remember(onEvent) { ClickCallbacks(18, onEvent) }
                // The button's loading look follows summary.isLoading, and its click goes to the
                // ClickCallbacks wrapper built with 18.
                PrimaryButton(
                    stringResource(2132017717),
                    onContinue,
                    Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                    isLoading = summary.isLoading,
                )
            }

            3 -> {
                val colors = LocalAppColors.current
                // Fills the screen on the primary background; the bottom 16dp padding keeps the
                // secondary button off the edge.
                Column(
                    modifier = Modifier
                        .background(colors.backgrounds.primary, RectangleShape)
                        .fillMaxSize()
                        .padding(bottom = 16.dp),
                ) {
                    val noticeState = state as NoticeState
                    Text(
                        noticeState.message,
                        Modifier.padding(start = 16.dp, end = 16.dp),
                        colors.texts.tertiary,
                        style = bodyTextStyle(),
                    )
                    Text(
                        stringResource(2132018850),
                        Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        style = bodyTextStyle(),
                    )
                    val onEvent = extra as Function1<*, *>
                    val notice = noticeState.notice
                    // The notice card and its wrapper exist only while the state carries a notice.
                    // Because the remember sits inside the if, the wrapper is created when a
                    // notice appears and forgotten when it goes.
                    if (notice != null) {
                        val onNoticeClick = remember(onEvent) { ScreenActions(22, onEvent) }
                        NoticeCard(notice, onNoticeClick, Modifier.padding(start = 8.dp, top = 24.dp, end = 8.dp))
                    }
                    // This spacer and the one after the illustration have equal weights, so the
                    // half-width image is centred in the height left over by the texts, the card
                    // and the buttons.
                    Spacer(Modifier.weight(1f))
                    Illustration(
                        painterResource(2131231514),
                        Modifier.fillMaxWidth(0.5f).align(Alignment.CenterHorizontally),
                        null,
                    )
                    Spacer(Modifier.weight(1f))
                    // The two buttons use wrappers 23 and 24 over the same event function; the
                    // secondary button is fixed at 40dp high and sits 16dp below the primary one.
                    val onPrimaryClick = remember(onEvent) { ScreenActions(23, onEvent) }
                    PrimaryButton(
                        stringResource(2132017670),
                        onPrimaryClick,
                        Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                    )
                    val secondaryText = stringResource(2132018847)
                    val onSecondaryClick = remember(onEvent) { ScreenActions(24, onEvent) }
                    SecondaryButton(
                        secondaryText,
                        onSecondaryClick,
                        Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth(),
                        height = 40.dp,
                    )
                }
            }

            4 -> {
                // The refresh state is remembered here so that the box and its indicator share one
                // instance.
                val refreshState = rememberPullToRefreshState()
                val balanceState = state as BalanceState
                // Whether the balance parses to a positive amount
                val hasBalance = remember(balanceState.balance) {
                    // Worked example: "0.25" parses to 0.25 and gives true, while "0" and "-1"
                    // give false, and "abc" parses to null and also gives false. The value is
                    // recomputed only when balance changes, not when isRefreshing changes.
                    val amount = balanceState.balance.cryptoBalance.toDoubleOrNull()
                    amount != null && amount > 0.0
                }
                val onEvent = extra as Function1<*, *>
                val onRefresh = remember(onEvent) { ScreenActions(27, onEvent) }
                // The indicator follows balanceState.isRefreshing rather than the gesture itself;
                // a pull only calls onRefresh, the wrapper built with 27, so the spinner depends
                // on the state reporting the refresh.
                PullToRefreshBox(
                    isRefreshing = balanceState.isRefreshing,
                    onRefresh = onRefresh,
                    modifier = Modifier.fillMaxSize(),
                    state = refreshState,
                    indicator = { BalanceRefreshIndicator(balanceState, refreshState) },
                ) {
                    // BalanceContent receives the raw event function rather than a wrapper, along
                    // with the hasBalance flag computed above.
                    BalanceContent(balanceState, onEvent, hasBalance)
                }
            }

            // The whole column scrolls, so long detail lists stay reachable; everything is centred
            // horizontally except the rows in the detail card, which align to the start.
            5 -> Column(
                modifier = Modifier.fillMaxSize().contentScroll(rememberContentScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val colors = LocalAppColors.current
                val details = state as TransactionDetailsState
                Text(
                    details.title,
                    Modifier.padding(top = 32.dp),
                    style = TextStyle(
                        color = colors.texts.primary,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily,
                        lineHeight = 40.sp,
                        platformStyle = AppPlatformTextStyle,
                    ),
                )
                // copy replaces only the color, keeping the size, weight and line height of the
                // base style.
                Text(
                    details.description,
                    Modifier.padding(top = 12.dp, bottom = 20.dp),
                    style = TextStyle(
                        color = colors.texts.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamily,
                        lineHeight = 20.sp,
                        platformStyle = AppPlatformTextStyle,
                    ).copy(color = colors.texts.tertiary),
                )
                // Maps the status by its ordinal: 0, 1 and 2 pick the start, middle and end icons.
                // An enum entry with ordinal 3 or higher would throw NoWhenBranchMatchedException
                // here.
                when (details.status.ordinal) {
                    0 -> StatusIconStart()
                    1 -> StatusIconMiddle()
                    2 -> StatusIconEnd()
                    else -> throw NoWhenBranchMatchedException()
                }
                // RoundedCornerShape(16) takes an Int, so it rounds the corners by 16 percent of
                // the card's size, not by 16dp.
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp, top = 40.dp, end = 8.dp)
                        .background(colors.backgrounds.secondary, RoundedCornerShape(16)),
                    horizontalAlignment = Alignment.Start,
                ) {
                    DetailRow(
                        stringResource(2132017687),
                        formatDisplayValue(details.timestamp, extra as Context, true),
                        Modifier.fillMaxWidth(),
                    )
                    DetailRow(stringResource(2132018075), details.value, Modifier.fillMaxWidth())
                    DetailRow(stringResource(2132018080), stringResource(2132018079), Modifier.fillMaxWidth())
                    val extraDetail = details.extraDetail
                    // The fourth argument is true exactly when an extra detail row follows; that
                    // last row is given false.
                    DetailRow(
                        stringResource(2132018077),
                        details.destination,
                        Modifier.fillMaxWidth(),
                        extraDetail != null,
                    )
                    if (extraDetail != null) {
                        DetailRow(stringResource(2132018078), extraDetail, Modifier.fillMaxWidth(), false)
                    }
                }
            }

            // The filters sit above a crossfade that takes the remaining height through
            // weight(1f), so the list area changes without moving the filters.
            6 -> Column(Modifier.fillMaxSize()) {
                val transactionsState = state as TransactionsState
                val onEvent = extra as Function1<*, *>
                // Filter changes go through the InputCallbacks wrapper built with 23, while
                // TransactionsContent receives the raw event function.
                val onFilterChange = remember(onEvent) { InputCallbacks(23, onEvent) }
                TransactionFilters(transactionsState.filters, onFilterChange, Modifier.padding(bottom = 24.dp))
                AnimatedCrossfade(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    label = "LightningTransactionsCrossfade",
                    targetState = transactionsState.transactionsUiState,
                ) { uiState ->
                    TransactionsContent(uiState, onEvent)
                }
            }

            // Kinds 7 to 11 and 13 to 19 each hand off to a private composable below, which reads
            // the same state and extra fields.
            7 -> SignInForm()
            8 -> ProfileAvatarRow()
            9 -> IconLabelRow()
            10 -> SelectionSection()
            11 -> OffersSection()

            12 -> {
                // The crossfade target is feedState.content alone; FeedContent also receives the
                // whole feedState and the raw event function.
                val feedState = state as FeedState
                val onEvent = extra as Function1<*, *>
                AnimatedCrossfade(targetState = feedState.content) { content ->
                    FeedContent(content, feedState, onEvent)
                }
            }

            13 -> CryptoCurrencySection()
            14 -> CodeEntryForm()
            15 -> ThemedSection()
            16 -> OptionsFlow()
            17 -> StyledLabel()
            18 -> HistorySection()
            19 -> ActivitySection()

            else -> Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Any kind not matched above lands here. The card and the hidden text sit between
                // two equally weighted spacers, so that block is centred in the leftover height.
                val colors = LocalAppColors.current
                Text(
                    stringResource(2132017547),
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    style = TextStyle(
                        color = colors.texts.primary,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFontFamily,
                        lineHeight = 32.sp,
                        platformStyle = AppPlatformTextStyle,
                    ),
                )
                Text(
                    stringResource(2132017546),
                    Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    colors.texts.secondary,
                    style = TextStyle(
                        color = colors.texts.primary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamily,
                        lineHeight = 24.sp,
                        platformStyle = AppPlatformTextStyle,
                    ),
                )
                Spacer(Modifier.weight(1f))
                // The card reads its data from HighlightState, so this branch still needs that
                // state type; false is passed as its second argument.
                HighlightCard((state as HighlightState).data, false, Modifier.padding(top = 40.dp))
                // alpha(0f) makes this text invisible but keeps its measured height, so the layout
                // is the same as if it were shown.
                Text(
                    text = stringResource(2132017469),
                    modifier = Modifier.padding(top = 8.dp).alpha(0f),
                    color = colors.texts.accent,
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        color = colors.texts.primary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamily,
                        lineHeight = 20.sp,
                        platformStyle = AppPlatformTextStyle,
                    ),
                )
                Spacer(Modifier.weight(1f))
                val onEvent = extra as Function1<*, *>
                // The toggle and the two actions are remembered against onEvent, built from
                // ToggleCallbacks with 12 and DialogActions with 18 and 19.
                val onToggle = remember(onEvent) { ToggleCallbacks(12, onEvent) }
                val onPrimaryAction = remember(onEvent) { DialogActions(18, onEvent) }
                val onSecondaryAction = remember(onEvent) { DialogActions(19, onEvent) }
                // onDismiss has no key and takes no event function, so it is built once for as
                // long as this branch stays composed.
                val onDismiss = remember { StaticActions(28) }
                ActionFooter(
                    onToggle,
                    onPrimaryAction,
                    onSecondaryAction,
                    Modifier.padding(bottom = 16.dp),
                    false,
                    onDismiss,
                )
            }
        }
    }

    /**
     * Lays out a scrolling column with the header, the email and password fields and a text
     * button, then overlays the submit button and the footer at the bottom of the same Box. The
     * footer's height feeds the submit button's bottom padding. Every control is disabled while
     * the load state equals Loading.
     */
    @Composable
    private fun SignInForm() {
        val density = LocalDensity.current
        // Height of the footer, used to keep the submit button above it
        val footerHeight = remember { mutableIntStateOf(0) }
        // The first argument converts the footer height from pixels to dp and adds 32dp. For
        // example, a 96px footer at density 2 gives 48dp + 32dp = 80dp.
        val buttonPadding = rememberKeyboardAwarePadding(
            with(density) { footerHeight.intValue.toDp() } + 32.dp,
            8.dp,
        )
        val contentPadding = rememberKeyboardAwarePadding(hidden = 96.dp)
        Box(Modifier.fillMaxSize().padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
            // The column's own bottom padding comes from contentPadding, which reserves space at
            // the end of the scrolled content beneath the overlaid button and footer.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .contentScroll(rememberContentScrollState())
                    .padding(bottom = contentPadding.value),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val onEvent = extra as Function1<*, *>
                val onHeaderClick = remember(onEvent) { FormActions(23, onEvent) }
                val formState = state as SignInFormState
                // isLoading compares the load state with the Loading object, the same test that
                // disables the fields and the buttons.
                FormHeader(onClick = onHeaderClick, isLoading = formState.loadState == Loading)
                val emailLabel = stringResource(2132018960)
                val onEmailChange = remember(onEvent) { InputCallbacks(25, onEvent) }
                FormTextField(
                    formState.email,
                    onEmailChange,
                    Modifier.padding(top = 32.dp),
                    emailLabel,
                    enabled = formState.loadState != Loading,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                )
                val passwordLabel = stringResource(2132018961)
                val onPasswordChange = remember(onEvent) { InputCallbacks(26, onEvent) }
                FormTextField(
                    formState.password,
                    onPasswordChange,
                    Modifier.padding(top = 20.dp),
                    passwordLabel,
                    enabled = formState.loadState != Loading,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                )
                val secondaryText = stringResource(2132018959)
                val onSecondaryClick = remember(onEvent) { FormActions(24, onEvent) }
                SecondaryButton(
                    secondaryText,
                    onSecondaryClick,
                    Modifier.padding(top = 12.dp).align(Alignment.End),
                    enabled = formState.loadState != Loading,
                )
            }
            // The button and the footer sit outside the scrolling column, so they stay pinned to
            // the bottom of the Box. state and extra are cast again here because the column's
            // locals are out of scope.
            val onEvent = extra as Function1<*, *>
            val formState = state as SignInFormState
            val submitText = stringResource(2132018962)
            val onSubmit = remember(onEvent) { FormActions(25, onEvent) }
            // Submit is enabled only when the state is not Loading and canSubmit is true; clicks
            // go to the FormActions wrapper built with 25.
            PrimaryButton(
                submitText,
                onSubmit,
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(bottom = buttonPadding.value),
                enabled = formState.loadState != Loading && formState.canSubmit,
            )
            val onFooterEvent = remember(onEvent) { InputCallbacks(27, onEvent) }
            // Keyed on nothing, the recorder is created once and keeps the same footerHeight state
            // for as long as this composable is composed; it is passed to onSizeChanged on the
            // footer.
            val recordFooterHeight = remember { HeightRecorder(footerHeight, 0) }
            FormFooter(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp)
                    .onSizeChanged(recordFooterHeight),
                onFooterEvent,
            )
        }
    }

    /**
     * Shows a clickable circular avatar when state is a non-null ProfileState, and an empty
     * full-width row when state is null. Here extra is a no-argument function, wrapped with 7 and
     * remembered against it. clip comes before clickable so the click area is circular, and
     * padding after clickable puts the 8dp margin inside that area.
     */
    @Composable
    private fun ProfileAvatarRow() {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            val profile = state as ProfileState?
            if (profile != null) {
                val onClick = extra as Function0<*>
                val onAvatarClick = remember(onClick) { ClickForwarders(onClick, 7) }
                Avatar(
                    profile.avatar,
                    false,
                    Modifier.clip(CircleShape).clickable(onClick = onAvatarClick).padding(8.dp),
                    ContentSize.MEDIUM,
                )
            }
        }
    }

    /**
     * Draws an optional icon from state and an optional label from extra, 8dp apart. Each one is
     * skipped when null, which leaves an empty row when both are null. The icon has no content
     * description.
     */
    @Composable
    private fun IconLabelRow() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val icon = state as Painter?
            if (icon != null) {
                Icon(icon, null)
            }
            val label = extra as String?
            if (label != null) {
                PrimaryButtonLabel(label)
            }
        }
    }

    /**
     * Hands the options from SelectionScreenState to OptionSelector, with a SelectionCallbacks
     * wrapper built with 1 over the event function and remembered against that function.
     */
    @Composable
    private fun SelectionSection() {
        val options = (state as SelectionScreenState).options
        val onEvent = extra as Function1<*, *>
        val onSelect = remember(onEvent) { SelectionCallbacks(1, onEvent) }
        OptionSelector(options, onSelect, Modifier.padding(top = 24.dp))
    }

    /**
     * Here extra is a Compose State, and its value is read during composition, so a new
     * MarketplaceOffersState recomposes this section. state supplies the screen whose viewModel
     * receives intents. The bound sendIntent reference is remembered per viewModel, so
     * OffersContent keeps the same function value until the viewModel changes.
     */
    @Composable
    private fun OffersSection() {
        val offersState = (extra as State<*>).value as MarketplaceOffersState
        val viewModel = (state as OffersScreen).viewModel
        val onIntent = remember(viewModel) { viewModel::sendIntent }
        OffersContent(offersState, onIntent)
    }

    /**
     * Follows the same pattern as the selection section, but passes a single cryptoCurrency from
     * CryptoSelectionState and uses the SelectionCallbacks wrapper built with 10.
     */
    @Composable
    private fun CryptoCurrencySection() {
        val cryptoCurrency = (state as CryptoSelectionState).cryptoCurrency
        val onEvent = extra as Function1<*, *>
        val onSelect = remember(onEvent) { SelectionCallbacks(10, onEvent) }
        CryptoCurrencySelector(cryptoCurrency, onSelect, Modifier.padding(top = 24.dp))
    }

    /**
     * Shows a scrolling column with the header, text, divider and input field, plus a submit
     * button overlaid at the bottom. Both bottom paddings derive from one keyboard-aware padding
     * through InsetCalculation, with 1 for the content and 2 for the button. Each derived state is
     * rebuilt whenever keyboardPadding.value changes, because that value is the remember key.
     * Input changes go through SelectionCallbacks 12, and submit goes through CodeEntryActions 6,
     * enabled only while entryState.canSubmit is true.
     */
    @Composable
    private fun CodeEntryForm() {
        Box(Modifier.fillMaxSize()) {
            val keyboardPadding = rememberKeyboardAwarePadding()
            val contentPadding = remember(keyboardPadding.value) {
                derivedStateOf(InsetCalculation(keyboardPadding, 1))
            }
            val buttonPadding = remember(keyboardPadding.value) {
                derivedStateOf(InsetCalculation(keyboardPadding, 2))
            }
            Column(
                Modifier
                    .fillMaxSize()
                    .contentScroll(rememberContentScrollState())
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = contentPadding.value),
            ) {
                CodeEntryHeader()
                val colors = LocalAppColors.current
                Text(
                    stringResource(2132019007),
                    Modifier.padding(vertical = 12.dp),
                    colors.texts.secondary,
                    style = TextStyle(
                        color = colors.texts.primary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFontFamily,
                        lineHeight = 24.sp,
                        platformStyle = AppPlatformTextStyle,
                    ),
                )
                CodeEntryDivider()
                val entryState = state as CodeEntryState
                val onEvent = extra as Function1<*, *>
                val onInputChange = remember(onEvent) { SelectionCallbacks(12, onEvent) }
                CodeEntryField(entryState.input, entryState.message, onInputChange, Modifier.padding(top = 24.dp))
            }
            val entryState = state as CodeEntryState
            val onEvent = extra as Function1<*, *>
            val submitText = stringResource(2132019001)
            val onSubmit = remember(onEvent) { CodeEntryActions(6, onEvent) }
            PrimaryButton(
                submitText,
                onSubmit,
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = buttonPadding.value),
                enabled = entryState.canSubmit,
            )
        }
    }

    /**
     * Applies state as the Material color scheme and renders the composable passed as extra inside
     * it through ThemedContent, so only that subtree sees the scheme.
     */
    @Composable
    private fun ThemedSection() {
        val content = extra as @Composable () -> Unit
        MaterialTheme(colorScheme = state as ColorScheme) {
            ThemedContent(content)
        }
    }

    /**
     * Lays the list from state into rows that wrap when full, with 24dp between items and 16dp
     * between rows; the items and the function from extra go to OptionChips without a wrapper.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun OptionsFlow() {
        val items = state as List<*>
        val onSelect = extra as Function1<*, *>
        FlowRow(
            modifier = Modifier.padding(top = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            OptionChips(items, onSelect)
        }
    }

    /**
     * Shows extra as text in appearance.buttonColor. That color argument overrides the primary
     * color set in the bold 14sp style, and the style is rebuilt on every recomposition.
     */
    @Composable
    private fun StyledLabel() {
        val style = TextStyle(
            color = LocalAppColors.current.texts.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily,
            lineHeight = 20.sp,
            platformStyle = AppPlatformTextStyle,
        )
        val appearance = state as ButtonAppearance
        Text(text = extra as String, color = appearance.buttonColor, style = style)
    }

    /**
     * Crossfades on historyState.transactionsUiState and hands each content value, the whole
     * history state and the raw event function to HistoryContent.
     */
    @Composable
    private fun HistorySection() {
        val historyState = state as HistoryState
        val onEvent = extra as Function1<*, *>
        AnimatedCrossfade(targetState = historyState.transactionsUiState) { content ->
            HistoryContent(content, historyState, onEvent)
        }
    }

    /**
     * Crossfades on activityState.content; ActivityContent receives the content, then the raw
     * event function, then the whole state.
     */
    @Composable
    private fun ActivitySection() {
        val activityState = state as ActivityState
        val onEvent = extra as Function1<*, *>
        AnimatedCrossfade(targetState = activityState.content) { content ->
            ActivityContent(content, onEvent, activityState)
        }
    }
}
