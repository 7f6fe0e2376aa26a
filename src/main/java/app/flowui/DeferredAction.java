package app.flowui;

import offers.domain.OfferDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call that forwards param1 and param2 to receiver. flags decides which function type
 * receiver is cast to.
 */
public final class DeferredAction implements Function0 {

    public final Object receiver;
    public final OfferDomainModel param1;
    public final int param2;
    public final int flags;

    public DeferredAction(Object receiver, OfferDomainModel param1, int param2, int flags) {
        this.flags = flags;
        this.receiver = receiver;
        this.param1 = param1;
        this.param2 = param2;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls a three-argument callback, any other value a two-argument one.
        switch (flags) {
            case 0: {
                // receiver must be a kotlin.jvm.functions.Function3 here, or the cast throws ClassCastException. The third
                // argument is always false.
                Integer obj = param2;
                Boolean retained = Boolean.FALSE;

                ((kotlin.jvm.functions.Function3) receiver).invoke(param1, obj, retained);

                return Unit.INSTANCE;
            }
            default: {
                // Any non-zero flags value requires receiver to be a Function2.
                Integer obj = param2;
                ((Function2) receiver).invoke(param1, obj);
                return Unit.INSTANCE;
            }
        }
    }
}
