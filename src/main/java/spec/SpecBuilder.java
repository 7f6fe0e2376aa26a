package spec;

/**
 * Collects a spec's settings inside a build block; once the block has run the builder is locked
 * (TextResources.build).
 */
public final class SpecBuilder {
    public boolean locked;
}
