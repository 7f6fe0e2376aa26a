/*
 * Callback whose behaviour depends on kind. For kind 0 it takes a DetectorSnapshot, finds the
 * result list for the BarcodeAnalyzer held in source, and the first time a non-empty list with a
 * non-null raw text arrives sets the MutableState in state to true and hands that text to the
 * Function1 in target. Any other kind passes the Surface in state, the SurfaceTexture in target
 * and the incoming SurfaceRequest.Result to DualSurfaceProcessor.c. The constructor arguments must
 * match the types the chosen kind casts to.
 */
package app.ui.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import app.barcode.BarcodeAnalyzer;
import app.barcode.BarcodeTransform;
import app.camera.detector.DetectorSnapshot;
import app.ui.animation.CrossfadeContent;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import m2.a_2;

public final class DetectorCallback implements a_2 {
    public final int kind;
    public final Object source;
    public final Object target;
    public final Object state;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                DetectorSnapshot snapshot = (DetectorSnapshot) obj;
                List target = null;
                // A null snapshot leaves target null, so nothing is delivered.
                if (snapshot != null) {
                    HashMap detectors = snapshot.detectors;
                    BarcodeAnalyzer analyzer = (BarcodeAnalyzer) this.source;
                    // Passes only if the analyzer is a key of detectors or pending; a pending-only
                    // analyzer yields a null list and nothing is delivered.
                    CrossfadeContent.checkArgument("The detector does not exist", detectors.containsKey(analyzer) || snapshot.pending.containsKey(analyzer));
                    target = (List) detectors.get(analyzer);
                }
                Collection<?> collection = target;
                if (collection != null && !collection.isEmpty()) {
                    // Deliver only the first detected value
                    if (((Boolean) ((androidx.compose.runtime.MutableState) this.state).getValue()).booleanValue()) {
                        return;
                    }
                    String code = ((BarcodeTransform) CollectionsKt.first(target)).source.rawText();
                    // A null raw text leaves the flag false, so a later snapshot can still
                    // deliver.
                    if (code != null) {
                        ((androidx.compose.runtime.MutableState) this.state).setValue(Boolean.TRUE);
                        ((Function1) this.target).invoke(code);
                    }
                }
                return;
            default:
                Surface surface = (Surface) this.state;
                SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
                SurfaceTexture texture = (SurfaceTexture) this.target;
                DualSurfaceProcessor.c((DualSurfaceProcessor) this.source, texture, surface, result);
                return;
        }
    }

    public DetectorCallback(Object source, Object target, Object state, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.state = state;
    }
}
