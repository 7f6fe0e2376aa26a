/*
 * Fixed, ordered list of the fourteen feature flags treated as campaign flags: ConfigResolver
 * seeds remote-config defaults from their keys and enabled values, and a mode-0 PriorityHandler
 * accepts only these flags.
 */
package app.remoteconfig;

import kotlin.collections.CollectionsKt;
import java.util.List;

import config.flags.FeatureFlag;


public abstract class CampaignTypes {
    public static final List campaignTypes = CollectionsKt.listOf(new FeatureFlag[]{FeatureFlag.OTM_CAMPAIGN, FeatureFlag.TRON_SUPPORT, FeatureFlag.BENEFICIARY_DETAILS, FeatureFlag.MARKETPLACE_WEB, FeatureFlag.LIGHTNING_WEB, FeatureFlag.BANK_TRANSFER_WEB, FeatureFlag.BUYER_BANK_TRANSFER_WEB, FeatureFlag.SELLER_BANK_TRANSFER_WEB, FeatureFlag.NATIVE_TRADE_CHAT, FeatureFlag.COHESIVE_ACCOUNT_NOTIFICATION, FeatureFlag.WALLET_NEW, FeatureFlag.CONVERT_CRYPTO_NEW, FeatureFlag.RECEIVE_CRYPTO_NEW, FeatureFlag.SEND_CRYPTO_NEW});
}
