/*
 * Singleton ThrowingHandler whose fail throws BindingUtils.unexpected(obj) and ignores obj2. On
 * class load it registers two nested ModelType bindings, built from ProviderFactory(1) with arity
 * 2.
 */
package app.ui.components2;

import app.core.util.ThrowingHandler;
import app.draw.ToStringFormatter;

public final class SingleArgThrowingHandlerJ implements ThrowingHandler {
    public static final SingleArgThrowingHandlerJ INSTANCE = new SingleArgThrowingHandlerJ();

    static {
        Class<ModelType> cls = ModelType.class;
        ToStringFormatter.register(BindingUtils.bind(cls, BindingUtils.withArity(BindingUtils.bind(cls, new ProviderFactory(1)), 2)));
    }

    @Override // app.core.util.ThrowingHandler
    public final void fail(Object obj, Object obj2) {
        throw BindingUtils.unexpected(obj);
    }
}
