// Stand-in for a library disk-cache interface that R8 merged into perf.logging.ComponentRegistry
// under a renamed name (the shape of an image loader's disk cache: a write of an entry under a
// key, and a lookup of the key's file), found in no served library. Only the members that
// ComponentRegistry implements, whose version caches nothing.
package loaders;

import factory.ModuleFactory;
import java.io.File;
import refs.ModuleRef;

public interface ModuleLifecycle {
    void onEvent(ModuleRef moduleRef, ModuleFactory moduleFactory);

    File getCacheFile(ModuleRef ref);
}
