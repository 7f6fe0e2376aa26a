package app.solronix.releasecrypto2fa;

/** A button press on the release-crypto 2FA screen; distinct instances told apart by identity. */
public final class ReleaseCrypto2faEvent implements ReleaseCrypto2FaEvent {
    public static final ReleaseCrypto2faEvent PRIMARY = new ReleaseCrypto2faEvent();
    public static final ReleaseCrypto2faEvent SECONDARY = new ReleaseCrypto2faEvent();
    public static final ReleaseCrypto2faEvent TERTIARY = new ReleaseCrypto2faEvent();
    public static final ReleaseCrypto2faEvent QUATERNARY = new ReleaseCrypto2faEvent();
}
