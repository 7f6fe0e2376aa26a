// Stand-in for the cache key that loaders.ModuleLifecycle takes (a renamed library type found in
// no served library); nothing reads a member of it.
package refs;

public interface ModuleRef {
}
