/*
 * Wraps one ComponentHolder as setupData and carries it unchanged.
 */
package app.phoneverify;

import app.data.ComponentHolder;

public final class TwoFactorSetupHolder {
    public final ComponentHolder setupData;

    public TwoFactorSetupHolder(ComponentHolder setupData) {
        this.setupData = setupData;
    }
}
