package app.belrinex;

import composelambda.ComposableLambda;

public abstract class PreviewComposables {
   public static final ComposableLambda previewComposable;

   static {
      PreviewContentLambda content = PreviewContentLambda.INSTANCE;
      // Built once during class initialization, so every use shares one wrapper.
      previewComposable = new ComposableLambda(false, 436976607, content);
   }
}
