/*
 * Turns a captcha outcome into a sign-in view model event, the branch chosen by kind. Kind 0 casts
 * its argument to CaptchaResult and emits CaptchaSuccessInput; any other kind casts it to
 * Throwable and emits CaptchaErrorInput. Both return Unit, and a wrongly typed argument throws
 * ClassCastException.
 */
package app.login2;

import app.captcha2.CaptchaResult;
import com.velravik.features.signin.SignInFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignInResultHandler implements Function1 {

    public final int kind;

    public final SignInFragment fragment;

    public SignInResultHandler(SignInFragment signInFragment, int i) {
        this.kind = i;
        this.fragment = signInFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                CaptchaResult captchaResult = (CaptchaResult) p1;
                // The view model is fetched from the fragment on each call rather than kept here.
                this.fragment.getViewModel().emitEvent(new CaptchaSuccessInput(captchaResult));
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) p1;
                this.fragment.getViewModel().emitEvent(new CaptchaErrorInput(error));
                return Unit.INSTANCE;
        }
    }

}
