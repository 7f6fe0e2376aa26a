package spec;

/** The result of a build block: the locked builder that holds its settings. */
public final class Spec {
    public final SpecBuilder builder;

    public Spec(SpecBuilder builder) {
        this.builder = builder;
    }
}
