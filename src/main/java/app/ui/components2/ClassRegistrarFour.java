/*
 * When the class initialises, it registers with ToStringFormatter two nested ModelType bindings
 * around ProviderFactory(1). The singleton encoder's encode always throws.
 */
package app.ui.components2;

import app.draw.ToStringFormatter;

public final class ClassRegistrarFour implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassRegistrarFour INSTANCE = new ClassRegistrarFour();

    static {
        ToStringFormatter.register(BindingUtils.bind(ModelType.class, BindingUtils.withArity(BindingUtils.bind(ModelType.class, new ProviderFactory(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw BindingUtils.unexpected(value);
    }
}
