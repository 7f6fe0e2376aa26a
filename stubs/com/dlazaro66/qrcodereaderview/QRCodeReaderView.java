// Stand-in for the QR code reader view library, which no registry serves. The camera and the
// decoder are a device and are not rebuilt: this view shows nothing, keeps its settings and
// reports a code only through read(), so the screens that hold it can run.
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QRCodeReaderView extends FrameLayout {
    /** The camera behind the view. */
    public final CameraManager e = new CameraManager();
    private OnQRCodeReadListener listener;
    private boolean decodingEnabled = true;
    private int previewCameraId;

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setQRDecodingEnabled(boolean enabled) {
        this.decodingEnabled = enabled;
    }

    public void setPreviewCameraId(int cameraId) {
        this.previewCameraId = cameraId;
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    /** Hands a decoded text to the listener, as a frame from a running preview would. */
    public void read(String text) {
        if (decodingEnabled && e.previewing && listener != null) {
            listener.onQRCodeRead(text, new PointF[0]);
        }
    }

    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);
    }

    public static final class CameraManager {
        public final AutoFocus autoFocus = new AutoFocus();
        boolean previewing;

        public void startPreview() {
            previewing = true;
        }

        public void stopPreview() {
            previewing = false;
        }
    }

    public static final class AutoFocus {
        public int requests;

        public void focus() {
            requests++;
        }
    }
}
