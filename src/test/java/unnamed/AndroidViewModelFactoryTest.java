/*
 * Checks how AndroidViewModelFactory builds models. An AndroidViewModelBase gets the application
 * from the factory's constructor or, when that is null, from the APPLICATION_KEY entry of the
 * CreationExtras; a plain ViewModelBase is made through its no-argument constructor. The second
 * test covers each way creation fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidViewModelFactoryTest {
    /**
     * Has only an int constructor, so making it with no arguments has to fail.
     */
    public static class NoDefaultConstructor extends ViewModelBase {
        public NoDefaultConstructor(int unused) {
        }
    }

    @Test
    public void createsModelsWithTheApplication() {
        Application app = RuntimeEnvironment.getApplication();
        AndroidViewModelFactory factory = new AndroidViewModelFactory(app);
        assertSame(app, ((AndroidViewModelBase) factory.create(AndroidViewModelBase.class)).application);
        assertEquals(ViewModelBase.class, factory.create(ViewModelBase.class).getClass());

        CreationExtras extras = new CreationExtras();
        extras.values.put(AndroidViewModelFactory.APPLICATION_KEY, app);
        // A factory built with null has to find the application in the extras instead.
        AndroidViewModelFactory withoutApp = new AndroidViewModelFactory(null);
        assertSame(app, ((AndroidViewModelBase) withoutApp.create(AndroidViewModelBase.class, extras)).application);
        assertEquals(ViewModelBase.class, withoutApp.create(ViewModelBase.class, new CreationExtras()).getClass());
    }

    @Test
    public void failsWhenTheModelCannotBeMade() {
        AndroidViewModelFactory factory = new AndroidViewModelFactory(null);
        RuntimeException e = assertThrows(RuntimeException.class, () -> factory.create(NoDefaultConstructor.class, new CreationExtras()));
        // The wrapping RuntimeException's message ends with the class name and keeps the
        // NoSuchMethodException as its cause.
        assertTrue(e.getMessage().endsWith(NoDefaultConstructor.class.getName()));
        assertTrue(e.getCause() instanceof NoSuchMethodException);
        // With no application in either the factory or the extras, an AndroidViewModelBase cannot
        // be made, and create without extras on such a factory throws even for a plain model.
        assertThrows(IllegalStateException.class, () -> factory.create(AndroidViewModelBase.class, new CreationExtras()));
        assertThrows(UnsupportedOperationException.class, () -> factory.create(ViewModelBase.class));
        AndroidViewModelFactory withApp = new AndroidViewModelFactory(RuntimeEnvironment.getApplication());
        e = assertThrows(RuntimeException.class, () -> withApp.create(NoDefaultConstructor.class));
        assertTrue(e.getCause() instanceof NoSuchMethodException);
    }
}
