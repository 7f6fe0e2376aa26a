/*
 * Singleton ThrowingHandler whose fail throws BindingUtils.unexpected(obj) and ignores obj2. On
 * class load it registers with ToStringFormatter three nested ModelType bindings, built from
 * ProviderFactory(1) with arities 2 and 3.
 */
package app.ui.components2;

import app.core.util.ThrowingHandler;
import app.draw.ToStringFormatter;

public final class NestedThrowingHandlerK implements ThrowingHandler {
    public static final NestedThrowingHandlerK INSTANCE = new NestedThrowingHandlerK();

    static {
        Class<ModelType> cls = ModelType.class;
        ToStringFormatter.register(BindingUtils.bind(ModelType.class, BindingUtils.withArity(BindingUtils.bind(cls, BindingUtils.withArity(BindingUtils.bind(cls, new ProviderFactory(1)), 2)), 3)));
    }

    @Override // app.core.util.ThrowingHandler
    public final void fail(Object obj, Object obj2) {
        throw BindingUtils.unexpected(obj);
    }
}
