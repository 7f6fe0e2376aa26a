/*
 * Geometry tests for directional focus search between Rects. The edge arithmetic makes direction
 * 17 left, 33 up, 66 right and 130 down, and any other code throws IllegalArgumentException.
 * isCandidate checks overlap on the axis across the direction of travel. isBetterCandidate
 * combines that check with majorAxisDistance to decide whether a rect beats the current best.
 * minorAxisDistance measures the centre offset across that axis.
 */
package app.ui.components2;

import android.graphics.Rect;

import java.lang.ref.WeakReference;

public abstract class FocusSearchUtil {
    public static WeakReference weakRef;

    /**
     * Returns true only when the candidate overlaps the source across the direction and the
     * current best does not. Example, direction 130: source (0,0,100,50), candidate
     * (0,80,100,120), best (200,60,300,200). The best misses the overlap, and source.bottom 50 is
     * not past best.top 60, so the check compares distance 80-50 = 30 with far edge 200-50 = 150
     * and returns true.
     */
    public static boolean isBetterCandidate(int direction, Rect source, Rect candidate, Rect currentBest) {
        boolean candidateOverlaps = isCandidate(direction, source, candidate);
        boolean bestOverlaps = isCandidate(direction, source, currentBest);
        if (bestOverlaps || !candidateOverlaps) {
            return false;
        }
        // the current best does not lie fully in the search direction
        switch (direction) {
            case 17:
                if (source.left < currentBest.right) {
                    return true;
                }
                break;
            case 33:
                if (source.top < currentBest.bottom) {
                    return true;
                }
                break;
            case 66:
                if (source.right > currentBest.left) {
                    return true;
                }
                break;
            case 130:
                if (source.bottom > currentBest.top) {
                    return true;
                }
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // For left and right, an in-line candidate wins once the edge checks above fall through.
        if (direction == 17 || direction == 66) {
            return true;
        }
        int distance = majorAxisDistance(direction, source, candidate);
        // distance from the source to the far edge of the current best
        int farEdgeDistance;
        switch (direction) {
            case 17:
                farEdgeDistance = source.left - currentBest.left;
                break;
            case 33:
                farEdgeDistance = source.top - currentBest.top;
                break;
            case 66:
                farEdgeDistance = currentBest.right - source.right;
                break;
            case 130:
                farEdgeDistance = currentBest.bottom - source.bottom;
                break;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // Clamping at 1 keeps a zero or negative far-edge distance from rejecting a touching
        // candidate whose distance is 0.
        return distance < Math.max(1, farEdgeDistance);
    }

    public static boolean isCandidate(int direction, Rect srcRect, Rect destRect) {
        switch (direction) {
            case 17:
            case 66:
                // Shared edges count as overlap because the comparisons are inclusive.
                return destRect.bottom >= srcRect.top && destRect.top <= srcRect.bottom;
            case 33:
            case 130:
                return destRect.right >= srcRect.left && destRect.left <= srcRect.right;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Returns true when r2 reaches further in the direction than r1. For left, r1=(50,0,100,10)
     * and r2=(10,0,60,10) give 100 > 60 and 50 > 10, so the result is true.
     */
    public static boolean isFartherInDirection(int direction, Rect r1, Rect r2) {
        switch (direction) {
            case 17:
                return (r1.right > r2.right || r1.left >= r2.right) && r1.left > r2.left;
            case 33:
                return (r1.bottom > r2.bottom || r1.top >= r2.bottom) && r1.top > r2.top;
            case 66:
                return (r1.left < r2.left || r1.right <= r2.left) && r1.right < r2.right;
            case 130:
                return (r1.top < r2.top || r1.bottom <= r2.top) && r1.bottom < r2.bottom;
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Gap from the source's leading edge to the candidate's near edge, clamped to 0 on overlap.
     * For left with source.left 100, candidate.right 40 gives 60 and candidate.right 120 gives 0.
     */
    public static int majorAxisDistance(int direction, Rect source, Rect candidate) {

        switch (direction) {
            case 17:
                return Math.max(0, source.left - candidate.right);
            case 33:
                return Math.max(0, source.top - candidate.bottom);
            case 66:
                return Math.max(0, candidate.left - source.right);
            case 130:
                return Math.max(0, candidate.top - source.bottom);
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Centres use integer halving, so a width of 41 contributes 20. For up, source left 0 width
     * 100 and candidate left 30 width 41 give |50 - 50| = 0.
     */
    public static int minorAxisDistance(int direction, Rect source, Rect candidate) {

        switch (direction) {
            case 33:
            case 130:
                return Math.abs(((source.width() / 2) + source.left) - ((candidate.width() / 2) + candidate.left));
            case 17:
            case 66:
                return Math.abs(((source.height() / 2) + source.top) - ((candidate.height() / 2) + candidate.top));
            default:
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }
}
