/*
 * Fills the wallet screen's lazy list with up to four items, always in this order: the action row,
 * the gift card form content, an optional balance section and the latest transactions.
 */
package ui.wallet.compose;

import app.ui.components.ComposeContentRenderer;

import app.wallet.action.Content;
import app.wallet.action.WalletContent;
import app.wallet.action.WalletState;

import app.profile2.BalanceData;
import app.profile2.ProfileData;

import app.selriro.ui.GiftCardFormContent;

import androidx.compose.foundation.lazy.LazyListScope;

import lazy.BoolFormatter;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WalletSectionLambda implements Function1 {

    public final WalletContent walletContent;

    public final WalletState walletState;

    public final Function1 onEvent;

    /**
     * Passed only to GiftCardFormContent.
     */
    public final boolean enabled;

    public WalletSectionLambda(WalletContent content, WalletState state, Function1 onEvent, boolean enabled) {
        this.walletContent = content;
        this.walletState = state;
        this.onEvent = onEvent;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object arg0) {
        final LazyListScope contentScope = (LazyListScope) arg0;
        WalletSectionContentLambda sectionLambda = new WalletSectionContentLambda(walletContent, walletState, onEvent, 0);
        // Each item wraps its content in a tracked ComposableLambdaImpl under its own fixed key.
        BoolFormatter.addItem(contentScope, new androidx.compose.runtime.internal.ComposableLambdaImpl(-614378003, true, sectionLambda));
        GiftCardFormContent cardFormContent = new GiftCardFormContent(enabled, 1, onEvent);
        BoolFormatter.addItem(contentScope, new androidx.compose.runtime.internal.ComposableLambdaImpl(-2013720746, true, cardFormContent));

        // The balance item is added only when the profile data and its balance are both present;
        // otherwise the list has three items. The cast requires walletContent to be a Content.
        ProfileData pd = ((Content) walletContent).profileData;
        if (pd != null) {
            BalanceData balance = pd.balance;
            if (balance != null) {
                ComposeContentRenderer renderer = new ComposeContentRenderer(balance, walletState, onEvent, 5);
                BoolFormatter.addItem(contentScope, new androidx.compose.runtime.internal.ComposableLambdaImpl(544709580, true, renderer));
            }
        }
        // The transactions item always comes last, after the optional balance item.
        WalletSectionContentLambda listLambda = new WalletSectionContentLambda(walletContent, walletState, onEvent, 1);
        BoolFormatter.addItem(contentScope, new androidx.compose.runtime.internal.ComposableLambdaImpl(1866198965, true, listLambda));

        return Unit.INSTANCE;
    }
}
