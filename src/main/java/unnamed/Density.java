package unnamed;

/** Stands in for the UI library's Density, the scope that measures and arranges. */
public interface Density {
}
