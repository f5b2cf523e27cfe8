/*
 * Declares a runtime that is initialized with an Application and InitConfig and reports its
 * InitStatus. It loads modules by name, takes EsData, registers components and modules in bulk,
 * and dispatches typed data for a fragment with an EsLoader callback.
 */
package app.runtime;

import android.app.Application;

import androidx.fragment.app.e_2;

import eskit.sdk.core.EsData;
import eskit.sdk.core.internal.EsLoader;

public interface EsRuntime {
    void init(Application context, InitConfig cfg);

    InitStatus getInitStatus();

    void load(String module);

    boolean isReady();

    void sendData(EsData data);

    void registerComponent(String... component);

    void registerModule(String... module);

    void dispatch(e_2 esFragment,
                         int type, EsData data, EsLoader.Callback callback);
}
