/*
 * Empty base type for setup steps; IntroStep and DoneStep extend it, each with one shared
 * instance.
 */
package twofactor;

public abstract class SetupStep {
}
