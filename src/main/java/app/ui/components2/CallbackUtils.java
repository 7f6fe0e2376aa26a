/*
 * Two static helpers: one rejects null entries at the start of an array, and the other merges a
 * list of camera device state callbacks into one callback.
 */
package app.ui.components2;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.CameraDeviceStateCallbacks;

import java.util.ArrayList;

public abstract class CallbackUtils {

    /**
     * Only elements 0 to count minus 1 are checked. The first null throws with its index, so count
     * 3 with a null at 1 gives "at index 1". A count larger than the array length fails with an
     * index exception.
     */
    public static void checkNotNullElements(int count, Object[] elements) {
        for (int index = 0; index < count; ++index) {
            if (elements[index] == null) {
                StringBuilder message = new StringBuilder(20);
                StringBuilder prefix = message.append("at index ");
                prefix.append(index);
                throw new NullPointerException(message.toString());
            }
        }
    }

    /**
     * An empty list gives a no-op callback. A single element is cast and returned unwrapped. Two
     * or more elements are combined.
     */
    public static CameraDevice.StateCallback stateCallbackOf(ArrayList callbacks) {
        if (callbacks.isEmpty()) {
            return CameraDeviceStateCallbacks.createNoOpCallback();
        }
        if (callbacks.size() == 1) {
            return (CameraDevice.StateCallback) callbacks.get(0);
        }
        return CameraDeviceStateCallbacks.createComboCallback(callbacks);
    }
}
