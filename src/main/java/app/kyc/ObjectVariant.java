package app.kyc;

/**
 * Four distinct instances with no equals override, so compare them by identity.
 */
public final class ObjectVariant extends SealedBase {

    public static final ObjectVariant first = new ObjectVariant();

    public static final ObjectVariant second = new ObjectVariant();

    public static final ObjectVariant third = new ObjectVariant();
    public static final ObjectVariant fourth = new ObjectVariant();

    // The verification host's steps, in the order of its "start_destination" argument (0 to 3).
    public static final ObjectVariant Email = first;
    public static final ObjectVariant Address = second;
    public static final ObjectVariant Id = third;
    public static final ObjectVariant Selfie = fourth;
}
