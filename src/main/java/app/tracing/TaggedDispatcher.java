/*
 * Implements three unrelated callback interfaces in one class; kind picks a branch, and first and
 * second hold the objects that branch casts and uses. As a tab configuration strategy it labels
 * the tabs of an active-offers or active-trades pager. As a Sentry scope callback it sets the
 * current user from an id and an email. As a PubNub callback it feeds fetched channel history into
 * a ConversationRateRepository. Callers must give first and second the types that the chosen role
 * casts them to, or a ClassCastException follows.
 */
package app.tracing;








import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;






import app.offer.viewmodel.TradeType;

import app.verification.samples.OffersPagerAdapter;


import com.velravik.designsystem.widget.tablyout.CustomTabLayout;
import com.velravik.featuremarketplace.profile.activeoffers.ActiveOffersPagerFragment;
import com.velravik.featuremarketplace.profile.activetrades.ActiveTradesPagerFragment;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.history.PNFetchMessageItem;
import com.pubnub.api.models.consumer.history.PNFetchMessagesResult;

import io.sentry.IScope;
import io.sentry.ScopeCallback;


import java.util.List;
import java.util.Map;


/** Shared callback implementation; {@code kind} selects which behaviour each callback method runs. */
public final class TaggedDispatcher implements PNCallback, TabLayoutMediator.TabConfigurationStrategy, ScopeCallback {
    /**
     * Only onConfigureTab branches on this value: 13 selects the active-offers labels, and any
     * other value selects the active-trades labels.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.kind) {
            case 13:
                CustomTabLayout tabLayout = (CustomTabLayout) this.first;
                OffersPagerAdapter offersPagerAdapter = (OffersPagerAdapter) this.second;
                // Label strings come from the fragment stored as the adapter's host, so in this
                // branch host must be an ActiveOffersPagerFragment.
                ActiveOffersPagerFragment fragment = (ActiveOffersPagerFragment) offersPagerAdapter.host;
                // Position 0 gets one string resource and every other position gets the second, so
                // there are only two distinct labels however many pages exist.
                String string = i == 0 ? fragment.getString(2132017229) : fragment.getString(2132017230);
                CustomTabLayout.configureTab(tabLayout, tab, string);
                return;
            default:
                CustomTabLayout tabLayout2 = (CustomTabLayout) this.first;
                OffersPagerAdapter offersPagerAdapter2 = (OffersPagerAdapter) this.second;
                TradeType tradeType = TradeType.SELL;
                // Here host must be an ActiveTradesPagerFragment, and again position 0 differs
                // from all later positions.
                ActiveTradesPagerFragment fragment2 = (ActiveTradesPagerFragment) offersPagerAdapter2.host;
                String string2 = i == 0 ? fragment2.getString(2132018680) : fragment2.getString(2132018678);
                CustomTabLayout.configureTab(tabLayout2, tab, string2);
                return;
        }
    }

    @Override
    public void run(IScope scope) {
        switch (this.kind) {
            default:
                // A new User is built on each call, so the user set on the scope holds only this
                // id and email.
                io.sentry.protocol.User user = new io.sentry.protocol.User();
                user.setId((String) this.first);
                user.setEmail((String) this.second);
                scope.setUser(user);
        }
    }

    @Override
    public void onResponse(Object obj, PNStatus status) {
        // A null result, a null channel map, or no entry for the channel named by first all end
        // the callback with no effect; status is never examined.
        PNFetchMessagesResult fetchDetails = (PNFetchMessagesResult) obj;
        if (fetchDetails != null) {
            Map<String, List<PNFetchMessageItem>> channels = fetchDetails.getChannels();

            if (channels != null) {
                List<PNFetchMessageItem> list = channels.get((String) this.first);
                if (list != null) {
                    for (PNFetchMessageItem item : list) {
                        // Each message payload is turned into a string and passed on in list
                        // order; second must be the repository that receives it.
                        String rate = item.getMessage().toString();
                        ConversationRateRepository chatViewModel = (ConversationRateRepository) this.second;
                        chatViewModel.onMessage(rate);
                    }
                }
            }
        }
    }

}
