package wrap;

/**
 * The trade reader use case that a send flow's dependencies take (UseCaseProvider kind 1 builds it,
 * as a RepositoryReader).
 */
public interface UseCaseE {
}
