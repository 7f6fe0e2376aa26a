/*
 * Resolves integer indexes into qualified names and strings, and reports local names.
 */
package app.flags;

public interface NameResolver {
    String getQualifiedName(int i);

    String getString(int i);

    boolean isLocalName(int i);
}
