/*
 * Memberless abstract base type; KycStep extends it, adding six singletons.
 */
package app.ui.bindings2;

public abstract class VerificationDestination {
}
