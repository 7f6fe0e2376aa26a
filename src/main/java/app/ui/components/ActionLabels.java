/*
 * Creates, during class initialization, a composable lambda around PreviewComposables.linkRow,
 * exposed as content, and a second one around PreviewComposables.actionButton.
 */
package app.ui.components;

public abstract class ActionLabels {
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl content;

   static {
      PreviewComposables previewFooter = PreviewComposables.linkRow;
      content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1495656841, false, previewFooter);
      PreviewComposables previewPlaceholder = PreviewComposables.actionButton;
      new androidx.compose.runtime.internal.ComposableLambdaImpl(47992564, false, previewPlaceholder);
   }
}
