/*
 * Singleton ThrowingHandler whose fail throws BindingUtils.unexpected(obj) and ignores obj2. On
 * class load it registers with ToStringFormatter two nested ModelType bindings, built from
 * ProviderFactory(1) with arity 2.
 */
package app.ui.components2;

import app.core.util.ThrowingHandler;
import app.draw.ToStringFormatter;

public final class SingleArgThrowingHandler implements ThrowingHandler {
    public static final SingleArgThrowingHandler INSTANCE = new SingleArgThrowingHandler();

    static {
        Class<ModelType> cls = ModelType.class;
        ToStringFormatter.register(BindingUtils.bind(ModelType.class, BindingUtils.withArity(BindingUtils.bind(cls, new ProviderFactory(1)), 2)));
    }

    @Override // app.core.util.ThrowingHandler
    public final void fail(Object obj, Object obj2) {
        throw BindingUtils.unexpected(obj);
    }
}
