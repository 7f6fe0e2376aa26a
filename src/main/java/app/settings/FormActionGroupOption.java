/*
 * Two distinct, stateless FormActionGroup instances, shared and told apart only by reference.
 */
package app.settings;

public final class FormActionGroupOption implements FormActionGroup {
    public static final FormActionGroupOption first = new FormActionGroupOption();
    public static final FormActionGroupOption second = new FormActionGroupOption();
}
