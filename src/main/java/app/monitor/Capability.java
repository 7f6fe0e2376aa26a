package app.monitor;

/**
 * Ordinal order matters because CapabilityIndexMap indexes its table by ordinal().
 */
public enum Capability {
    CellsCollectionCapability,
    AccessPointsCollectionCapability,
    LocationCapability,
    GlobalIdentificationCapability,
    CloudIdentificationCapability,
    ActivityCollectionCapability,
    MotionCollectionCapability,
    PackageCollectionCapability;
}
