package unnamed;

/** Stands in for Kotlin's standard library text functions (minified name). */
public final class t41 {
    public static boolean Y(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static CharSequence d0(CharSequence text) {
        return StringUtils.trim(text);
    }

    public static boolean U(CharSequence text, CharSequence other) {
        return text.toString().contains(other);
    }

    /** indexOf; bit 1 of defaultsMask means startIndex took its default, 0. */
    public static int X(CharSequence text, char c, int startIndex, int defaultsMask) {
        return text.toString().indexOf(c, (defaultsMask & 2) != 0 ? 0 : startIndex);
    }

    public static String a0(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(index + delimiter.length());
    }

    public static String c0(String text, int n) {
        return text.substring(0, Math.min(n, text.length()));
    }
}
