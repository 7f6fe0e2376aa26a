package app.ui.components2;

import app.draw.ToStringFormatter;

public final class ClassRegistrarOne implements com.google.firebase.encoders.ObjectEncoder {
    public static final ClassRegistrarOne INSTANCE = new ClassRegistrarOne();

    static {
        ToStringFormatter.register(BindingUtils.bind(ModelType.class, new ProviderFactory(1)));
    }

    /**
     * Never returns normally and always throws what BindingUtils.unexpected makes from value.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw BindingUtils.unexpected(value);
    }
}
