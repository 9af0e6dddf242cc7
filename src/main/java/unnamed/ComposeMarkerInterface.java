package unnamed;

/** Stands in for a UI-library marker interface without members. */
public interface ComposeMarkerInterface {
}
