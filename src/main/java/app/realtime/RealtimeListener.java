package app.realtime;

import app.tracing.ConversationRateRepository;

import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.objects_api.channel.PNChannelMetadataResult;
import com.pubnub.api.models.consumer.objects_api.membership.PNMembershipResult;
import com.pubnub.api.models.consumer.objects_api.uuid.PNUUIDMetadataResult;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;
import com.pubnub.api.models.consumer.pubsub.PNSignalResult;
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult;
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult;

/**
 * The subscription listener of a rate repository: each message on the subscribed channels is
 * handed to the repository as JSON text. Kind 1 is the conversation-rate listener; the client it
 * listens on is kept for the caller.
 */
public final class RealtimeListener extends SubscribeCallback {
    public final int kind;
    public final PubNub pubNub;
    public final ConversationRateRepository repository;

    public RealtimeListener(int kind, PubNub pubNub, ConversationRateRepository repository) {
        this.kind = kind;
        this.pubNub = pubNub;
        this.repository = repository;
    }

    @Override
    public void message(PubNub pubnub, PNMessageResult result) {
        if (result.getMessage() != null) {
            repository.onMessage(result.getMessage().toString());
        }
    }

    @Override
    public void status(PubNub pubnub, PNStatus status) {
    }

    @Override
    public void presence(PubNub pubnub, PNPresenceEventResult result) {
    }

    @Override
    public void signal(PubNub pubnub, PNSignalResult result) {
    }

    @Override
    public void uuid(PubNub pubnub, PNUUIDMetadataResult result) {
    }

    @Override
    public void channel(PubNub pubnub, PNChannelMetadataResult result) {
    }

    @Override
    public void membership(PubNub pubnub, PNMembershipResult result) {
    }

    @Override
    public void messageAction(PubNub pubnub, PNMessageActionResult result) {
    }

    @Override
    public void file(PubNub pubnub, PNFileEventResult result) {
    }
}
