/*
 * Provides a single shared instance, done, of this SetupStep subtype.
 */
package twofactor;

public final class DoneStep extends SetupStep {

    public final static DoneStep done = new DoneStep();
}
