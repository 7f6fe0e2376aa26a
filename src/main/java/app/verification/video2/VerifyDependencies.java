package app.verification.video2;

import B3.j_2;

public final class VerifyDependencies {
    /**
     * The field is final, so the dependency object passed in cannot be replaced after
     * construction.
     */
    public final j_2 dependencies;

    public VerifyDependencies(j_2 domainDependencies) {
        this.dependencies = domainDependencies;
    }
}
