/*
 * Plain holder that keeps three collaborators together: a UseCaseE source, a
 * PaymentRequestValidator and an AuthErrorHandler stored as analytics. All three are final and set
 * in the constructor.
 */
package sendout3;

import app.auth4.AuthErrorHandler;

import wrap.UseCaseE;

public final class FlowDependencies {

    public final UseCaseE source;
    public final PaymentRequestValidator validator;
    public final AuthErrorHandler analytics;

    public FlowDependencies(UseCaseE source, PaymentRequestValidator validator, AuthErrorHandler analytics) {
        this.source = source;
        this.validator = validator;
        this.analytics = analytics;
    }

}
