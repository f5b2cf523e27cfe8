package app;

import android.app.Application;

import app.runtime.AppRuntime;
import app.runtime.EsRuntime;
import app.runtime.InitConfig;

/**
 * The app's start: initialises its EsRuntime when Android creates the Application.
 */
public class App extends Application {
    /**
     * Made with the App object, so getRuntime never returns null, even before onCreate.
     */
    private final EsRuntime runtime = new AppRuntime();

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate(); a runtime that is already ready ignores this call.
        runtime.init(this, new InitConfig());
    }

    public EsRuntime getRuntime() {
        return runtime;
    }
}
