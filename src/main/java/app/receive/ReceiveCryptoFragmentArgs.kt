/*
 * Reads the receive screen's single required string argument, "args", out of a navigation Bundle.
 * fromBundle throws IllegalArgumentException when the key is absent or maps to null, so every
 * built instance holds a non-null string.
 */
package app.receive

import android.os.Bundle

import androidx.navigation.NavArgs

data class ReceiveCryptoFragmentArgs(val args: String) : NavArgs {
	@Suppress("unchecked_cast", "deprecation")
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ReceiveCryptoFragmentArgs {
			bundle.setClassLoader(ReceiveCryptoFragmentArgs::class.java.classLoader)
			val __args : String?
			if (bundle.containsKey("args")) {
				__args = bundle.getString("args")
				if (__args == null) {
					throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
			}
			return ReceiveCryptoFragmentArgs(__args)
		}
	}
}
