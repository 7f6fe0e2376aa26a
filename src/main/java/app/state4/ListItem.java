/*
 * Abstract list row that reports a view type for its layout and a title.
 */
package app.state4;

public abstract class ListItem {
    public abstract int getViewType();
    public abstract String getTitle();
}
