/*
 * Three distinct singletons, compared by identity, posted to verificationResult: proceed, back and
 * retry.
 */
package app.verification.personal;

public final class PersonalInfoStep extends PersonalInfoEvent {
    public static final PersonalInfoStep PROCEED = new PersonalInfoStep();
    public static final PersonalInfoStep BACK = new PersonalInfoStep();
    public static final PersonalInfoStep RETRY = new PersonalInfoStep();
}
