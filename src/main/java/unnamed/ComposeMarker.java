/*
 * Empty marker type implementing ComposeMarkerInterface, with no members of its own.
 */
package unnamed;

public final class ComposeMarker implements ComposeMarkerInterface {
}
