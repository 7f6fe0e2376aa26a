/*
 * A singleton ThrowingHandler: fail throws the result of NotificationEvent.failure on the
 * throwable and ignores debugInfo.
 */
package app.ui.components2;

import app.draw.ToStringFormatter;
import app.core.util.ThrowingHandler;

public final class NestedHandlerFive implements ThrowingHandler {
    public static final NestedHandlerFive INSTANCE = new NestedHandlerFive();

    @Override
    public final void fail(Object throwable, Object debugInfo) {
        throw NotificationEvent.failure(throwable);
    }

    static {
        Class<ArgsFactory> componentA = ArgsFactory.class;
        Class<ArgsFactory> componentB = ArgsFactory.class;
        Class<ArgsFactory> componentC = ArgsFactory.class;
        // Every class local holds ArgsFactory.class. The value nests four typeOf layers: the
        // innermost wraps ProviderFactory(1), and each outer layer wraps the one inside after
        // withLevel with 2, 3 and 4, moving outward.
        ToStringFormatter.register(NotificationEvent.typeOf(ArgsFactory.class,
                NotificationEvent.withLevel(NotificationEvent.typeOf(componentC,
                        NotificationEvent.withLevel(NotificationEvent.typeOf(componentB,
                                NotificationEvent.withLevel(NotificationEvent.typeOf(componentA, new ProviderFactory(1)), 2)), 3)), 4)));
    }
}
