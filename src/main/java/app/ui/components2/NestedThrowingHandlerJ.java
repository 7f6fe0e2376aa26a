/*
 * Singleton ThrowingHandler whose fail throws BindingUtils.unexpected(obj) and ignores obj2. On
 * class load it registers with ToStringFormatter five nested ModelType bindings, built from
 * ProviderFactory(1) with arities 2 to 5.
 */
package app.ui.components2;

import app.core.util.ThrowingHandler;
import app.draw.ToStringFormatter;

public final class NestedThrowingHandlerJ implements ThrowingHandler {
    public static final NestedThrowingHandlerJ INSTANCE = new NestedThrowingHandlerJ();

    static {
        Class<ModelType> cls = ModelType.class;
        ToStringFormatter.register(BindingUtils.bind(cls, BindingUtils.withArity(BindingUtils.bind(cls, BindingUtils.withArity(BindingUtils.bind(cls, BindingUtils.withArity(BindingUtils.bind(cls, BindingUtils.withArity(BindingUtils.bind(cls, new ProviderFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void fail(Object obj, Object obj2) {
        throw BindingUtils.unexpected(obj);
    }
}
