/*
 * Draws the wallet transactions area from a FilterState and an onClick callback. The non-zero
 * variant receives padding and a Composer. Unless it skips, it hands state.primary to
 * CrossFadeHelpers.resultCrossFade with a variant 0 instance over the same state and callback as
 * content. Variant 0 receives each ConvertState and chooses by type: a non-empty success draws
 * TransactionList, an empty success draws EmptyTransactions, an error draws a retry view,
 * DownloadLoading draws LoadingView, and any other type draws nothing. Callbacks built from
 * onClick are remembered and rebuilt only when onClick changes.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import app.convert.state.ConvertState;
import app.convert.state.DownloadLoading;
import app.convert.state.ErrorResult;
import app.convert.state.SuccessResult;
import app.features.events.EventMapper;
import app.filter.FilterState;
import app.offer.ui.SingletonEventInvoker;
import app.ui.components2.CrossFadeHelpers;
import app.ui.components2.ErrorViews;
import app.ui4.EmptyTransactions;
import app.ui4.LoadingView;
import app.ui4.ScreenContent;
import app.wallet.transactions.WalletTransactions;

import f0.x_2;

import java.util.List;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WalletTransactionsContent implements Function3 {
    /**
     * 0 renders a single result, and any other value hosts the cross-fade. The cross-fade branch
     * always builds its content with 0.
     */
    public final int variant;
    public final FilterState state;
    /**
     * Captured by every remembered callback. composer.changed on this value decides when those
     * callbacks are rebuilt.
     */
    public final Function1 onClick;

    public WalletTransactionsContent(FilterState filterState, Function1 function1, int i) {
        this.variant = i;
        this.state = filterState;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    // Renders the list, empty, error or loading state of the transactions result.
                    ConvertState result = (ConvertState) obj;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    boolean isSuccess = result instanceof SuccessResult;
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    Function1 function1 = this.onClick;
                    if (isSuccess) {
                        // Each outcome wraps its calls in a replace group with its own key, which
                        // keeps one outcome's remembered values apart from another's.
                        composer.startReplaceGroup(90310213);
                        SuccessResult success = (SuccessResult) result;
                        // The data is cast to WalletTransactions, so a success holding any other
                        // type throws ClassCastException here.
                        if (!((WalletTransactions) success.getData()).getTransactions().isEmpty()) {
                            composer.startReplaceGroup(90372399);
                            List items = ((WalletTransactions) success.getData()).getTransactions();
                            FilterState state = this.state;
                            ConvertState secondary = state.secondary;
                            // Both remembered callbacks live in this inner group, which is closed
                            // before TransactionList is called.
                            composer.startReplaceGroup(418567071);
                            boolean changed = composer.changed(function1);
                            Object remembered = composer.rememberedValue();
                            // The mapper is rebuilt when composer.changed(function1) is true or nothing
                            // is stored yet (the androidx.compose.runtime.Composer.Companion.getEmpty() marker). Otherwise the stored instance is
                            // reused, so an unchanged onClick keeps the same mapper.
                            if (changed || remembered == empty) {
                                remembered = new EventMapper(11, function1);
                                composer.updateRememberedValue(remembered);
                            }
                            Function1 onItemEvent = (Function1) remembered;
                            boolean changedAgain = x_2.G(composer, false, 418572284, function1);
                            Object rememberedAction = composer.rememberedValue();
                            // The second callback follows the same rule as the first: it is
                            // rebuilt when changedAgain is true or when the slot is still empty.
                            if (changedAgain || rememberedAction == empty) {
                                rememberedAction = new SingletonEventInvoker(16, function1);
                                composer.updateRememberedValue(rememberedAction);
                            }
                            Function0 onListAction = (Function0) rememberedAction;
                            composer.endReplaceGroup();
                            // The items come from the success being rendered, while the second
                            // argument comes from the state's secondary result and not from that
                            // success.
                            ScreenContent.TransactionList(items, secondary, state.enabled, onItemEvent, onListAction, null, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(91003497);
                            EmptyTransactions.Content(null, composer, 0);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else if (result instanceof ErrorResult) {
                        composer.startReplaceGroup(91136921);
                        composer.startReplaceGroup(418583552);
                        boolean changed = composer.changed(function1);
                        Object remembered = composer.rememberedValue();
                        // On the first pass, or when onClick changes, a new retry invoker is built
                        // and stored. Otherwise the stored one is reused.
                        if (changed || remembered == empty) {
                            remembered = new SingletonEventInvoker(17, function1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onRetry = (Function0) remembered;
                        composer.endReplaceGroup();
                        ErrorViews.ErrorWithRetry(onRetry, null, null, null, null, composer, 0, 30);
                        composer.endReplaceGroup();
                    } else if (result instanceof DownloadLoading) {
                        composer.startReplaceGroup(91304538);
                        LoadingView.Content(androidx.compose.foundation.layout.a_2.n(androidx.compose.ui.Modifier.Companion, 8, 4), composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        // Any other ConvertState type still opens and closes a group, but draws
                        // nothing.
                        composer.startReplaceGroup(91573525);
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PaddingValues paddingValues = (PaddingValues) obj;
                    Composer composer = (Composer) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    // If changedFlags & 6 is 0, this adds 4 when composer.changed(paddingValues) is
                    // true, otherwise 2. The result is then masked with 0x13 and compared to 18.
                    // For example, 16 with f false gives 18, which can take L(). 16 with f true
                    // gives 20, masked to 16, which draws.
                    if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(paddingValues) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FilterState state = this.state;
                        ConvertState primary = state.primary;
                        // A new variant 0 instance is created on every call that is not skipped
                        // and is passed through L0.l.b with key -699598971. The label, null and
                        // the flags 24624 and 4 are passed unchanged.
                        CrossFadeHelpers.resultCrossFade(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.l(androidx.compose.ui.Modifier.Companion,
                                paddingValues), 0.0f, 16, 0.0f, 0.0f, 13), "WalletTransactionsCrossfade", null, primary,
                                L0.l.b(-699598971, new WalletTransactionsContent(state, this.onClick, 0), composer), composer, 24624, 4);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
