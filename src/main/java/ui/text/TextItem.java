/*
 * An abstract base whose title and subtitle are final fields fixed at null, so the getters return
 * null unless overridden; subclasses supply getSummary.
 */
package ui.text;

public abstract class TextItem {
    public final String title = null;
    public final String subtitle = null;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public abstract String getSummary();
}
