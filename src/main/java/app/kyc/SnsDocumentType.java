/*
 * Document types passed to the SDK's document definition, each with its SDK code; DRIVER_LICENSE
 * sends DRIVERS.
 */
package app.kyc;

public enum SnsDocumentType {
    PASSPORT("PASSPORT"),
    ID_CARD("ID_CARD"),
    DRIVER_LICENSE("DRIVERS"),
    UTILITY_BILL("UTILITY_BILL");
    
    public final String code;
    
    SnsDocumentType(String code) {
        this.code = code;
    }
}
