/*
 * A singleton ThrowingHandler: fail throws what NotificationEvent.failure builds from the
 * throwable and ignores debugInfo. Loading the class registers one typeOf for ArgsFactory with
 * ToStringFormatter.
 */
package app.ui.components2;

import app.draw.ToStringFormatter;
import app.core.util.ThrowingHandler;

public final class DirectHandler implements ThrowingHandler {
    public static final DirectHandler INSTANCE = new DirectHandler();

    @Override
    public final void fail(Object throwable, Object debugInfo) {
        throw NotificationEvent.failure(throwable);
    }

    static {
        ToStringFormatter.register(NotificationEvent.typeOf(ArgsFactory.class, new ProviderFactory(1)));
    }
}
