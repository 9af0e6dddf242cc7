/*
 * A view-model base that keeps the Application it was created with in a public final field.
 */
package unnamed;

import android.app.Application;

/** Stands in for androidx's AndroidViewModel. */
public class AndroidViewModelBase extends ViewModelBase {
    public final Application application;

    public AndroidViewModelBase(Application application) {
        this.application = application;
    }
}
