/*
 * Fills each %s in a template with the string form of the next argument and never fails on an
 * argument's toString. All arguments are converted first, then placeholders are replaced left to
 * right, and any leftover arguments are listed in brackets after the text. A null template or args
 * array throws.
 */
package app.ui.components2;

import app.draw.ToStringFormatter;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class Strings {

    public static String lenientFormat(String template, Object... args) {
        int i = 0;
        int argIndex = 0;
        int argCount;

        // Turn every argument into its string form, tolerating failing toString() calls.
        while (true) {
            argCount = args.length;
            if (argIndex >= argCount) {
                break;
            }
            Object arg = args[argIndex];
            if (arg == null) {
                arg = "null";
            } else {
                // A throwing toString is logged as a warning and replaced by a marker naming the
                // class, the identity hash in hex and the exception class, so formatting
                // continues.
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectName = ToStringFormatter.join(arg.getClass().getName(), "@",
                            Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectName), e);
                    arg = "<" + objectName + " threw " + e.getClass().getName() + ">";
                }
            }
            // Each converted string is written back into args, so an array passed in directly is
            // changed.
            args[argIndex] = arg;
            argIndex++;
        }

        int templateLength = template.length();
        // The capacity allows about 16 characters per argument on top of the template.
        StringBuilder builder = new StringBuilder(templateLength + argCount * 16);
        int templateStart = 0;
        int argsLength;
        while (true) {
            argsLength = args.length;
            if (i >= argsLength) {
                break;
            }
            // The search starts after the last placeholder used, so a %s with no argument left
            // stays as written; for example, "%s and %s" with "a" gives "a and %s". With "x=%s"
            // and arguments 1 and 2, the first pass appends "x=" and "1", the next search finds
            // nothing, and the result is "x=1 [2]".
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i]);
            templateStart = placeholderStart + 2;
            i++;
        }

        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in square brackets.
        if (i < argsLength) {
            builder.append(" [");
            builder.append(args[i]);
            for (int next = i + 1; next < args.length; next++) {
                builder.append(", ");
                builder.append(args[next]);
            }
            builder.append(']');
        }

        return builder.toString();
    }
}
