// Stand-in for the entry writer that loaders.ModuleLifecycle takes (a renamed library type found
// in no served library); nothing reads a member of it.
package factory;

public interface ModuleFactory {
}
