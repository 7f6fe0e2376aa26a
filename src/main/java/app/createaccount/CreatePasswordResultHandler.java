/*
 * Routes captcha outcomes into the password fragment's view model. Variant 0 expects a
 * CaptchaResult and dispatches CaptchaSuccess; any other variant expects a Throwable and
 * dispatches CaptchaError. Both return Unit.
 */
package app.createaccount;

import app.captcha2.CaptchaResult;

import com.velravik.features.createaccount.password.CreatePasswordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CreatePasswordResultHandler implements Function1 {
    public final int variant;
    public final CreatePasswordFragment fragment;

    public CreatePasswordResultHandler(CreatePasswordFragment createPasswordFragment, int i) {
        this.variant = i;
        this.fragment = createPasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                CaptchaResult captchaResult = (CaptchaResult) obj;
                this.fragment.getViewModel().dispatch(new CaptchaSuccess(captchaResult));
                return Unit.INSTANCE;
            default:
                // The cast throws ClassCastException if anything else arrives, so each instance's
                // variant must match the callback it is registered on.
                Throwable th = (Throwable) obj;
                this.fragment.getViewModel().dispatch(new CaptchaError(th));
                return Unit.INSTANCE;
        }
    }
}
