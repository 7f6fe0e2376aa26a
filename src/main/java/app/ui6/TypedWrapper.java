package app.ui6;

/**
 * The constructor argument kind picks which role this instance serves, and value holds that role's
 * object: kind 19 is the KYC launcher's holder of the verification repository. The library roles
 * that R8 merged in (kinds 12, 15 to 17, 20 and the rest) stand in LibraryTypedWrapper.java,
 * outside the build.
 */
public class TypedWrapper {
    public final int kind;
    public Object value;

    public TypedWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
