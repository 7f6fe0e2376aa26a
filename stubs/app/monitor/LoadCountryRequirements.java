// Stand-in for the device-monitoring (fraud) SDK's static state, which no registry serves: the
// suffix of its property keys and its running instance, as the SDK's collectors read them.
package app.monitor;

public final class LoadCountryRequirements {
    /** Appended to the SDK's property names; the stand-in adds none. */
    public static String keySuffix = "";
    /** The SDK's running instance; none until one is set. */
    public static SdkInstance sdkInstance;

    private LoadCountryRequirements() {
    }
}
