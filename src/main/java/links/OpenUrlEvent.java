package links;

/** A link to open, ordered by its address. */
public final class OpenUrlEvent {
    public final String url;

    public OpenUrlEvent(String url) {
        this.url = url;
    }
}
