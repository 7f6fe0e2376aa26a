/*
 * Provides a singleton ThrowingHandler whose fail always throws
 * NotificationEvent.unsupported(arg1) and ignores arg2. Class loading formats one ArgsFactory
 * binding of ProviderFactory(1).
 */
package app.ui.components2;

import app.draw.ToStringFormatter;
import app.core.util.ThrowingHandler;

public final class FailingHandlerV1 implements ThrowingHandler {
    public static final FailingHandlerV1 INSTANCE = new FailingHandlerV1();

    static {
        ToStringFormatter.format(NotificationEvent.bind(ArgsFactory.class,
                new ProviderFactory(1)));
    }

    @Override
	public final void fail(Object arg1, Object arg2) {
        throw NotificationEvent.unsupported(arg1);
    }
}
