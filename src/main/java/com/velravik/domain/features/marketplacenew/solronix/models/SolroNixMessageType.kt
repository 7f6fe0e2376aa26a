/*
 * Lists the chat message kinds, each tied to the exact string held in typeName. Most strings are
 * the constant name in lowercase snake_case; for example, TRADE_ESCROW_FUNDED maps to
 * "trade_escrow_funded". The four entries before UNKNOWN use hyphens instead, so a lookup has to
 * compare typeName rather than derive the string from name. Changing a constant's typeName changes
 * which incoming string it matches, while renaming the constant alone does not.
 */
package com.velravik.domain.features.marketplacenew.solronix.models

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the enum, so its constants survive in
 * release builds.
 */
@Keep
enum class SolroNixMessageType(val typeName: String) {
    MSG("msg"),
    TRADE_ATTACH_UPLOADED("trade_attach_uploaded"),
    TRADE_ATTACH_UPLOADED_SILENT("trade_attach_uploaded_silent"),
    TRADE_ATTACH_UPLOADED_BY_MODERATOR("trade_attach_uploaded_by_moderator"),
    TRADE_ESCROW_FUNDED("trade_escrow_funded"),
    TRADE_CRYPTO_IN_ESCROW("trade_crypto_in_escrow"),
    TRADE_CRYPTO_NOT_IN_ESCROW("trade_crypto_not_in_escrow"),
    TRADE_INFO("trade_info"),
    TRADE_REPORT_PROBLEM("trade_report_problem"),
    SERVICE_MESSAGE("service_message"),
    MARKED_PAID("marked_paid"),
    PROOF_ADDED("proof_added"),
    RELEASED_COMPLETED("released_completed"),
    TRADE_CANCELLED("trade_cancelled"),
    TRADE_CANCELLED_USER_CHAT("trade_cancelled_user_chat"),
    TRADE_CANCELLED_ADMIN("trade_cancelled_admin"),
    TRADE_CANCELLED_WITHOUT_ESCROW("trade_cancelled_without_escrow"),
    TRADE_PUSHED_BY_MOD("trade_pushed_by_mod"),
    TRADE_EXPIRING("trade_expiring"),
    TRADE_EXPIRED("trade_expired"),
    TRADE_DISPUTE_STARTED("trade_dispute_started"),
    TRADE_DISPUTE_FINISHED("trade_dispute_finished"),
    TRADE_DISPUTE_FINISHED_WINNER("trade_dispute_finished_winner"),
    MODERATOR_MESSAGE("moderator_message"),
    DISPUTE_DISCLAIMER_MESSAGE("dispute_disclaimer_message"),
    PARTNER_MESSAGE("partner_message"),
    CEX_DIRECT_MESSAGE("cex_direct_message"),
    ITEZ_DIRECT_MESSAGE("itez_direct_message"),
    USER_BLOCKED_MESSAGE("user_blocked_message"),
    VELRAVIK_MESSAGE("velravik_message"),
    PAYPAL_EMAIL_FOR_SEND("paypal_email_for_send"),
    GCC_RECEIPT_ACCEPTED_BUYER("gcc_receipt_accepted_buyer"),
    GCC_RECEIPT_ACCEPTED_SELLER("gcc_receipt_accepted_seller"),
    GCC_TRADE_ACCEPTED_BUYER("gcc_trade_accepted_buyer"),
    GCC_TRADE_ACCEPTED_SELLER("gcc_trade_accepted_seller"),
    GCC_TRADE_PAID_BUYER("gcc_trade_paid_buyer"),
    GCC_TRADE_PAID_SELLER("gcc_trade_paid_seller"),
    TRADE_REOPENED_ADMIN("trade_reopened_admin"),
    FRAUD_ALERT_MESSAGE("fraud_alert_message"),
    GCC_GUIDED_SERVICE_MESSAGE("gcc_guided_service_message"),
    FULL_NAME_VISIBILITY_CHANGED_CORPORATE_ACCOUNT("full_name_visibility_changed_corporate_account"),
    COINCLOCKING_DETECTED("coinclocking_detected"),
    CHAT_UPLOAD("chat_upload"),
    EXTERNAL_DEPOSIT_WITH_TRADES("external_deposit_with_trades"),
    UI_TYPE_HIDDEN_MESSAGE("ui_type_hidden_message"),
    /**
     * From here on the strings are hyphenated, unlike every entry above, so lowercasing the name
     * and keeping underscores would produce the wrong value.
     */
    ONLINE_WALLET_QR_CODE("online-wallet-qr-code"),
    BANK_ACCOUNT_INSTRUCTION("bank-account-instruction"),
    BANK_ACCOUNT_SHARE("bank-account-share"),
    BANK_ACCOUNT("bank-account"),
    /**
     * The semicolon after the last constant is required because the enum body goes on to declare a
     * companion object.
     */
    UNKNOWN("unknown")
    ;

    /**
     * This empty companion lets extension functions be declared as SolroNixMessageType.<name>.
     */
    companion object
}
