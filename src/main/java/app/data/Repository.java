package app.data;

/**
 * The repository that the use-case holders of the wrap package are built around.
 */
public interface Repository {
}
