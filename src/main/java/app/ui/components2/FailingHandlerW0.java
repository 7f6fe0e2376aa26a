/*
 * Provides a singleton ThrowingHandler whose fail always throws the exception
 * NotificationEvent.unsupported builds from its first argument. Class loading formats a
 * three-level ArgsFactory binding chain, wrapped with 2 and 3, around ProviderFactory(1).
 */
package app.ui.components2;

import app.draw.ToStringFormatter;
import app.core.util.ThrowingHandler;

public final class FailingHandlerW0 implements ThrowingHandler {
    public static final FailingHandlerW0 INSTANCE = new FailingHandlerW0();

    static {
        ToStringFormatter.format(NotificationEvent.bind(ArgsFactory.class,
                NotificationEvent.wrap(NotificationEvent.bind(ArgsFactory.class,
                        NotificationEvent.wrap(NotificationEvent.bind(ArgsFactory.class,
                                new ProviderFactory(1)), 2)), 3)));
    }

    @Override
	public final void fail(Object arg1, Object arg2) {
        throw NotificationEvent.unsupported(arg1);
    }
}
