/*
 * Provides a single shared instance, intro, of this SetupStep subtype.
 */
package twofactor;

public final class IntroStep extends SetupStep {

    public final static IntroStep intro = new IntroStep();
}
