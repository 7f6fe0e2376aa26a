/*
 * Four singleton instances act as TokenGroup events; with no equals override, each equals only
 * itself.
 */
package app.onboarding2;

public final class ColorTokens implements TokenGroup {
   public static final ColorTokens optionA = new ColorTokens();
   public static final ColorTokens optionB = new ColorTokens();
   public static final ColorTokens optionC = new ColorTokens();
   public static final ColorTokens optionD = new ColorTokens();
}
