/*
 * Provides a singleton ThrowingHandler whose fail always throws
 * NotificationEvent.unsupported(arg1) and ignores arg2. Class loading formats two nested
 * ArgsFactory bindings, wrapped with 2, around ProviderFactory(1).
 */
package app.ui.components2;

import app.draw.ToStringFormatter;
import app.core.util.ThrowingHandler;

public final class FailingHandlerW2 implements ThrowingHandler {
    public static final FailingHandlerW2 INSTANCE = new FailingHandlerW2();

    static {
        ToStringFormatter.format(NotificationEvent.bind(ArgsFactory.class,
                NotificationEvent.wrap(NotificationEvent.bind(ArgsFactory.class,
                        new ProviderFactory(1)), 2)));
    }

    @Override
	public final void fail(Object arg1, Object arg2) {
        throw NotificationEvent.unsupported(arg1);
    }
}
