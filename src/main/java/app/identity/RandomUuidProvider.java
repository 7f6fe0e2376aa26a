/*
 * Supplies identifiers: each getId call returns a new random (version 4) UUID string.
 */
package app.identity;

import ids.IdProvider;

import java.util.UUID;

public final class RandomUuidProvider implements IdProvider {

    @Override
    public String getId() {
        return UUID.randomUUID().toString();
    }
}
