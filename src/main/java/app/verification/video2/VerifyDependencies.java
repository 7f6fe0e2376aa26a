/*
 * Wraps one VerifyArguments value, stored unchanged in the dependencies field.
 */
package app.verification.video2;

import builders.VerifyArguments;

public final class VerifyDependencies {
    public final VerifyArguments dependencies;

    public VerifyDependencies(VerifyArguments domainDependencies) {
        this.dependencies = domainDependencies;
    }
}
