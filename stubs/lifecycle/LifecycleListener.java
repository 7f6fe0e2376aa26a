// Stand-in for a library callback interface that R8 merged into perf.logging.ComponentRegistry
// under a renamed name, found in no served library: a pair of start/stop callbacks over a
// releasable resource. Only the members that ComponentRegistry implements.
package lifecycle;

public interface LifecycleListener {
    void onStop(ModuleContext moduleContext);

    void onStart(ModuleContext moduleContext);
}
