/*
 * A single Function0 that bundles five TorleViaFragment actions, chosen by the id given at
 * construction. Id 0 returns the system clipboard service. Id 1 logs an 'otm_copy' event and
 * copies the reward code to the clipboard. Id 2 logs 'otm_mtn_click' and presses back. Id 3 and
 * every other id open one of two fixed web links. The two events carry the same three parameters:
 * the entry point, the campaign name and the reward code. Both values are read from the fragment's
 * view model, with null turned into an empty string.
 */
package app.torlevia;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;

import com.velravik.wallet.feature.otm.TorleViaFragment;

import tracking.CurrencyParam;

import app.analytics.params.TorleViaEntryPoint;
import app.analytics.params.GenericEvent;
import analytics.OtmEventName;
import app.analytics.params.UtmCampaign2;
import app.analytics.params.UtmMedium2;
import app.receiver.ListenerGroup;
import app.receiver.NamedValue;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TorleViaActions implements Function0 {

    /**
     * Selects the branch taken in invoke; any value outside 0 to 3 falls through to the default
     * link.
     */
    public final int id;

    public final TorleViaFragment fragment;

    public TorleViaActions(TorleViaFragment torleViaFragment, int id) {
        this.id = id;
        this.fragment = torleViaFragment;
    }

    @Override
    public final Object invoke() {
        com.velravik.wallet.feature.otm.TorleViaFragment torleViaFragment = this.fragment;
        switch (id) {
            case 0:
                // Returns the service itself rather than Unit, so a caller using id 0 gets an
                // object it can cast to ClipboardManager.
                return (ClipboardManager) torleViaFragment.requireContext().getSystemService("clipboard");
            case 1: {
                CurrencyParam currencyParam = torleViaFragment.binding3;
                String campaignName = torleViaFragment.getViewModel().campaignName;
                // Null campaign and reward values become empty strings, so the event parameters
                // are never built from null.
                if (campaignName == null) {
                    campaignName = "";
                }
                String rewardCode = torleViaFragment.getViewModel().rewardCode;
                if (rewardCode == null) {
                    rewardCode = "";
                }
                currencyParam.getClass();
                OtmEventName[] eventNames = OtmEventName.values();
                // Arrays.copyOf with length 3 copies all three parameters into a new array that is
                // then handed to the event.
                NamedValue[] params = Arrays.copyOf(new NamedValue[]{new TorleViaEntryPoint(), new UtmCampaign2(campaignName), new UtmMedium2(rewardCode)}, 3);
                // The event name is the only difference from the parameters built in case 2.
                // Dispatch goes to the ListenerGroup held by binding3, and the clip below uses the
                // raw view-model reward code, not the defaulted one.
                GenericEvent event = new GenericEvent("otm_copy", params);
                ((ListenerGroup) currencyParam.listeners).dispatch(event);
                ((ClipboardManager) torleViaFragment.campaignViewModelLazy.getValue()).setPrimaryClip(ClipData.newPlainText("Walletco reward code", torleViaFragment.getViewModel().rewardCode));
                return Unit.INSTANCE;
            }
            case 2: {
                CurrencyParam currencyParam = torleViaFragment.binding3;
                String campaignName = torleViaFragment.getViewModel().campaignName;
                if (campaignName == null) {
                    campaignName = "";
                }
                String rewardCode = torleViaFragment.getViewModel().rewardCode;
                if (rewardCode == null) {
                    rewardCode = "";
                }
                currencyParam.getClass();
                OtmEventName[] eventNames = OtmEventName.values();
                NamedValue[] params = Arrays.copyOf(new NamedValue[]{new TorleViaEntryPoint(), new UtmCampaign2(campaignName), new UtmMedium2(rewardCode)}, 3);
                // The event is dispatched before the back press; requireActivity throws if the
                // fragment has no activity.
                GenericEvent event = new GenericEvent("otm_mtn_click", params);
                ((ListenerGroup) currencyParam.listeners).dispatch(event);
                torleViaFragment.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            }
            case 3: {
                // Uses a generic VIEW intent; startActivity throws if no installed app can open
                // the link.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://walletco.example/s/MyMTN_App"));
                torleViaFragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            // Catches every id other than 0 to 3, not only 4.
            default: {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://walletco.example/s/MyMTN_Web"));
                torleViaFragment.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
