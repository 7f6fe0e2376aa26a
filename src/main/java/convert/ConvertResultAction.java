/*
 * Two callbacks for ConvertSuccessFragment2 live in one Function0 class, and the $r8$classId given
 * to the constructor picks which one runs. Id 0 records a hedging-screen event whose type is the
 * fragment's currency code, then navigates with a NavClearEntry that holds a new ConvertScreen.
 * Any other id records a send-screen wallet event, then navigates with a NavClearEntry holding
 * null followed by a NavBackEntry. Both paths track first, navigate second and return
 * Unit.INSTANCE.
 */
package convert;

import app.analytics.params.EntryPointAny;
import app.analytics.params.EntryPointObject;
import app.analytics.params.HedgingScreenEvent;
import app.analytics.params.ReceiveTracker;
import app.analytics.params.ScreenOrigin;
import app.analytics.params.TypeEvent;
import app.analytics.params.WalletScreen;
import app.analytics.params.WalletScreenOpenEvent;
import app.analytics.params.TrackerHolder;

import app.receiver.NamedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import navcommands.NavBackEntry;
import navcommands.NavClearEntry;
import navigation.Router;

import app.screens2.ConvertScreen;
import app.screens2.SessionHolder;

public final class ConvertResultAction implements Function0 {
    /**
     * Picks the branch in invoke: 0 selects the hedging path, and every other value selects the
     * send path.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ConvertSuccessFragment2 this$0;

    public /* synthetic */ ConvertResultAction(ConvertSuccessFragment2 convertSuccessFragment2, int i) {
        this.$r8$classId = i;
        this.this$0 = convertSuccessFragment2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        ConvertSuccessFragment2 convertSuccessFragment2 = this.this$0;
        switch (i) {
            case 0:
                ReceiveTracker receiveTracker = convertSuccessFragment2.router;
                if (receiveTracker == null) {
                    receiveTracker = null;
                }
                // The currency code argument becomes the TypeEvent value of the hedging event.
                String str = convertSuccessFragment2.getCurrencyCode();
                // getClass() throws NullPointerException when the fragment's router field is null,
                // so nothing is tracked or navigated in that case.
                receiveTracker.getClass();
                ScreenOrigin screenType = ScreenOrigin.HEDGING_SCREEN;
                // The event gets two named values, the entry-point string shared with the default
                // branch and the currency code read just above.
                receiveTracker.tracker.track(new HedgingScreenEvent(new NamedValue[]{new EntryPointAny("convert_result_screen"), new TypeEvent(str)}, 6));
                SessionHolder sessionHolder = convertSuccessFragment2.analytics;
                if (sessionHolder == null) {
                    sessionHolder = null;
                }
                sessionHolder.getClass();
                ConvertScreen convertScreen = new ConvertScreen(null);
                Router navigationClient = sessionHolder.client;
                navigationClient.getClass();
                // The router used here comes from the fragment's analytics field, not from its
                // router field, which supplies only the tracker.
                navigationClient.navigate(new NavClearEntry(convertScreen));
                return Unit.INSTANCE;
            default:
                TrackerHolder walletTracker2 = convertSuccessFragment2.viewModel;
                TrackerHolder walletTracker = walletTracker2 != null ? walletTracker2 : null;
                walletTracker.getClass();
                WalletScreen walletScreen = WalletScreen.SEND_SCREEN;
                // Only the entry point is attached here, with no currency code as case 0 has.
                walletTracker.tracker.track(new WalletScreenOpenEvent(new NamedValue[]{new EntryPointObject("convert_result_screen")}, 9));
                SessionHolder sessionHolder2 = convertSuccessFragment2.analytics;
                Router navigationClient2 = (sessionHolder2 != null ? sessionHolder2 : null).client;
                navigationClient2.getClass();
                // Both commands go in one navigate call, in this order: a NavClearEntry with no
                // target screen, then a NavBackEntry.
                navigationClient2.navigate(new NavClearEntry(null), new NavBackEntry());
                return Unit.INSTANCE;
        }
    }
}
