/*
 * Exposes one shared instance, INSTANCE, of an empty DefaultBase subclass.
 */
package app.kyc;

public final class DefaultVariant extends DefaultBase {

    public static final DefaultVariant INSTANCE = new DefaultVariant();
}
