/*
 * A singleton ThrowingHandler: fail throws the result of NotificationEvent.failure on the
 * throwable and ignores debugInfo. The class's static block registers one value with
 * ToStringFormatter.
 */
package app.ui.components2;

import app.draw.ToStringFormatter;
import app.core.util.ThrowingHandler;

public final class NestedHandlerSix implements ThrowingHandler {
    public static final NestedHandlerSix INSTANCE = new NestedHandlerSix();

    @Override
    public final void fail(Object throwable, Object debugInfo) {
        throw NotificationEvent.failure(throwable);
    }

    static {
        Class<ArgsFactory> componentA = ArgsFactory.class;
        Class<ArgsFactory> componentB = ArgsFactory.class;
        Class<ArgsFactory> componentC = ArgsFactory.class;
        Class<ArgsFactory> componentD = ArgsFactory.class;

        // The four locals all hold ArgsFactory.class. Five typeOf layers are nested around
        // ProviderFactory(1), and the inner layers pass through withLevel with 2, 4, 5 and 6, in
        // that order outward.
        ToStringFormatter.register(NotificationEvent.typeOf(ArgsFactory.class,
                NotificationEvent.withLevel(NotificationEvent.typeOf(componentD,
                        NotificationEvent.withLevel(NotificationEvent.typeOf(componentC,
                                NotificationEvent.withLevel(NotificationEvent.typeOf(componentB,
                                        NotificationEvent.withLevel(NotificationEvent.typeOf(componentA,
                                                new ProviderFactory(1)), 2)), 4)), 5)), 6)));
    }
}
