/*
 * Provides one shared TwoFactorAction value, Instance, which holds no state.
 */
package app.phoneverify;

public final class PhoneVerifyEffect extends TwoFactorAction {
    public static final PhoneVerifyEffect Instance = new PhoneVerifyEffect();
}
