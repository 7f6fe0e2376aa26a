package app.ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import securityquestions.CallbackDispatcher;
import screens.ScreenEvent;

/**
 * Kind 15 of {@link DeferredAction} moved here: a click callback of a library view binder
 * (io.sentry.internal.debugmeta.c_2) that R8 merged into it. It is reached only from that
 * binder's own library body, which is itself kept off the build, and it reads a field the binder
 * does not have as served, so this file stays off the build too.
 */
final class LibraryDeferredAction implements Function0 {
    public final int kind;
    public final Object target;

    LibraryDeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 15:
                ((CallbackDispatcher) ((io.sentry.internal.debugmeta.c_2) target).c).invoke(ScreenEvent.DEFAULT);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
