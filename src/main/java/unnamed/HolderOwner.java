package unnamed;

/** Stands in for the UI library's owner type that a ClosableHolder is made with. */
public interface HolderOwner {
}
