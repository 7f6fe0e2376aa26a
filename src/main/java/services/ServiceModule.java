package services;

/**
 * A module that the fragment component is built with; kind is the variant it was made as.
 */
public final class ServiceModule {
    public final int kind;

    public ServiceModule(int kind) {
        this.kind = kind;
    }
}
