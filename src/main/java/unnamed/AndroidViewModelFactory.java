/*
 * Builds view-model instances for a requested class. Subtypes of AndroidViewModelBase are built
 * reflectively through their public constructor taking an Application, and any other class is
 * handed to MiscUtils.createViewModel. The Application comes from the instance field when the
 * factory was given one, otherwise from the CreationExtras entry stored under APPLICATION_KEY.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

/**
 * Factory which creates {@link AndroidViewModelBase} instances through their
 * single {@link Application} constructor, and other {@link ViewModelBase} types otherwise.
 */
public final class AndroidViewModelFactory extends InstanceFactory {
    /**
     * Static slot for a shared factory; nothing in this class assigns or reads it.
     */
    public static AndroidViewModelFactory sInstance;

    /** Key under which the {@link Application} is looked up in {@link CreationExtras}. */
    public static final InstanceFactory APPLICATION_KEY = new InstanceFactory();

    /**
     * May be null, in which case only the two-argument create can supply an Application.
     */
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModelBase create(Class modelClass) {
        Application application = this.application;
        if (application == null) {
            throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        }
        return newInstance(modelClass, application);
    }

    /**
     * The constructor-supplied Application wins over the extras. With neither, plain view models
     * are still created, but an AndroidViewModelBase subtype goes to Check.checkFailed, and null
     * is returned only if that call returns.
     */
    @Override
    public final ViewModelBase create(Class modelClass, CreationExtras extras) {
        if (this.application != null) {
            return create(modelClass);
        }
        InstanceFactory key = AndroidViewModelFactory.APPLICATION_KEY;
        Application app = (Application) extras.values.get(key);
        if (app != null) {
            return newInstance(modelClass, app);
        }
        if (!AndroidViewModelBase.class.isAssignableFrom(modelClass)) {
            return MiscUtils.createViewModel(modelClass);
        }
        Check.checkFailed("CreationExtras must have an application by `APPLICATION_KEY`");
        return null;
    }

    /**
     * getConstructor finds only a public constructor with exactly one Application parameter. A
     * missing constructor, a blocked or abstract class, or an exception thrown by the constructor
     * is each passed to Check.creationFailed, and null results only if that call returns.
     */
    public final ViewModelBase newInstance(Class modelClass, Application app) {
        if (AndroidViewModelBase.class.isAssignableFrom(modelClass)) {
            ViewModelBase viewModel;
            try {
                viewModel = (ViewModelBase) modelClass.getConstructor(Application.class).newInstance(app);
            } catch (NoSuchMethodException e) {
                Check.creationFailed("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (IllegalAccessException e) {
                Check.creationFailed("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InstantiationException e) {
                Check.creationFailed("Cannot create an instance of ", modelClass, e);
                return null;
            } catch (InvocationTargetException e) {
                Check.creationFailed("Cannot create an instance of ", modelClass, e);
                return null;
            }
            return viewModel;
        }
        return MiscUtils.createViewModel(modelClass);
    }
}
