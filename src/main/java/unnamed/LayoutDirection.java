package unnamed;

/** Stands in for the UI library's LayoutDirection. */
public enum LayoutDirection {
    Ltr,
    Rtl
}
