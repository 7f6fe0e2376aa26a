package app.util2;

/**
 * SemanticVersion's companion; it holds no members of its own. The argument is the unused marker
 * that the constructor call passes.
 */
public final class SemanticVersionCompanion {
    public SemanticVersionCompanion(Object marker) {
    }
}
