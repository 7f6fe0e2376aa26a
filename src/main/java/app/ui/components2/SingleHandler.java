/*
 * A singleton ThrowingHandler: fail throws the result of NotificationEvent.failure on the
 * throwable and ignores debugInfo.
 */
package app.ui.components2;

import app.draw.ToStringFormatter;
import app.core.util.ThrowingHandler;

public final class SingleHandler implements ThrowingHandler {
    public static final SingleHandler INSTANCE = new SingleHandler();

    @Override
    public final void fail(Object throwable, Object debugInfo) {
        throw NotificationEvent.failure(throwable);
    }

    static {
        Class<ArgsFactory> componentType = ArgsFactory.class;

        // Two typeOf layers for ArgsFactory wrap ProviderFactory(1), with withLevel 2 between
        // them.
        ToStringFormatter.register(NotificationEvent.typeOf(ArgsFactory.class,
                NotificationEvent.withLevel(NotificationEvent.typeOf(componentType, new ProviderFactory(1)), 2)));
    }
}
