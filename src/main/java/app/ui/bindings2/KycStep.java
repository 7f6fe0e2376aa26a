/*
 * Defines six distinct KycStep singletons for verification destinations; with no equals override,
 * they compare by identity.
 */
package app.ui.bindings2;

public final class KycStep extends VerificationDestination {
    public static final KycStep addressStep;
    public static final KycStep emailStep;
    public static final KycStep idStep;
    public static final KycStep noneStep;
    public static final KycStep phoneStep;
    public static final KycStep videoStep;

    static {
        KycStep simpl = new KycStep();
        idStep = simpl;
        KycStep simpl2 = new KycStep();
        addressStep = simpl2;
        KycStep simpl3 = new KycStep();
        videoStep = simpl3;
        KycStep simpl4 = new KycStep();
        emailStep = simpl4;
        KycStep simpl5 = new KycStep();
        phoneStep = simpl5;
        KycStep simpl6 = new KycStep();
        noneStep = simpl6;
    }
}
