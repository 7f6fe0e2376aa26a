// Stand-in for the releasable resource that lifecycle.LifecycleListener's callbacks receive (a
// renamed library type found in no served library). Only the member that is called.
package lifecycle;

public interface ModuleContext {
    void release();
}
