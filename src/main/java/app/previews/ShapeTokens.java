/*
 * Exposes two shared, untracked ComposableLambdaImpl wrappers around PreviewScreens blocks, each
 * under its own fixed key, and builds a third during class initialization.
 */
package app.previews;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ShapeTokens {
  /**
   * Created once when the class initializes, then shared by every reader.
   */
  public static final ComposableLambdaImpl smallShape = new androidx.compose.runtime.internal.ComposableLambdaImpl(1797832516, false, PreviewScreens.iconAltPreview2);

  public static final ComposableLambdaImpl largeShape = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2037964165, false, PreviewScreens.logoPreview);

  static {
      // built but not kept in a field
      new androidx.compose.runtime.internal.ComposableLambdaImpl(190477573, false, ComposableLambdaFactory.emptyBoxLambda);
  }
}
