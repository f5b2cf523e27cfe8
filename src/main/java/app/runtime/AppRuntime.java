/*
 * Gates an EsLoader behind an init status and a registry of names. Names given to
 * registerComponent and registerModule collect in ordered sets, and init builds the loader once
 * from the Application and the component set. load, sendData and dispatch reach the loader only
 * after a successful init and only for a module that has been loaded. Calls made before init are
 * dropped, not queued.
 */
package app.runtime;

import android.app.Application;

import androidx.fragment.app.e_2;

import eskit.sdk.core.EsData;
import eskit.sdk.core.internal.EsLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The EsRuntime the app runs on: it hands registered and loaded modules to the ES engine's loader.
 */
public class AppRuntime implements EsRuntime {
    private final Set<String> components = new LinkedHashSet<>();
    private final Set<String> modules = new LinkedHashSet<>();
    /**
     * Modules already handed to the loader; load adds here first, so each module reaches the
     * loader at most once.
     */
    private final Set<String> loaded = new LinkedHashSet<>();
    private InitStatus status = InitStatus.STATUS_UNINIT;
    EsLoader loader;

    @Override
    public void init(Application context, InitConfig cfg) {
        if (isReady()) {
            return;
        }
        // A failed init leaves status at STATUS_ERROR, which isReady rejects, so a later init can
        // still try again.
        if (context == null || cfg == null) {
            status = InitStatus.STATUS_ERROR;
            return;
        }
        // The loader gets a read-only view, not a copy, so components registered after init are
        // still seen through it.
        loader = new EsLoader(new AppContextWrapper(context), Collections.unmodifiableSet(components));
        status = InitStatus.STATUS_SUCCESS;
    }

    @Override
    public InitStatus getInitStatus() {
        return status;
    }

    @Override
    public void load(String module) {
        // isReady is checked first so that a load before init does not mark the module as loaded.
        if (isReady() && modules.contains(module) && loaded.add(module)) {
            loader.load(module);
        }
    }

    @Override
    public boolean isReady() {
        return status == InitStatus.STATUS_SUCCESS;
    }

    @Override
    public void sendData(EsData data) {
        if (isReady() && loaded.contains(data.getModule())) {
            loader.send(data);
        }
    }

    @Override
    public void registerComponent(String... component) {
        components.addAll(Arrays.asList(component));
    }

    @Override
    public void registerModule(String... module) {
        modules.addAll(Arrays.asList(module));
    }

    @Override
    public void dispatch(e_2 esFragment, int type, EsData data, EsLoader.Callback callback) {
        if (!isReady()) {
            // The message carries the status name, for example runtime not ready: STATUS_UNINIT.
            callback.onError("runtime not ready: " + status);
        } else if (!loaded.contains(data.getModule())) {
            callback.onError("module not loaded: " + data.getModule());
        } else {
            loader.dispatch(esFragment, type, data);
            callback.onSuccess();
        }
    }
}
