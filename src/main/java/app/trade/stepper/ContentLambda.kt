/*
 * Renders a screen and its bottom sheet by driving the Compose Composer directly. invoke branches
 * on index: index 0 draws the sheet content from verification and state, and any other index takes
 * a ConvertState and shows a loading view, a success layout or a retry view. The success layout
 * emits a box node and a column node, fills them with overview, header, action, row and footer
 * sections, and, while state.isSheetVisible is true, opens a modal sheet whose body is another
 * ContentLambda with index 0. Click handlers wrap onAction and are cached in composition slots, so
 * they are rebuilt only when their change check reports true or the slot is empty.
 */
package app.trade.stepper


import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import callbacks.ActionCallback
import common.ErrorViews
import app.ui.components2.IconResource
import app.ui.components2.SettingsRows
import app.ui.components2.StringResources
import components.DetailSections
import components.LoadingViews
import components.ScrollModifiers
import components.SheetComponents
import graphics.ColorOps
import groups.GroupSwitch
import handlers.ActionHandler
import keys.KeyHashUpdater

import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import nodes.NodeOps
import offers.OfferPayload
import runtime.ComposerMarkers
import runtime.NodeUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import screen.ContentState
import shapes.CornerShapes
import sheets.ModalSheets
import theme.AppColors as AppTheme
import theme.ThemeLocals
import app.trade2.Alignments

/**
 * Composable body shared by two call sites; [index] 0 renders the sheet content,
 * any other value renders the screen for a [ConvertState].
 */
class ContentLambda(
    val state: ContentState,
    val onAction: (Any?) -> Unit,
    val verification: State<*>,
    val index: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The three parameters are the ConvertState, the Composer and the changed flags, and every
     * path returns Unit. arg is cast only when index is not 0, so the sheet call site may pass
     * anything there.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?, composerArg: Any?, changed: Any?): Any? {
        when (index) {
            0 -> {
                val composer = composerArg as Composer
                // Skip check on the changed flags. With changed 16, 16 and 0x11 is 16, so the
                // group is skipped if the composer allows skipping. With changed 17, the result is
                // 17 and the sheet content is always drawn.
                if (((changed as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // verification.value must hold a Boolean here, or the cast throws.
                    SheetComponents.sheetContent(verification.value as Boolean, state, onAction, composer, 0)
                }
                return Unit
            }

            else -> {
                // For any index other than 0, arg must be a ConvertState, or this cast throws.
                val result = arg as ConvertState
                val composer = composerArg as Composer
                if (result is DownloadLoading) {
                    // Each state branch opens a replace group with its own key. Moving from
                    // loading to success or error therefore replaces the previous branch's slots
                    // rather than matching them against different content.
                    composer.startReplaceGroup(2127330105)
                    LoadingViews.loading(null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    val isSuccess = result is SuccessResult
                    val empty = ComposerMarkers.EMPTY
                    val onAction = this.onAction
                    if (isSuccess) {
                        composer.startReplaceGroup(1522960998)
                        // A SuccessResult must carry an OfferPayload in data, or the cast throws;
                        // its details feed every section below.
                        val details = ((result as SuccessResult).data as OfferPayload).details
                        val modifier = androidx.compose.ui.Modifier
                        val fill = androidx.compose.foundation.layout.c_2.c
                        val boxPolicy = BoxPolicies.measurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                        val boxHash = composer.compoundKeyHash
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxModifier = P0.a_2.d(composer, fill)
                        val constructor = NodeOps.CONSTRUCTOR
                        // Emits the box node. A new node is created while inserting, otherwise the
                        // existing one is reused. Its measure policy, composition locals, key hash
                        // and modifier are then applied in that order.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                        D0.d_2.N(composer, boxPolicy, setMeasurePolicy)
                        val setLocals = NodeOps.SET_LOCALS
                        D0.d_2.N(composer, boxLocals, setLocals)
                        val setKeyHash = NodeOps.SET_KEY_HASH
                        // The key hash is written only while inserting or when the remembered
                        // value differs from compoundKeyHash, so an unchanged hash is not
                        // rewritten on each recomposition.
                        if (composer.inserting || composer.rememberedValue() != boxHash) {
                            KeyHashUpdater.update(boxHash, composer, boxHash, setKeyHash)
                        }
                        val setModifier = NodeOps.SET_MODIFIER
                        D0.d_2.N(composer, boxModifier, setModifier)
                        // Kept so that the footer further down can be aligned to BottomCenter
                        // through this scope.
                        val boxScope = androidx.compose.foundation.layout.b_2.a
                        val scrolled = ScrollModifiers.scroll(modifier, ScrollModifiers.rememberScroll(composer))
                        val padding = 8f
                        val columnModifier =
                            androidx.compose.foundation.layout.a_2.q(scrolled, padding, 0.0f, padding, 120f, 2)
                        val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, androidx.compose.ui.Alignment.Start, composer, 0)
                        val columnHash = composer.compoundKeyHash
                        val columnLocals = composer.currentCompositionLocalMap
                        val columnMaterialized = P0.a_2.d(composer, columnModifier)
                        // The column node uses the same constructor and setters as the box, in the
                        // same create-or-reuse sequence.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        D0.d_2.N(composer, columnPolicy, setMeasurePolicy)
                        D0.d_2.N(composer, columnLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != columnHash) {
                            KeyHashUpdater.update(columnHash, composer, columnHash, setKeyHash)
                        }
                        D0.d_2.N(composer, columnMaterialized, setModifier)
                        // The overview takes primaryInfo and secondaryInfo from details plus
                        // summary from the shared state, with 3072 passed as its changed flags.
                        val primaryInfo = details.primaryInfo
                        val contentState = state
                        val summary = contentState.summary
                        val overviewModifier =
                            androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 12f, 0.0f, 0.0f, 13)
                        OverviewSection.render(primaryInfo, details.secondaryInfo, summary, overviewModifier, composer, 3072)
                        val spacing = 16f
                        DetailSections.header(
                            details,
                            androidx.compose.foundation.layout.a_2.q(modifier, padding, spacing, padding, 0.0f, 8),
                            composer,
                            0
                        )
                        // The three handlers for the actions section are cached under one replace
                        // group. Each is an ActionHandler around onAction with its own number: 7,
                        // 8 and 9.
                        composer.startReplaceGroup(575529164)
                        val firstChanged = composer.changedInstance(onAction)
                        var firstCached = composer.rememberedValue()
                        // A new first handler is created when onAction is a different instance
                        // than last time or the slot still holds EMPTY, as on first composition.
                        // Otherwise the cached object is passed on unchanged.
                        if (firstChanged || firstCached === empty) {
                            firstCached = ActionHandler(7, onAction)
                            composer.updateRememberedValue(firstCached)
                        }
                        val firstHandler = firstCached as (Any?) -> Unit
                        // The second and third handlers use GroupSwitch.next's boolean in place of
                        // changedInstance. True, or an EMPTY slot, creates a new handler.
                        val secondChanged = GroupSwitch.next(composer, false, 575532110, onAction)
                        var secondCached = composer.rememberedValue()
                        if (secondChanged || secondCached === empty) {
                            secondCached = ActionHandler(8, onAction)
                            composer.updateRememberedValue(secondCached)
                        }
                        val secondHandler = secondCached as (Any?) -> Unit
                        val thirdChanged = GroupSwitch.next(composer, false, 575535162, onAction)
                        var thirdCached = composer.rememberedValue()
                        if (thirdChanged || thirdCached === empty) {
                            thirdCached = ActionHandler(9, onAction)
                            composer.updateRememberedValue(thirdCached)
                        }
                        val thirdHandler = thirdCached as (Any?) -> Unit
                        composer.endReplaceGroup()
                        DetailSections.actions(
                            details, firstHandler, secondHandler, thirdHandler,
                            androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, padding, 0.0f, 20f, 5),
                            composer, 24576
                        )
                        // Both the title and the icon are resolved through the composer. The tint
                        // comes from the theme local, and the trailing content is the shared
                        // StepperLambdas.rowTrailing.
                        val title = StringResources.string(2132019191, composer)
                        val icon = IconResource.painter(2131231444, composer, 0)
                        val themeLocal = ThemeLocals.THEME
                        SettingsRows.row(
                            title, false, null, icon, (composer.consume(themeLocal) as AppTheme).colors.iconTint,
                            null, StepperLambdas.rowTrailing, null, composer, 1572864, 166
                        )
                        // This row gets two lambdas built by L0.l.b. ActionRowContent wraps
                        // onAction and details, and DetailsRowContent wraps details alone.
                        SettingsRows.row(
                            StringResources.string(2132019140, composer), false, null, null, 0L,
                            L0.l.b(1645813155, ActionRowContent(onAction, details, 2), composer),
                            L0.l.b(154573796, DetailsRowContent(details, 1), composer),
                            androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), composer,
                            14352384, 30
                        )
                        // The footer callbacks are ActionCallback 23 and 24, cached by the same
                        // rule. The first check is called with true, the second with false.
                        val footerFirstChanged = GroupSwitch.next(composer, true, -1417322496, onAction)
                        var footerFirstCached = composer.rememberedValue()
                        if (footerFirstChanged || footerFirstCached === empty) {
                            footerFirstCached = ActionCallback(23, onAction)
                            composer.updateRememberedValue(footerFirstCached)
                        }
                        val footerFirstCallback = footerFirstCached as () -> Unit
                        val footerSecondChanged = GroupSwitch.next(composer, false, -1417320225, onAction)
                        var footerSecondCached = composer.rememberedValue()
                        if (footerSecondChanged || footerSecondCached === empty) {
                            footerSecondCached = ActionCallback(24, onAction)
                            composer.updateRememberedValue(footerSecondCached)
                        }
                        val footerSecondCallback = footerSecondCached as () -> Unit
                        composer.endReplaceGroup()
                        // The footer receives details and both callbacks, and its modifier is
                        // aligned to BottomCenter through the boxScope captured above.
                        DetailSections.footer(
                            details, footerFirstCallback, footerSecondCallback,
                            boxScope.run { (modifier).align(androidx.compose.ui.Alignment.BottomCenter) }, composer, 0
                        )
                        composer.endNode()
                        val overlay = StepperLambdas.overlay
                        // Receives isSheetVisible and overlay on every success composition,
                        // whether or not the sheet is shown. The sheet itself is composed only
                        // inside the if below.
                        androidx.compose.animation.a_2.c(
                            contentState.isSheetVisible, null, null, null, null, overlay, composer, 196608, 30
                        )
                        if (contentState.isSheetVisible) {
                            // All sheet-specific values are created only inside this branch, so
                            // none of them take slots while the sheet is hidden.
                            val sheetState = ModalSheets.rememberSheetState(6, 2, composer, true)
                            // The first two radii are spacing (16) and the other two are 0, with
                            // flag 12.
                            val shape = CornerShapes.rounded(spacing, spacing, 0.0f, 0.0f, 12)
                            // The scrim is the theme's scrimBase at alpha 0.4. The background is
                            // read from the same theme local.
                            val scrim = ColorOps.withAlpha((composer.consume(themeLocal) as AppTheme).colors.scrimBase, 0.4f)
                            val background = (composer.consume(themeLocal) as AppTheme).backgrounds.primary
                            val sheetModifier =
                                androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 80f, 0.0f, 0.0f, 13)
                            composer.startReplaceGroup(2127485661)
                            // The dismiss callback (ActionCallback 25) is cached in its own
                            // replace group, rebuilt when onAction changes instance or the slot is
                            // EMPTY.
                            val dismissChanged = composer.changedInstance(onAction)
                            var dismissCached = composer.rememberedValue()
                            if (dismissChanged || dismissCached === empty) {
                                dismissCached = ActionCallback(25, onAction)
                                composer.updateRememberedValue(dismissCached)
                            }
                            val onDismiss = dismissCached as () -> Unit
                            composer.endReplaceGroup()
                            // The sheet body is a new ContentLambda with index 0 that shares
                            // state, onAction and verification, so this one class renders both the
                            // screen and its sheet.
                            ModalSheets.modalSheet(
                                onDismiss, sheetModifier, sheetState, 0.0f, shape, background, 0L, 0.0f, scrim,
                                StepperLambdas.dragHandle, null, null,
                                L0.l.b(
                                    1287732617,
                                    ContentLambda(contentState, onAction, verification, 0),
                                    composer
                                ),
                                composer, 805306416, 384
                            )
                        }
                        composer.endReplaceGroup()
                    } else if (result is ErrorResult) {
                        // Error branch. The retry callback (ActionCallback 26) is cached in a
                        // nested group by the same rule and passed to retryView, with its other
                        // optional arguments left null.
                        composer.startReplaceGroup(1528530148)
                        composer.startReplaceGroup(2127519815)
                        val retryChanged = composer.changedInstance(onAction)
                        var retryCached = composer.rememberedValue()
                        if (retryChanged || retryCached === empty) {
                            retryCached = ActionCallback(26, onAction)
                            composer.updateRememberedValue(retryCached)
                        }
                        val onRetry = retryCached as () -> Unit
                        composer.endReplaceGroup()
                        ErrorViews.retryView(onRetry, null, null, null, null, composer, 0, 30)
                        composer.endReplaceGroup()
                    } else {
                        // Any other ConvertState renders nothing but still opens and closes its
                        // own keyed group.
                        composer.startReplaceGroup(1528703996)
                        composer.endReplaceGroup()
                    }
                }
                return Unit
            }
        }
    }
}
