/*
 * Immutable holder for a ChangePasswordApi.
 */
package wrapper2;

import app.auth3.ChangePasswordApi;

public final class SourceWrapper {
    public final ChangePasswordApi source;

    public SourceWrapper(ChangePasswordApi changePasswordApi) {
        this.source = changePasswordApi;
    }
}
