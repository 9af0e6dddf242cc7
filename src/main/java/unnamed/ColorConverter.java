package unnamed;

/** Stands in for the UI library's colour vector converter; the stand-in animation jumps, so it converts nothing. */
public final class ColorConverter {
}
