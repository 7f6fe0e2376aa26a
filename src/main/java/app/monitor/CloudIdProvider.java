package app.monitor;

import android.app.backup.BackupManager;

import com.lormero.sdk.MobileSdkService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;

/**
 * Resolves a cloud id once per instance, first from the cache file and otherwise from the "cfids"
 * property, then publishes it.
 */
public final class CloudIdProvider implements CloudIdHandler {
    public final File cacheFile;
    public final MobileSdkService sdk;
    public boolean cloudIdLoaded = false;
    public boolean stored = false;
    public String cloudId = null;

    public CloudIdProvider(MobileSdkService service) {
        sdk = service;

        cacheFile = new File(sdk.getFilesDir() + File.separator + "com.lormero.sdk.cloud");
    }

    @Override
    public void run() {

    }

    @Override
    public void reset() {

    }

    @Override
    public void updateCloudId(int flags) {
        // With flags equal to 1, all state is left untouched.
        if (flags == 1) {
            return;
        }

        // Once an id has been published, later calls do nothing.
        if (stored) {
            return;
        }

        if (!cloudIdLoaded) {
            try {
                if (cacheFile.exists() && cacheFile.isFile()) {
                    long nid = cacheFile.length();
                    // Empty files and files over 8192 bytes are ignored, so cloudId stays null and
                    // the property fallback is tried.
                    if (nid != 0 && nid <= 8 * 1024) {
                        byte[] nob = new byte[(int) nid];
                        FileInputStream fis = new FileInputStream(cacheFile);
                        try {
                            fis.read(nob);
                            cloudId = new String(nob, "US-ASCII");
                        } finally {
                            fis.close();
                        }
                    }
                }
            } catch (Exception fail) {
                ErrorCodes.error("CloudIdProvider", "Failed to read cloud id", fail);
            }
            // This is set even when reading failed, so the file is read at most once per instance.
            cloudIdLoaded = true;

            if (cloudId != null) {
                ErrorCodes.log(4, "CloudIdProvider", "Current cloud id: " + cloudId, 4);
            }
        }

        // The property value, when present, overwrites the cache file's previous content.
        if (cloudId == null) {
            // накатываем cfids
            String key = "cfids" + LoadCountryRequirements.keySuffix;
            String cfid = null;
            PropertyStore store = sdk.k;
            if (store != null) {
                synchronized (store) {
                    cfid = (String) ((HashMap) store.properties).get(key);
                }
            }
            cloudId = cfid;
            if (cfid != null) {
                try {
                    FileOutputStream fos = new FileOutputStream(cacheFile, false);
                    try {
                        fos.write(cfid.getBytes("US-ASCII"),0,cfid.length());
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                } catch (Exception fail) {
                    ErrorCodes.error("CloudIdProvider", "failed to store cloud id", fail);
                }

                ErrorCodes.log(4, "CloudIdProvider", "New cloud id: " + cloudId, 4);
            }
        }

        // stored stays false while no id is found, so later calls retry the property lookup.
        if (cloudId != null) {
            // Requests a backup pass for this package because the cached id may have changed.
            BackupManager bm = new BackupManager(sdk);
            bm.dataChanged();
            sdk.F = cloudId;
            stored = true;
        }
    }
}
