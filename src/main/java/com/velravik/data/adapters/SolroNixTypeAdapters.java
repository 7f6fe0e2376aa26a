package com.velravik.data.adapters;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonAdapter;

import com.squareup.moshi.internal.Util;

import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixMessageDataEntity$SolroNixAttachmentUploadedMessageEntity;
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixMessageDataEntity$SolroNixBankDetailsMessageEntity;
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixMessageDataEntity$SolroNixOnlineWalletQrCodeMessageEntity;
import com.velravik.data.features.marketplacenew.solronix.entities.SolroNixMessageDataEntity$SolroNixTextMessageEntity;
import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixMessageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The static block runs once when the class loads; a null or repeated label throws there, so the
 * class fails to initialise.
 */
public abstract class SolroNixTypeAdapters {
    public static final PolymorphicJsonAdapterFactory solroNixAdapter;
    public static final Object solroNixEventAdapter;
    public static final Object tradeStatusAdapter;

    static {
        String typeName = SolroNixMessageType.TRADE_ATTACH_UPLOADED.getTypeName();
        String typeName2 = SolroNixMessageType.ONLINE_WALLET_QR_CODE.getTypeName();
        String typeName3 = SolroNixMessageType.BANK_ACCOUNT_INSTRUCTION.getTypeName();
        String typeName4 = SolroNixMessageType.BANK_ACCOUNT.getTypeName();
        // Labels and entity classes grow in parallel: the label at each index belongs to the class
        // at the same index.
        List list = Collections.emptyList();
        List list2 = Collections.emptyList();
        if (typeName == null) {
            throw new NullPointerException("label == null");
        }
        if (list.contains(typeName)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        // Each step copies into a new list rather than adding to the empty immutable ones.
        ArrayList arrayList = new ArrayList<>(list);
        arrayList.add(typeName);
        ArrayList arrayList2 = new ArrayList<>(list2);
        arrayList2.add(SolroNixMessageDataEntity$SolroNixAttachmentUploadedMessageEntity.class);
        if (typeName2 == null) {
            throw new NullPointerException("label == null");
        }
        if (arrayList.contains(typeName2)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }
        ArrayList arrayList3 = new ArrayList<>(arrayList);
        arrayList3.add(typeName2);
        ArrayList arrayList4 = new ArrayList<>(arrayList2);
        arrayList4.add(SolroNixMessageDataEntity$SolroNixOnlineWalletQrCodeMessageEntity.class);
        // Both bank type names are given with the same bank details entity.
        PolymorphicJsonAdapterFactory factory = new PolymorphicJsonAdapterFactory(arrayList3, arrayList4, null)
                .b(SolroNixMessageDataEntity$SolroNixBankDetailsMessageEntity.class, typeName3)
                .b(SolroNixMessageDataEntity$SolroNixBankDetailsMessageEntity.class, typeName4);
        Moshi.Builder builder = new Moshi.Builder();
        // The text message entity has no label; it is built separately and passed on its own.
        JsonAdapter textMessageAdapter = new Moshi(builder).b(SolroNixMessageDataEntity$SolroNixTextMessageEntity.class, Util.NO_ANNOTATIONS, null);
        // Rebuilt from the first factory's parts, with the text adapter where the first
        // construction passed null.
        solroNixAdapter = new PolymorphicJsonAdapterFactory(factory.a, factory.b, textMessageAdapter);
        solroNixEventAdapter = TypeAdapters$SolroNix$SolroNixEventTypeAdapter.INSTANCE;
        tradeStatusAdapter = TypeAdapters$SolroNix$TradeStatusAdapter.INSTANCE;
    }
}
