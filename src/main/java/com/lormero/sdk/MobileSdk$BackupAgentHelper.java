/*
 * Registers one FileBackupHelper under the key "com.lormero.sdk.backup", so Android backup saves
 * and restores the app file "com.lormero.sdk.cloud".
 */
package com.lormero.sdk;

import android.app.backup.BackupAgentHelper;
import android.app.backup.FileBackupHelper;

public class MobileSdk$BackupAgentHelper extends BackupAgentHelper {
    @Override
    public final void onCreate() {
        super.onCreate();
        addHelper("com.lormero.sdk.backup", new FileBackupHelper(this, "com.lormero.sdk.cloud"));
    }
}
