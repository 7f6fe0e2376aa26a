/*
 * When the class initialises, it registers with ToStringFormatter three nested ModelType bindings,
 * with arities 2 and 3, around ProviderFactory(1). The singleton's encode always throws what
 * BindingUtils.unexpected returns.
 */
package app.ui.components2;

import app.draw.ToStringFormatter;

public final class ClassRegistrarTwo implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassRegistrarTwo INSTANCE = new ClassRegistrarTwo();

    static {
        ToStringFormatter.register(BindingUtils.bind(ModelType.class, BindingUtils.withArity(BindingUtils.bind(ModelType.class, BindingUtils.withArity(BindingUtils.bind(ModelType.class, new ProviderFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw BindingUtils.unexpected(value);
    }
}
