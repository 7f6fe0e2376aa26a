package app.messaging;

import load.LoadResult;

public final class UnknownUriLoader extends LoadCountryRequirements {
    /**
     * Claims every request; loading any of them throws IllegalStateException.
     */
    @Override
    public final boolean canHandle(DocumentsLoaded request) {
        return true;
    }

    @Override
    public final LoadResult load(DocumentsLoaded request, int targetHeight) {
        throw new IllegalStateException("Unrecognized type of request: " + request);
    }
}
