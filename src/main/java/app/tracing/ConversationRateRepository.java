/*
 * Streams live conversion rates for a trade over PubNub. observeRates configures a new client,
 * subscribes it to the trade's channel and fetches that channel's latest stored message. Incoming
 * text goes to onMessage, which parses it with Moshi into a RateUpdate and emits it from the main
 * scope. The pubNub and channels fields record the client and channel list of the most recent
 * observeRates call.
 */
package app.tracing;
import com.squareup.moshi.internal.Util;

import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonAdapter;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.auth2.AuthTokenHolder;
import app.realtime.RealtimeListener;
import app.ui4.AmountInputKt;
import com.velravik.data.features.hedging.rateprovider.models.ConversationRateEntity;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import holder.ValueHolder;
import rates.AmountCurrency;
import rates.ConversationRate;
import rates.RateUpdate;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;

import timber.log.Timber;

public final class ConversationRateRepository {
    public PubNub pubNub;
    public List channels = EmptyList.INSTANCE;
    public final AuthTokenHolder uuidSource;
    public final MutableSharedFlow rateFlow;
    public final ValueHolder jsonHolder;
    public final String subscribeKey;

    public ConversationRateRepository(AuthTokenHolder uuidSource) {
        this.uuidSource = uuidSource;
        // With replay 1 and DROP_OLDEST, new collectors get the most recent update and emits never
        // suspend; an older unread value is simply replaced.
        this.rateFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        ValueHolder holder = new ValueHolder(5, false);
        Moshi.Builder builder = new Moshi.Builder();
        // The Moshi instance lives in the holder's value field, and onMessage casts it back to
        // Moshi.
        holder.value = builder.build();
        this.jsonHolder = holder;
        // Read once here; when the setting is null, no subscribe key is set on the client.
        this.subscribeKey = uuidSource.config.settings.setting("com.velravik.wallet.api.ApiConfig.pubnubSubscribeKey");
    }

    public final MutableSharedFlow observeRates(String tradeUUID) {
        List list = Collections.singletonList(tradeUUID);
        // The auth token becomes the PubNub uuid, but only when it is non-null.
        String uuid = uuidSource.getToken();
        PNConfiguration configuration = new PNConfiguration();
        // PubNub's server: the origin setting, a URL whose scheme says whether the connection is secure.
        android.net.Uri origin = android.net.Uri.parse(uuidSource.config.settings.setting("com.velravik.wallet.api.ApiConfig.pubnubOrigin"));
        configuration.setOrigin(origin.getEncodedAuthority());
        // Only an exact lowercase https scheme turns on a secure connection; a setting with no
        // scheme gives a null scheme, so secure is false.
        configuration.setSecure("https".equals(origin.getScheme()));
        String subscribeKey = this.subscribeKey;
        if (subscribeKey != null) {
            configuration.setSubscribeKey(subscribeKey);
        }
        if (uuid != null) {
            configuration.setUuid(uuid);
        }
        // Every call builds a fresh client and overwrites pubNub and channels, so these fields
        // describe only the latest trade.
        PubNub pubnub = new PubNub(configuration);
        pubNub = pubnub;
        channels = list;
        // The listener is given both the client and this repository.
        pubnub.addListener(new RealtimeListener(1, pubnub, this));
        PubNub member = pubNub;
        if (member != null) {
            member.subscribe().channels(Collections.singletonList(tradeUUID)).execute();
            // load the latest message so a rate is available before the next update arrives
            member.fetchMessages().channels(Collections.singletonList(tradeUUID)).end(new Date().getTime()).maximumPerChannel(1).async(new TaggedDispatcher(0, tradeUUID, this));
        }
        // The same rateFlow instance is returned on every call, whatever tradeUUID is passed.
        return rateFlow;
    }

    public final void onMessage(String message) {
        Moshi parser = (Moshi) this.jsonHolder.value;
        // An adapter is looked up for every message, with no annotations.
        JsonAdapter adapter = parser.adapter(ConversationRateEntity.class, Util.NO_ANNOTATIONS, null);
        ConversationRateEntity entity;
        try {
            entity = (ConversationRateEntity) adapter.fromJson(message);
        } catch (IOException e) {
            // Malformed input is logged and the message dropped; a JSON null also yields a null
            // entity and is skipped.
            Timber.e(e);
            entity = null;
        }
        if (entity != null) {
            AmountCurrency buyMaxConversionLimit = AmountInputKt.toAmountCurrency(entity.getBuyMaxConversionLimit());
            AmountCurrency buyMinConversionLimit = AmountInputKt.toAmountCurrency(entity.getBuyMinConversionLimit());
            AmountCurrency buyQuantityRemaining = AmountInputKt.toAmountCurrency(entity.getBuyQuantityRemaining());
            AmountCurrency sellMaxConversionLimit = AmountInputKt.toAmountCurrency(entity.getSellMaxConversionLimit());
            AmountCurrency sellMinConversionLimit = AmountInputKt.toAmountCurrency(entity.getSellMinConversionLimit());
            AmountCurrency sellQuantityRemaining = AmountInputKt.toAmountCurrency(entity.getSellQuantityRemaining());
            AmountCurrency servicePriceAsk = AmountInputKt.toAmountCurrency(entity.getServicePriceAsk());
            AmountCurrency servicePriceBid = AmountInputKt.toAmountCurrency(entity.getServicePriceBid());
            // The local names don't follow their sources: errorReported holds the instrument,
            // retryCount the expired timestamp and phone the id. ConversationRate takes them as
            // timestamp, id, instrument, between the buy and sell amounts.
            String errorReported = entity.getInstrument();
            int retryCount = entity.getExpiredTimestamp();
            String phone = entity.getId();
            RateUpdate updated = new RateUpdate(new ConversationRate(buyMaxConversionLimit, buyMinConversionLimit, buyQuantityRemaining, retryCount, phone, errorReported, sellMaxConversionLimit, sellMinConversionLimit, sellQuantityRemaining, servicePriceAsk, servicePriceBid));
            // Emission runs in a coroutine on a new MainScope rather than on the calling thread,
            // with the repository and the update handed to EventForwarder.
            CoroutineLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), null, null, new EventForwarder(this, updated, null), 3);
        }
    }
}
