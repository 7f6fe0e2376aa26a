/*
 * When the class initialises, it registers one nested chain of ModelType bindings with
 * ToStringFormatter. It also exposes a singleton ObjectEncoder whose encode cannot succeed.
 */
package app.ui.components2;

import app.draw.ToStringFormatter;

public final class ClassRegistrarZero implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassRegistrarZero INSTANCE = new ClassRegistrarZero();

    static {
        // Six bind calls nest from the inside out. ProviderFactory(1) is bound first, and each
        // outer bind wraps the previous one after withArity gives it 2, 3, 4, 5 and then 6.
        ToStringFormatter.register(BindingUtils.bind(ModelType.class, BindingUtils.withArity(BindingUtils.bind(ModelType.class, BindingUtils.withArity(BindingUtils.bind(ModelType.class, BindingUtils.withArity(BindingUtils.bind(ModelType.class, BindingUtils.withArity(BindingUtils.bind(ModelType.class,
                BindingUtils.withArity(BindingUtils.bind(ModelType.class, new ProviderFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Never returns normally and always throws what BindingUtils.unexpected makes from value.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw BindingUtils.unexpected(value);
    }
}
