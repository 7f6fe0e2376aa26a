package app.monitor;

/**
 * Maps each Capability ordinal to a switch case number from 1 to 7. An entry left at 0, such as
 * AccessPointsCollectionCapability, matches no case.
 */
public abstract class CapabilityIndexMap {
	/**
	 * The table is sized from values(), so every ordinal is a valid index.
	 */
	public static final int[] $SwitchMap$app$monitor$Capability = new int[Capability.values().length];

	static {
		// Each entry is guarded separately, so a missing enum constant skips only its own entry
		// instead of failing class initialization.
		try {
			$SwitchMap$app$monitor$Capability[Capability.GlobalIdentificationCapability.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$monitor$Capability[Capability.CloudIdentificationCapability.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$monitor$Capability[Capability.LocationCapability.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$monitor$Capability[Capability.CellsCollectionCapability.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$monitor$Capability[Capability.PackageCollectionCapability.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$monitor$Capability[Capability.ActivityCollectionCapability.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$app$monitor$Capability[Capability.MotionCollectionCapability.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
	}
}
