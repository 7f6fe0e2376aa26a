/*
 * Read-only view of a frame's bounds, corner points, format, label and rotation.
 */
package app.frame;

import android.graphics.Point;
import android.graphics.Rect;

public interface FrameInfo {

  Rect getBounds();

  Point[] getCorners();

  int getFormat();

  String getLabel();

  int getRotation();
}
