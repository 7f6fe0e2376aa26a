/*
 * Wraps the PreviewContentLambda singleton once, at class load, into a shared ComposableLambda
 * that callers read from previewComposable.
 */
package app.belrinex;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewComposables {
   public static final ComposableLambda previewComposable;

   static {
      PreviewContentLambda content = PreviewContentLambda.INSTANCE;
      previewComposable = ComposableLambdaKt.composableLambdaInstance(436976607, false, content);
   }
}
