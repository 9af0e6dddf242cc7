package unnamed;

/** Stands in for androidx's ActivityResultLauncherHolder: the registration a launcher goes through. */
public final class v1 {
    public mk registry;
    public String key;

    public final void launch(Object input) {
        if (registry == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        registry.launch(key, input);
    }
}
