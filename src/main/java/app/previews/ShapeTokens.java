package app.previews;

import L0.g_2;

/**
 * Both fields and the unkept instance are built together, once per class initialization.
 */
public abstract class ShapeTokens {
  public static final g_2 smallShape = new g_2(false, 1797832516, PreviewScreens.iconAltPreview2);

  public static final g_2 largeShape = new g_2(false, -2037964165, PreviewScreens.sectionsPreviewAlt);

  static {
      // built but not kept in a field
      new g_2(false, 190477573, ScopeLambdas.emptyBoxLambda);
  }
}
