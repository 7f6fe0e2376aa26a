/*
 * When the class initialises, it registers with ToStringFormatter three nested ModelType bindings,
 * with arities 2 and 3, around ProviderFactory(1). Encode on the singleton always throws
 * BindingUtils.unexpected(value).
 */
package app.ui.components2;

import app.draw.ToStringFormatter;

public final class ClassRegistrarThree implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassRegistrarThree INSTANCE = new ClassRegistrarThree();

    static {
        ToStringFormatter.register(BindingUtils.bind(ModelType.class, BindingUtils.withArity(BindingUtils.bind(ModelType.class, BindingUtils.withArity(BindingUtils.bind(ModelType.class, new ProviderFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw BindingUtils.unexpected(value);
    }
}
