package app.login2;

/**
 * Distinct singleton actions with no equals; only identity tells them apart.
 */
public final class SignInEvent implements SignInAction {

    public static final SignInEvent first = new SignInEvent();

    public static final SignInEvent second = new SignInEvent();

    public static final SignInEvent third = new SignInEvent();

    public static final SignInEvent fourth = new SignInEvent();

    public static final SignInEvent fifth = new SignInEvent();

    public static final SignInEvent sixth = new SignInEvent();

    public static final SignInEvent seventh = new SignInEvent();

    /** A tap on the terms of service link. */
    public static final SignInEvent OpenTermsOfService = new SignInEvent();

    /** A tap on the privacy policy link. */
    public static final SignInEvent OpenPrivacyPolicy = new SignInEvent();

}
