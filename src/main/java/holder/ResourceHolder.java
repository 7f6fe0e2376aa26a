package holder;

import java.io.Closeable;

/**
 * A resource that must be closed together with the source reading from it.
 */
public final class ResourceHolder {
    public final Closeable resource;

    public ResourceHolder(Closeable resource) {
        this.resource = resource;
    }
}
