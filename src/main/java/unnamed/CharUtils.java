/*
 * One static character comparison that can ignore case.
 */
package unnamed;

/** Stands in for Kotlin's standard library Char.equals(other, ignoreCase). */
public final class CharUtils {
    public static boolean charEquals(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Lower-cased upper-case forms are compared too, because some characters' upper-case forms
        // differ while their lower-case forms match.
        char upperA = Character.toUpperCase(a);
        char upperB = Character.toUpperCase(b);
        return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB);
    }
}
