package permissions

import androidx.fragment.app.Fragment

/**
 * Asks the system for one runtime permission on behalf of a fragment. The answer comes back
 * through the fragment's onRequestPermissionsResult under the given request code.
 */
class PermissionRequester(private val fragment: Fragment) {

    @Suppress("DEPRECATION")
    fun requestPermission(permission: String, requestCode: Int) {
        fragment.requestPermissions(arrayOf(permission), requestCode)
    }
}
