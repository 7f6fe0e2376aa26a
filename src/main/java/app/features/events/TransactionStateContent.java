/*
 * Renders the lightning transactions body from a UiState in two layers selected by $r8$classId. A
 * nonzero instance builds a modifier from its scope argument and calls
 * CrossFadeHelpers.resultCrossFade on viewModel.state, passing a fresh variant-0 instance as the
 * content. Variant 0 receives one ConvertState: a non-empty SuccessResult goes to
 * PaymentSheetComposables.renderSheet with remembered click and retry callbacks, and an empty one
 * goes to PdfPreviewUtils.showPlaceholder. ErrorResult goes to EmptyStatePanel with a remembered
 * retry, DownloadLoading goes to LoadingPlaceholder, and other states render nothing.
 */
package app.features.events;

import androidx.compose.foundation.layout.a_2;

import app.convert.state.ConvertState;
import app.convert.state.DownloadLoading;
import app.convert.state.ErrorResult;
import app.convert.state.SuccessResult;
import app.lambdas.ObjectDispatcher;
import app.lightning.details.UiState;
import app.lightning2.LightningTransactions;
import app.ui4.HomeListScreen;
import app.ui4.PdfPreviewUtils;
import app.ui.components2.CrossFadeHelpers;
import app.ui.components2.PanelLayouts;
import app.ui.components2.PaymentSheetComposables;

import f0.x_2;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TransactionStateContent implements kotlin.jvm.functions.Function3 {
    public final UiState $viewModel;
    public final Function1 $onTransactionClick;
    /**
     * Any nonzero value gives the cross-fade wrapper, and 0 gives the per-state content that the
     * wrapper creates for itself.
     */
    public final int $r8$classId;

    public TransactionStateContent(UiState uiState, Function1 function1, int i) {
        this.$r8$classId = i;
        this.$viewModel = uiState;
        this.$onTransactionClick = function1;
    }

    @Override
    public final Object invoke(Object state, Object arg, Object p) {
        // Both captured values are read first because the wrapper branch passes them unchanged
        // into the variant-0 instance it builds.
        UiState viewModel = this.$viewModel;
        Function1 transaction = this.$onTransactionClick;
        if (this.$r8$classId != 0) {
            k0.i0_2 animatedVisibilityScope = (k0.i0_2) state;
            androidx.compose.runtime.Composer composerResult = (androidx.compose.runtime.Composer) arg;
            int changed = ((Number) p).intValue();
            // If bits 0x06 are clear, composerResult.changed(scope) adds 4 or 2. Skipping needs bits
            // 0x10 and 0x02 set and 0x01 clear. For example, changed 16 with f false gives 18 and
            // may skip, while f true gives 20 and renders.
            if ((((changed & 6) == 0 ? changed | (composerResult.changed(animatedVisibilityScope) ? 4 : 2) : changed) & 0x13) == 18 && composerResult.getSkipping()) {
                composerResult.skipToGroupEnd();
            } else {
                // The string labels the cross-fade, and viewModel.state is passed as its target
                // value. Content for each value comes from a new TransactionStateContent with
                // variant 0, wrapped through L0.l.b with key -2133572398.
                CrossFadeHelpers.resultCrossFade(a_2.q(a_2.l(androidx.compose.ui.Modifier.Companion, animatedVisibilityScope), 0.0F, 16, 0.0F, 0.0F, 13), "LightningTransactionsCrossfade", null, viewModel.state, L0.l.b(-2133572398, new TransactionStateContent(viewModel, transaction, 0), composerResult), composerResult, 24624, 4);
            }
            return Unit.INSTANCE;
        } else {
            ConvertState viewState = (ConvertState) state;
            androidx.compose.runtime.Composer composerResult = (androidx.compose.runtime.Composer) arg;
            ((Number) p).intValue();
            // Marks that nothing has been remembered yet; each rememberedValue below is compared
            // against it.
            Object compose = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (viewState instanceof SuccessResult) {
                composerResult.startReplaceGroup(-363377706);
                SuccessResult resultSuccess = (SuccessResult) viewState;
                // An empty groupedTransactions list takes the placeholder path, so renderSheet is
                // only called with at least one group.
                boolean empty = ((Collection) ((LightningTransactions) resultSuccess.getData()).groupedTransactions).isEmpty();
                if (!empty) {
                    composerResult.startReplaceGroup(-363315520);
                    List groups = ((LightningTransactions) resultSuccess.getData()).groupedTransactions;
                    // The sheet receives viewModel.pagingState, which is separate from the success
                    // value whose groups are being shown.
                    ConvertState contentState = viewModel.pagingState;
                    composerResult.startReplaceGroup(1650855179);
                    boolean onTransactionClick = composerResult.changed(transaction);
                    Object itemClickCallback = composerResult.rememberedValue();
                    // Rebuilt when composerResult.changed(transaction) is true or G() returns androidx.compose.runtime.Composer.Companion.getEmpty();
                    // otherwise the stored callback is reused.
                    if (onTransactionClick || itemClickCallback == compose) {
                        itemClickCallback = new EventMapper(2, transaction);
                        composerResult.updateRememberedValue(itemClickCallback);
                    }
                    Function1 itemClickCallback2 = (Function1) itemClickCallback;
                    // The result of x_2.G, given the composer, false, key 1650863272 and
                    // transaction, is used the same way as changed(transaction) above. When it is
                    // true or nothing is remembered, a new ObjectDispatcher 26 is built and stored
                    // as the retry callback.
                    boolean retryChanged = x_2.G(composerResult, false, 1650863272, transaction);
                    Object onTransactionClick2 = composerResult.rememberedValue();
                    if (retryChanged || onTransactionClick2 == compose) {
                        onTransactionClick2 = new ObjectDispatcher(26, transaction);
                        composerResult.updateRememberedValue(onTransactionClick2);
                    }
                    Function0 retryCallback = (Function0) onTransactionClick2;
                    composerResult.endReplaceGroup();
                    PaymentSheetComposables.renderSheet(groups, contentState, viewModel.compact, itemClickCallback2, retryCallback, null, composerResult, 0);
                    composerResult.endReplaceGroup();
                } else {
                    composerResult.startReplaceGroup(-362678656);
                    PdfPreviewUtils.INSTANCE.showPlaceholder(null, composerResult, 0);
                    composerResult.endReplaceGroup();
                }
                composerResult.endReplaceGroup();
            } else if (viewState instanceof ErrorResult) {
                composerResult.startReplaceGroup(-362545139);
                composerResult.startReplaceGroup(1650874636);
                boolean hasError = composerResult.changed(transaction);
                Object retryErrorHandler = composerResult.rememberedValue();
                // ObjectDispatcher 27 is rebuilt only when transaction changed or nothing is
                // remembered, so the panel keeps the same retry instance across recompositions
                // otherwise.
                if (hasError || retryErrorHandler == compose) {
                    retryErrorHandler = new ObjectDispatcher(27, transaction);
                    composerResult.updateRememberedValue(retryErrorHandler);
                }
                Function0 retryErrorHandler2 = (Function0) retryErrorHandler;
                composerResult.endReplaceGroup();
                // Only the retry callback is given; the next four arguments are null.
                PanelLayouts.EmptyStatePanel(retryErrorHandler2, null, null, null, null, composerResult, 0, 30);
                composerResult.endReplaceGroup();
            } else if (viewState instanceof DownloadLoading) {
                composerResult.startReplaceGroup(-362374639);
                HomeListScreen.LoadingPlaceholder(a_2.n(androidx.compose.ui.Modifier.Companion, 8, 4), composerResult, 6);
                composerResult.endReplaceGroup();
            } else {
                // Any other state opens and closes an empty group under its own key and renders
                // nothing.
                composerResult.startReplaceGroup(-362105652);
                composerResult.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }
    }
}
