/*
 * Lists document kinds, each paired with a string code read through getValue. Some codes differ
 * from the constant name: DRIVER_LICENSE carries DRIVING_LICENSE, PHONE_BILL carries PB and
 * AADHAAR_CARD carries AADHAAR_C.
 */
package app.kyc;

import org.jetbrains.annotations.NotNull;

public enum IdDocumentType {
    PASSPORT("PASSPORT"),
    DOMESTIC_PASSPORT("DOMESTIC_PASSPORT"),
    ID_CARD("ID_CARD"),
    DRIVER_LICENSE("DRIVING_LICENSE"),
    PHONE_BILL("PB"),
    UTILITY_BILL("UB"),
    TAX_RETURN("TR"),
    BANK_STATEMENT("BS"),
    CREDIT_CARD_STATEMENT("CCS"),
    VOTER_ID("VOTER_ID"),
    NIN("NIN"),
    AADHAAR_CARD("AADHAAR_C");
    
    public final String code;
    
    @NotNull
    public static final PaymentMethodKindCompanion Companion = new PaymentMethodKindCompanion();
    
    IdDocumentType(String code) {
        this.code = code;
    }

    /** The wire value under the name that the request builders read (value). */
    public String getValue() {
        return code;
    }
}
