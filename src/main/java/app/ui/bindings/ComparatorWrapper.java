/*
 * Adapts several comparison strategies to java.util.Comparator, with kind choosing how target is
 * used. Target may be a BinaryOperationSwitch or Function2 whose Number result gives the order, a
 * Rect used to rank sizes by closeness, or an array of key selectors compared in turn.
 */
package app.ui.bindings;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;

import kotlin.jvm.functions.Function2;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class ComparatorWrapper implements Comparator {
    public final int kind;
    public final Object target;

    public ComparatorWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((Number) ((BinaryOperationSwitch) target).invoke(obj, obj2)).intValue();
            case 1:
                Size size = (Size) obj;
                Size size2 = (Size) obj2;
                int width = size.getWidth();
                Rect rect = (Rect) target;
                // Orders sizes by the sum of their width and height differences from the rect,
                // closest first in an ascending sort. For a 640x480 rect, 800x600 scores 280 and
                // 640x360 scores 120, so compare returns 160 and 640x360 sorts first.
                return (Math.abs(width - rect.width()) + Math.abs(size.getHeight() - rect.height())) - (Math.abs(size2.getWidth() - rect.width()) + Math.abs(size2.getHeight() - rect.height()));
            case 2:
                return ((Number) ((BinaryOperationSwitch) target).invoke(obj, obj2)).intValue();
            case 4:
                return ((Number) ((BinaryOperationSwitch) target).invoke(obj, obj2)).intValue();
            case 5:
                return ((Number) ((Function2) target).invoke(obj, obj2)).intValue();
            // Kind 3 and any unlisted kind land here. Each selector's keys are compared and the
            // first nonzero result wins, so an empty array gives 0, and compareValues orders a
            // null key before any non-null one.
            default:
                int i = 0;
                for (Function1 function1 : (Function1[]) target) {
                    i = ComparisonsKt.compareValues((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
                    if (i != 0) {
                        break;
                    }
                }
                return i;
        }
    }
}
