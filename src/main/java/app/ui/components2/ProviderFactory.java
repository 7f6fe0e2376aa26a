package app.ui.components2;

/**
 * A field descriptor's property: the field's tag number, stored under an annotation type's key.
 */
public final class ProviderFactory {
    public final int tag;

    public ProviderFactory(int tag) {
        this.tag = tag;
    }
}
