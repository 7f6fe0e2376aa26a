package app.iconpreview;

import composelambda.ComposableLambda;

public abstract class IconPreviewComposables {
   public static final ComposableLambda previewComposable;

   static {
      IconPreviewLambda content = IconPreviewLambda.INSTANCE;
      // Built once during class initialization, so every use shares one wrapper.
      previewComposable = new ComposableLambda(false, 547523152, content);
   }
}
