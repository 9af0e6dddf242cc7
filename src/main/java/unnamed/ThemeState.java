package unnamed;

/** Stands in for the UI library's Typography, with the Material 3 default sizes. */
public final class ThemeState {
    /** headlineSmall */
    public final TextStyleSpec headlineStyle = new TextStyleSpec(24f, FontThickness.normal, 32f, 0L);
    /** titleMedium */
    public final TextStyleSpec titleStyle = new TextStyleSpec(16f, FontThickness.medium, 24f, 0L);
    /** bodyLarge, the default style of Text */
    public final TextStyleSpec textStyle = new TextStyleSpec(16f, FontThickness.normal, 24f, 0L);
    /** bodyMedium */
    public final TextStyleSpec bodyStyle = new TextStyleSpec(14f, FontThickness.normal, 20f, 0L);
    /** bodySmall */
    public final TextStyleSpec smallStyle = new TextStyleSpec(12f, FontThickness.normal, 16f, 0L);
    /** labelLarge, the style of button labels */
    public final TextStyleSpec labelStyle = new TextStyleSpec(14f, FontThickness.medium, 20f, 0L);
    /** labelMedium */
    public final TextStyleSpec captionStyle = new TextStyleSpec(12f, FontThickness.medium, 16f, 0L);
}
