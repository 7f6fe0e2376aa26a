package app.kyc;

/**
 * Four distinct instances with no equals override, so compare them by identity.
 */
public final class ObjectVariant extends SealedBase {

    public static final ObjectVariant first = new ObjectVariant();

    public static final ObjectVariant second = new ObjectVariant();

    public static final ObjectVariant third = new ObjectVariant();
    public static final ObjectVariant fourth = new ObjectVariant();
}
