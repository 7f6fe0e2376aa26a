/*
 * Three distinct, stateless FormAction instances. equals is not overridden, so each one equals
 * only itself.
 */
package app.settings;

public final class FormActionOption implements FormAction {
    public static final FormActionOption first = new FormActionOption();
    public static final FormActionOption second = new FormActionOption();
    public static final FormActionOption third = new FormActionOption();
}
