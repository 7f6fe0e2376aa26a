/*
 * Feature flags exposed as menu items. Each of the seventeen constants carries a key string, a
 * title, a description and an enabled boolean, and the MenuItemModel getters return them.
 * isSelectable reports enabled rather than any separate selection state. Eight constants are true
 * and nine are false. The values are fixed in the constants, so changing a flag means editing its
 * constant.
 */
package config.flags;

import app.menu.MenuItemModel;

public enum FeatureFlag implements MenuItemModel {

    USE_JWT_IN_WEBVIEW("android_use_jwt_in_webview", "Use JWT in webview", "Use JWT in webview instead of auto login token", false),

    COHESIVE_ACCOUNT_NOTIFICATION("android_cohesive_account_notification", "Cohesive account notification", "cohesive account notification", false),

    NATIVE_TRADE_CHAT("android_native_trade_chat", "Native trade chat", "Flag for showing or hiding chat screens", false),

    OTM_CAMPAIGN("android_otm_campaign", "Handles OTM campaign reward code", "Flag for handling OTM campaign reward code", true),

    TRON_SUPPORT("android_tron_functionality", "Tron functionality", "Flag for enabling Tron functionality", true),

    /**
     * The key text differs from the constant name, so anything matching by key must use the
     * string, not the name.
     */
    BENEFICIARY_DETAILS("android_travel_rule", "Beneficiary details screen", "Beneficiary details screen", true),

    MARKETPLACE_WEB("android_marketplace_web", "Web marketplace", "Web marketplace", false),

    LIGHTNING_WEB("android_lightning_web", "Web lightning", "Web lightning", true),

    BANK_TRANSFER_WEB("android_bank_transfer_web", "Web bank transfers", "Web bank transfers", true),

    BUYER_BANK_TRANSFER_WEB("android_buyer_bank_transfer_web", "Web buyer bank transfers","Web buyer bank transfers", true),

    SELLER_BANK_TRANSFER_WEB("android_seller_bank_transfer_web", "Web seller bank transfers", "Web seller bank transfers", true),

    /**
     * One of two keys without the android_ prefix, so prefix-based matching would skip it.
     */
    USE_SWAP_HEDGING_QUOTES("feature_flag_hedging_service_swap_only_enabled", "Use swap hedging quotes", "Use swap hedging quotes instead of default ones", false),

    WALLET_NEW("android_wallet_new", "Use new redesigned wallet", "Use new redesigned wallet", false),

    /**
     * Also lacks the android_ prefix used by most keys.
     */
    RECOMMENDED_OFFERS_ENABLED("recommended_offers_enabled", "Enable Recommended Offers", "Fetch and display recommended offers on Marketplace screen", true),

    CONVERT_CRYPTO_NEW("android_convert_crypto_new", "Use new redesigned crypto conversion screen", "Use new redesigned crypto conversion screen", false),

    RECEIVE_CRYPTO_NEW("android_receive_crypto_new", "Use new redesigned receive crypto screen", "Use new redesigned receive crypto screen", false),

    SEND_CRYPTO_NEW("android_send_crypto_new", "Use new redesigned send crypto screen", "Use new redesigned send crypto screen", false);

    public final String key;
    public final String title;
    public final String description;
    /**
     * Final with no setter; every use of a constant sees the same value across the app.
     */
    public final boolean enabled;

    FeatureFlag(String key, String title, String description, boolean enabled) {
        this.key = key;
        this.title = title;
        this.description = description;
        this.enabled = enabled;
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean isSelectable() {
        // Returns enabled, so TRON_SUPPORT is selectable and WALLET_NEW is not.
        return enabled;
    }

    @Override
    public final String getDescription() {
        return description;
    }
}
