package app.ui4;

/** The common base of the list's plain items; it holds no state. */
public abstract class BaseItem {
}
