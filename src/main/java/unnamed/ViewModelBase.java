package unnamed;

/** Stands in for androidx's ViewModel. */
public class ViewModelBase {
}
