/*
 * Builds a short debug tag from an object's class name and identity hash into a caller's
 * StringBuilder.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class DebugTags {

    private DebugTags() {
    }

    /**
     * Leaves the brace open for the caller to close. For an object of class Foo whose identity
     * hash is 255 it appends "Foo{ff"; a null object appends only "null".
     */
    public static void buildShortClassTag(Object cls, StringBuilder out) {
        if (cls == null) {
            out.append("null");
            return;
        }
        String simpleName = cls.getClass().getSimpleName();
        if (simpleName.length() <= 0) {
            String name = cls.getClass().getName();
            // Anonymous classes have an empty simple name, so the text after the last dot is used
            // instead.
            int end = name.lastIndexOf('.');
            // With no dot, as for a class in the default package, the whole name is kept.
            if (end > 0) {
                simpleName = name.substring(end + 1);
            } else {
                simpleName = name;
            }
        }
        out.append(simpleName);
        out.append('{');
        out.append(Integer.toHexString(System.identityHashCode(cls)));
    }
}
