/*
 * Builds one ComposableLambda around IconPreviewLambda at class load and hands it out through a
 * static field and a getter.
 */
package app.iconpreview;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class IconPreviewComposables {
   public static final ComposableLambda previewComposable;

   static {
      IconPreviewLambda content = IconPreviewLambda.INSTANCE;
      previewComposable = ComposableLambdaKt.composableLambdaInstance(547523152, false, content);
   }

    /**
     * Returns the same instance on every call.
     */
    public static androidx.compose.runtime.internal.ComposableLambda getPreviewComposable() {
        return previewComposable;
    }
}
