/*
 * Subclass of ContextWrapper that overrides nothing, so each Context call goes to the base passed
 * in.
 */
package app.runtime;

import android.content.Context;
import android.content.ContextWrapper;

public class AppContextWrapper extends ContextWrapper {
    public AppContextWrapper(Context base) {
        super(base);
    }
}
