/*
 * Constant holder mapping three style names onto the strong, medium and normal font thicknesses.
 */
package unnamed;

public abstract class TextStyles {
    public static final FontThickness primaryStyle = FontThickness.strong;
    public static final FontThickness secondaryStyle = FontThickness.medium;
    public static final FontThickness tertiaryStyle = FontThickness.normal;
}
