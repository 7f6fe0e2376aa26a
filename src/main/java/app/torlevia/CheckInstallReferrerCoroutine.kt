/*
 * Starts an install-referrer connection with the handler as its listener, but only when the
 * OTM_CAMPAIGN flag resolves true and no user is authenticated. The client is then kept on the
 * handler.
 */
package app.torlevia

import android.os.RemoteException
import app.utils.AppHelpers
import com.android.installreferrer.api.InstallReferrerClient
import config.flags.FeatureFlag

suspend fun InstallReferrerHandler.checkInstallReferrer() {
  if (!tracker.resolve(FeatureFlag.OTM_CAMPAIGN)) return
  if (!settings.isAuthenticated()) {
    val client = InstallReferrerClient.newBuilder(context).build()
    try {
      client.startConnection(this)
    } catch (e: RemoteException) {
      AppHelpers.reportException(e)
    }
    this.client = client
  }
}
