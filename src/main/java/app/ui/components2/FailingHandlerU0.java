/*
 * Provides a singleton ThrowingHandler whose fail ignores its second argument and always throws
 * the exception NotificationEvent.unsupported builds from the first. Loading the class formats a
 * three-level chain of ArgsFactory bindings, wrapped with 2 and 3, around ProviderFactory(1).
 */
package app.ui.components2;

import app.draw.ToStringFormatter;
import app.core.util.ThrowingHandler;

public final class FailingHandlerU0 implements ThrowingHandler {
    public static final FailingHandlerU0 INSTANCE = new FailingHandlerU0();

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
