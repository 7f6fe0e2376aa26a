/*
 * Provides two distinct shared instances, sending and verifying, of this SetupStateBase subtype.
 */
package twofactor;

public final class CodeSetupState extends SetupStateBase {

    public final static CodeSetupState sending = new CodeSetupState();

    public final static CodeSetupState verifying = new CodeSetupState();
}
