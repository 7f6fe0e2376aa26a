/*
 * Builds a Moshi polymorphic adapter factory once, at class load, and publishes it with the event
 * and trade status adapters. The factory reads a JSON message object and picks one of the message
 * entity subtypes from its "type" label. The static block reads four labels from the domain
 * message type enum and registers a subtype for each. It then sets a text message adapter as the
 * fallback.
 */
package com.velravik.data.adapters;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.internal.Util;

import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixMessageDataEntity;
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixMessageDataEntity.SolroNixAttachmentUploadedMessageEntity;
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixMessageDataEntity.SolroNixBankDetailsMessageEntity;
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixMessageDataEntity.SolroNixOnlineWalletQrCodeMessageEntity;
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixMessageDataEntity.SolroNixTextMessageEntity;
import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixMessageType;


public abstract class SolroNixTypeAdapters {
    public static final PolymorphicJsonAdapterFactory solroNixAdapter;
    public static final Object solroNixEventAdapter;
    public static final Object tradeStatusAdapter;

    static {
        // The labels come from the enum, so the JSON values follow its type names. Moshi's
        // withSubtype rejects a label that is already registered, so these four names must all
        // differ, or class loading fails.
        String typeName = SolroNixMessageType.TRADE_ATTACH_UPLOADED.getTypeName();
        String typeName2 = SolroNixMessageType.ONLINE_WALLET_QR_CODE.getTypeName();
        String typeName3 = SolroNixMessageType.BANK_ACCOUNT_INSTRUCTION.getTypeName();
        String typeName4 = SolroNixMessageType.BANK_ACCOUNT.getTypeName();
        // Both bank type names are given with the same bank details entity; "type" holds the label.
        PolymorphicJsonAdapterFactory factory = PolymorphicJsonAdapterFactory.of(SolroNixMessageDataEntity.class, "type")
                .withSubtype(SolroNixAttachmentUploadedMessageEntity.class, typeName)
                .withSubtype(SolroNixOnlineWalletQrCodeMessageEntity.class, typeName2)
                .withSubtype(SolroNixBankDetailsMessageEntity.class, typeName3)
                .withSubtype(SolroNixBankDetailsMessageEntity.class, typeName4);
        // A new, plain Moshi with no added adapters or factories builds the fallback, so text
        // messages are read without this polymorphic factory.
        Moshi.Builder builder = new Moshi.Builder();
        // Util.NO_ANNOTATIONS asks for the adapter with no qualifier annotations.
        JsonAdapter textMessageAdapter = builder.build().adapter(SolroNixTextMessageEntity.class, Util.NO_ANNOTATIONS, null);
        // Messages of any other type read as text messages.
        solroNixAdapter = factory.withFallbackJsonAdapter(textMessageAdapter);
        // Both remaining adapters are shared singletons held in TypeAdapters.SolroNix.
        solroNixEventAdapter = TypeAdapters.SolroNix.SolroNixEventTypeAdapter.INSTANCE;
        tradeStatusAdapter = TypeAdapters.SolroNix.TradeStatusAdapter.INSTANCE;
    }
}
