package app.ui.components;

public abstract class ActionIcons {
   public static final L0.g_2 content;

   static {
      PreviewComposables iconsContent = PreviewComposables.iconsContent;
      // Built once, when the class first loads. Every reader shares this instance.
      content = new L0.g_2(false, -1096945819, iconsContent);
   }
}
