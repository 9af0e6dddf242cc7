package unnamed;

/** Stands in for the UI library's LayoutDirection. */
public enum n90 {
    Ltr,
    Rtl
}
