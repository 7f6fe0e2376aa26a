package app.ui.components2;

import app.draw.ToStringFormatter;
import event.EventHandler;

public final class DirectHandler implements EventHandler {
    public static final DirectHandler INSTANCE = new DirectHandler();

    @Override
    public final void handle(Object throwable, Object debugInfo) {
        throw NotificationEvent.failure(throwable);
    }

    static {
        // Runs once, at class initialization. This is a single typeOf layer with no withLevel
        // wrapping.
        ToStringFormatter.register(NotificationEvent.typeOf(ArgsFactory.class, new ProviderFactory(1)));
    }
}
