/*
 * Four singleton ShapeGroup actions with no state; lacking an equals override, each instance
 * equals only itself.
 */
package app.onboarding2;

public final class ShapeTokens implements ShapeGroup {
   public static final ShapeTokens choiceA = new ShapeTokens();
   public static final ShapeTokens choiceB = new ShapeTokens();
   public static final ShapeTokens choiceC = new ShapeTokens();
   public static final ShapeTokens choiceD = new ShapeTokens();
}
