// Stand-in for the Firebase component that perf.logging.ComponentRegistry's component factory
// looks up (a renamed library class found in no served library); nothing reads a member of it.
package registry;

public final class Registry {
}
