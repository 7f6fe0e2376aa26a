package app.ui.components;

public abstract class ActionLabels {
   public static final L0.g_2 content;

   static {
      PreviewComposables previewFooter = PreviewComposables.previewFooter;
      // content is built from previewFooter once, when the class first loads.
      content = new L0.g_2(false, -1495656841, previewFooter);
      PreviewComposables previewPlaceholder = PreviewComposables.previewPlaceholder;
      new L0.g_2(false, 47992564, previewPlaceholder);
   }
}
