/*
 * Paints a status label in tone-based colours, and maps a navigation argument type name to a
 * NavType. StatusLabel picks text and background colours from the tone and passes them to
 * ColoredLabel. getNavType first matches fixed lowercase names. It then treats null or empty as a
 * string. Any other name is loaded as a class, possibly relative to the package, and typed as
 * Parcelable, Enum or Serializable, singly or as an array.
 */
package app.ui4

import android.os.Parcelable

import java.io.Serializable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavType
import app.ui.compose4.BannerTone as StatusLabelTone
import theme.LocalAppColors

object NavArgTypes {
    @Composable
    @JvmStatic
    fun StatusLabel(
        text: String,
        status: StatusLabelTone,
        modifier: Modifier = Modifier,
    ) {
        // The when has no else branch, so it must cover every StatusLabelTone. A new tone needs a
        // colour in both maps.
        val textColor = when (status) {
            StatusLabelTone.SUCCESS -> LocalAppColors.current.content.accent
            StatusLabelTone.DANGER -> LocalAppColors.current.content.warning
        }

        val bgColor = when (status) {
            StatusLabelTone.SUCCESS -> LocalAppColors.current.background.accent
            StatusLabelTone.DANGER -> LocalAppColors.current.background.warning
        }

        ColoredLabel(
            text = text,
            bgColor = bgColor,
            textColor = textColor,
            modifier = modifier
        )
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getNavType(
        typeName: String?,
        packageName: String?
    ): NavType<*> {
        // Matching is exact and case-sensitive, so "Integer" is not caught here and falls through
        // to class loading.
        if ("integer" == typeName) {
            return NavType.IntType
        }
        if ("integer[]" == typeName) {
            return NavType.IntArrayType
        }
        if ("long" == typeName) {
            return NavType.LongType
        }
        if ("long[]" == typeName) {
            return NavType.LongArrayType
        }
        if ("boolean" == typeName) {
            return NavType.BoolType
        }
        if ("boolean[]" == typeName) {
            return NavType.BoolArrayType
        }
        if ("string" == typeName) {
            return NavType.StringType
        }
        if ("string[]" == typeName) {
            return NavType.StringArrayType
        }
        if ("float" == typeName) {
            return NavType.FloatType
        }
        if ("float[]" == typeName) {
            return NavType.FloatArrayType
        }
        if ("reference" == typeName) {
            return NavType.ReferenceType
        }
        // This check comes after the fixed names, so a null or empty name reaches it and defaults
        // to StringType.
        if (typeName == null || typeName.isEmpty()) {
            return NavType.StringType
        }
        return try {
            var className = typeName
            // A leading dot is resolved against the package: ".model.Item" with package
            // "com.example" becomes "com.example.model.Item". With a null package, the dotted name
            // is loaded as it is.
            if (typeName.startsWith(".") && packageName != null) {
                // relative class name, resolved against the package
                className = packageName + typeName
            }
            // handles custom parcelable and serializable classes
            if (typeName.endsWith("[]")) {
                // handles Parcelable/Serializable[] array types
                className = className.substring(0, className.length - 2)
                // The two-character suffix is stripped before loading, so "com.example.Item[]"
                // loads "com.example.Item".
                val cls: Class<*> = Class.forName(className)
                // Parcelable is tested first, so a class that is both Parcelable and Serializable
                // becomes a Parcelable array. There is no enum branch for arrays, and an enum
                // array falls to the Serializable branch.
                if (Parcelable::class.java.isAssignableFrom(cls)) {
                    NavType.ParcelableArrayType(cls as Class<Parcelable>)
                } else if (Serializable::class.java.isAssignableFrom(cls)) {
                    NavType.SerializableArrayType(cls as Class<Serializable>)
                } else {
                    throw IllegalArgumentException("$className is not Serializable or Parcelable.")
                }
            } else {
                val cls: Class<*> = Class.forName(className)
                if (Parcelable::class.java.isAssignableFrom(cls)) {
                    NavType.ParcelableType(cls as Class<Parcelable>)
                } else if (Enum::class.java.isAssignableFrom(cls)) {
                    NavType.EnumType(cls as Class<Enum<*>>)
                } else if (Serializable::class.java.isAssignableFrom(cls)) {
                    NavType.SerializableType(cls as Class<Serializable>)
                } else {
                    throw IllegalArgumentException("$className is not Serializable or Parcelable.")
                }
            }
        } catch (e: ClassNotFoundException) {
            // Only ClassNotFoundException is wrapped, into an unchecked RuntimeException. The
            // IllegalArgumentException thrown above passes through as it is.
            throw RuntimeException(e)
        }
    }
}
