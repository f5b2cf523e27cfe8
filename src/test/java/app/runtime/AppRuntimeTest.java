/*
 * Drives AppRuntime under Robolectric and inspects the loader it builds, whose lists record in
 * order each module, data item and fragment that reached it. Each test makes some calls before
 * init, before registration or before load, and checks that only the calls made after all three
 * arrive. The callback list shows how dispatch reported each attempt.
 */
package app.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.e_2;

import eskit.sdk.core.EsData;
import eskit.sdk.core.internal.EsLoader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppRuntimeTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final AppRuntime runtime = new AppRuntime();
    /**
     * Collects callback outcomes in call order: the word success or the error message.
     */
    private final List<String> outcomes = new ArrayList<>();
    private final EsLoader.Callback callback = new EsLoader.Callback() {
        @Override
        public void onSuccess() {
            outcomes.add("success");
        }

        @Override
        public void onError(String message) {
            outcomes.add(message);
        }
    };

    @Test
    public void initNeedsAConfigAndWrapsTheApplication() {
        assertEquals(InitStatus.STATUS_UNINIT, runtime.getInitStatus());
        runtime.init(application, null);
        // A null config fails init and leaves the runtime not ready.
        assertEquals(InitStatus.STATUS_ERROR, runtime.getInitStatus());
        assertFalse(runtime.isReady());

        // This retry works because init returns early only once status is STATUS_SUCCESS.
        runtime.init(application, new InitConfig());
        assertEquals(InitStatus.STATUS_SUCCESS, runtime.getInitStatus());
        assertTrue(runtime.loader.context instanceof AppContextWrapper);
        assertEquals(application.getPackageName(), runtime.loader.context.getPackageName());
    }

    @Test
    public void registersSeveralNamesAndLoadsOnlyRegisteredModules() {
        runtime.registerComponent("a", "b");
        runtime.init(application, new InitConfig());
        // c is registered after init but still reaches the loader, because the loader holds a view
        // of the component set.
        runtime.registerComponent("c");
        runtime.registerModule("m1", "m2");
        runtime.load("m2");
        runtime.load("other");
        // other is unregistered and the second m2 is a repeat, so the loader records m2 once.
        runtime.load("m2");
        assertEquals(List.of("a", "b", "c"), new ArrayList<>(runtime.loader.components));
        assertEquals(List.of("m2"), runtime.loader.modules);
    }

    @Test
    public void sendsDataOnlyWhenReadyForALoadedModule() {
        runtime.registerModule("m");
        // This load comes before init and is dropped without marking m as loaded, so the send
        // after init is also dropped until m is loaded again.
        runtime.load("m");
        runtime.sendData(new EsData("m"));
        runtime.init(application, new InitConfig());
        EsData notLoaded = new EsData("m");
        runtime.sendData(notLoaded);
        runtime.load("m");
        EsData data = new EsData("m");
        runtime.sendData(data);
        assertEquals(List.of(data), runtime.loader.data);
    }

    @Test
    public void dispatchReportsThroughTheCallback() {
        EsData data = new EsData("m");
        // Before init the callback gets the not-ready message, after init but before load it gets
        // the module message, and only the third call succeeds.
        runtime.dispatch(new e_2(), 1, data, callback);
        runtime.init(application, new InitConfig());
        runtime.dispatch(new e_2(), 1, data, callback);
        runtime.registerModule("m");
        runtime.load("m");
        e_2 fragment = new e_2();
        runtime.dispatch(fragment, 1, data, callback);
        assertEquals(List.of("runtime not ready: STATUS_UNINIT", "module not loaded: m", "success"), outcomes);
        // Only the successful dispatch reached the loader, carrying its fragment and data.
        assertEquals(List.of(fragment), runtime.loader.fragments);
        assertEquals(List.of(data), runtime.loader.data);
    }
}
