package unnamed;

/** Stands in for androidx's ManagedActivityResultLauncher: launches through its holder. */
public final class qe0 {
    public final v1 holder;

    public qe0(v1 holder) {
        this.holder = holder;
    }

    public final void launch(Object input) {
        holder.launch(input);
    }
}
