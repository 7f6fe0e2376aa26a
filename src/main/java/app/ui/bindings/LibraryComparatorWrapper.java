package app.ui.bindings;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;

import java.util.Comparator;

/**
 * Kind 3 of {@link ComparatorWrapper} moved here: the body of camera-core's SurfaceSorter output
 * comparator that R8 merged into it. It calls the sorter's private lambda, so this file cannot
 * compile against the library as served and stays off the build; the library runs its own copy.
 */
final class LibraryComparatorWrapper implements Comparator {
    public final int kind;
    public final Object target;

    LibraryComparatorWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 3:
                return SurfaceSorter.a((SurfaceSorter) target, (SessionConfig.OutputConfig) obj, (SessionConfig.OutputConfig) obj2);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
