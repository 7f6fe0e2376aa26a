/*
 * Wraps one AutoLoginTokenApi reference, fixed at construction; it adds no behaviour.
 */
package app.login3;

import auth2.AutoLoginTokenApi;

public final class SourceHolder {
    public final AutoLoginTokenApi source;

    public SourceHolder(AutoLoginTokenApi autoLoginTokenApi) {
        this.source = autoLoginTokenApi;
    }
}
