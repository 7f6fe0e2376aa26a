package app.ui4;

import java.util.Collection;
import java.util.Set;

/**
 * A Collection that also exposes its keys as a Set.
 */
public interface KeyedCollection extends Collection {
    Set keySet();
}
