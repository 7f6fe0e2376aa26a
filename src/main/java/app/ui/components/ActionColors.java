package app.ui.components;

public abstract class ActionColors {
   public static final L0.g_2 content;

   static {
      PreviewComposables colorsContent = PreviewComposables.colorsContent;
      // Built once, when the class is first loaded. Every reader of content shares this single
      // instance.
      content = new L0.g_2(false, -1174059083, colorsContent);

      PreviewComposables colorsPreview = PreviewComposables.colorsPreview;
      new L0.g_2(false, 1400895674, colorsPreview);

      PreviewComposables colorsPreviewAlt = PreviewComposables.colorsPreviewAlt;
      new L0.g_2(false, 1838294786, colorsPreviewAlt);

      PreviewComposables colorsPreviewExtra = PreviewComposables.colorsPreviewExtra;
      new L0.g_2(false, 547826667, colorsPreviewExtra);
   }
}
