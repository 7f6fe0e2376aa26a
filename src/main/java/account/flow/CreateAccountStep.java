/*
 * Five ordered steps. HostContentComposable counts them to size its step indicator.
 */
package account.flow;

public enum CreateAccountStep {
    EMAIL_INPUT,
    PASSWORD_INPUT,
    EMAIL_VERIFICATION,
    PHONE_INPUT,
    PHONE_VERIFICATION
}
