/*
 * Builds, once at class initialization, a composable lambda around
 * PreviewComposables.notificationsOverflow and publishes it as content; the same static block also
 * wraps the notificationsMany, notificationsEmpty and notificationsPlaceholder instances.
 */
package app.ui.components;

public abstract class ActionColors {
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl content;

   static {
      PreviewComposables colorsContent = PreviewComposables.notificationsOverflow;
      // The first argument is the group key the composer records for this lambda, and false leaves
      // the lambda untracked.
      content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1174059083, false, colorsContent);

      PreviewComposables colorsPreview = PreviewComposables.notificationsMany;
      new androidx.compose.runtime.internal.ComposableLambdaImpl(1400895674, false, colorsPreview);

      PreviewComposables colorsPreviewAlt = PreviewComposables.notificationsEmpty;
      new androidx.compose.runtime.internal.ComposableLambdaImpl(1838294786, false, colorsPreviewAlt);

      PreviewComposables colorsPreviewExtra = PreviewComposables.notificationsPlaceholder;
      new androidx.compose.runtime.internal.ComposableLambdaImpl(547826667, false, colorsPreviewExtra);
   }
}
