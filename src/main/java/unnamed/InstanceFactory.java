package unnamed;

/** Stands in for androidx's ViewModelProvider.NewInstanceFactory; R8 also uses it as the CreationExtras key type. */
public class InstanceFactory {
    public ViewModelBase create(Class modelClass) {
        return MiscUtils.createViewModel(modelClass);
    }

    public ViewModelBase create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
