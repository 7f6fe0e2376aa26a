/*
 * Exposes one composable lambda, created at class initialization, that wraps
 * PreviewComposables.closeIcon under a fixed key and is left untracked.
 */
package app.ui.components;

public abstract class ActionIcons {
   public static final androidx.compose.runtime.internal.ComposableLambdaImpl content;

   static {
      PreviewComposables iconsContent = PreviewComposables.closeIcon;
      content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1096945819, false, iconsContent);
   }
}
