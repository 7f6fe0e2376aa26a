/*
 * Maps a frame's bounding box and corner points through a matrix and writes the results back into
 * the Rect and Point objects the frame returns. The box and the corners are handled separately.
 * Each is skipped when it is null or when the matrix is null.
 */
package app.barcode;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import app.frame.FrameInfo;

/**
 * Maps the bounding box and the corner points of a {@link FrameInfo} in place through the given
 * matrix.
 */
public final class BarcodeTransform {
    /**
     * The same frame that was passed in, after its box and corners have been rewritten by the
     * constructor.
     */
    public final FrameInfo source;

    public BarcodeTransform(FrameInfo source, Matrix transformToSource) {
        this.source = source;
        Rect box = source.getBounds();
        if (box != null && transformToSource != null) {
            // Matrix works on floats. mapRect maps all four corners and keeps their bounding box,
            // so under a rotation the box grows to enclose the turned shape.
            RectF boundingBox = new RectF(box);
            transformToSource.mapRect(boundingBox);
            // The int casts truncate toward zero, so 10.7 becomes 10 and -0.5 becomes 0.
            box.set((int) boundingBox.left, (int) boundingBox.top, (int) boundingBox.right, (int) boundingBox.bottom);
        }
        Point[] corners = source.getCorners();
        if (corners != null && transformToSource != null) {
            // Corner i is packed as x at index 2i and y at 2i+1, so 4 corners give 8 floats.
            float[] points = new float[corners.length * 2];
            for (int i = 0; i < corners.length; i++) {
                Point point = corners[i];
                points[i * 2] = point.x;
                points[i * 2 + 1] = point.y;
            }
            transformToSource.mapPoints(points);
            for (int i = 0; i < corners.length; i++) {
                // Each mapped pair is written back into the same Point object and truncated to int
                // as above.
                corners[i].set((int) points[i * 2], (int) points[i * 2 + 1]);
            }
        }
    }
}
