package unnamed;

/** Stands in for androidx's ActivityResultRegistryOwner. */
public interface c2 {
}
