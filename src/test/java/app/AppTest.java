/*
 * Checks that Robolectric's test Application is an App whose onCreate left its runtime
 * initialised.
 */
package app;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startsWithItsRuntimeReady() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertTrue(app.getRuntime().isReady());
    }
}
