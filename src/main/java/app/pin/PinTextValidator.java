/*
 * Suspend lambda that takes a String, a Boolean and a continuation. invoke copies the two values
 * into a fresh instance bound to that continuation and runs it immediately. invokeSuspend computes
 * the result from those copies without suspending, so each call gets its own fields.
 */
package app.pin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import app.keypad.PinConfirmState;
import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.text.StringsKt;

// Variant 0 combines the text and the flag into a Boolean, any other variant into a PinConfirmState.
public final class PinTextValidator extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public String p$0;
    public boolean Z$0;
    public final int variant;

    /**
     * The arity is passed through unchanged, but invoke always builds new instances with 3: the
     * two values plus the continuation.
     */
    public PinTextValidator(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        String str = (String) obj;
        // A null Boolean argument fails here on unboxing with NullPointerException.
        boolean bool = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (variant) {
            case 0: {
                PinTextValidator pinTextValidator = new PinTextValidator(3, 0, continuation);
                pinTextValidator.p$0 = str;
                pinTextValidator.Z$0 = bool;
                return pinTextValidator.invokeSuspend(Unit.INSTANCE);
            }
            // Any nonzero variant is rebuilt as variant 1. That gives the same result, because
            // invokeSuspend only singles out 0.
            default: {
                PinTextValidator pinTextValidator = new PinTextValidator(3, 1, continuation);
                pinTextValidator.p$0 = str;
                pinTextValidator.Z$0 = bool;
                return pinTextValidator.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                SettingsRows.throwIfFailure(obj);
                // True only when the text is empty or whitespace and the flag is set. For example,
                // ("  ", true) gives true, while ("12", true) and ("", false) give false.
                return StringsKt.isBlank(this.p$0) && this.Z$0;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                SettingsRows.throwIfFailure(obj);
                return new PinConfirmState(this.p$0, this.Z$0);
            }
        }
    }
}
