/*
 * Three verification kinds, each with a string in value, plus one shared VerificationFactory.
 */
package app.verification.domain;

public enum VerificationType {

    ID("idVerification"),
    DOCUMENT("documentVerification"),
    VIDEO("videoVerification");


    public static final VerificationFactory factory = new VerificationFactory();

    public final String value;


    VerificationType(String value) {
        this.value = value;
    }

}
