/*
 * Exposes one shared ThemeHolder, created once from a Factory built with 19.
 */
package unnamed;

public abstract class DefaultTheme {

    public static final ThemeHolder theme = new ThemeHolder(
            new Factory(19)
    );
}
