package org.app.mydukan.utils;

/**
 * Returns the text after the last dot of a dotted name; for example "org.app.Foo" gives "Foo" and
 * a name with no dot comes back whole. A string of only dots splits into an empty array and gives
 * null, and a null input throws.
 */
public class ClassNameUtils {
    public static String getLastSegment(String fullClassName) {
        String words[] = fullClassName.split("\\.");
        String last = null;
        if (words.length > 0)
            last = words[words.length - 1];
        return last;

    }


}
