// Stand-in for the ES SDK's loader, which no registry here serves. The ES engine is not rebuilt:
// this plain stand-in keeps, in order, what reaches it.
package eskit.sdk.core.internal;

import android.content.Context;

import androidx.fragment.app.e_2;

import eskit.sdk.core.EsData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class EsLoader {
    public interface Callback {
        void onSuccess();

        void onError(String message);
    }

    public final Context context;
    public final Set<String> components;
    public final List<String> modules = new ArrayList<>();
    public final List<EsData> data = new ArrayList<>();
    public final List<e_2> fragments = new ArrayList<>();

    public EsLoader(Context context, Set<String> components) {
        this.context = context;
        this.components = components;
    }

    public void load(String module) {
        modules.add(module);
    }

    public void send(EsData data) {
        this.data.add(data);
    }

    public void dispatch(e_2 esFragment, int type, EsData data) {
        fragments.add(esFragment);
        this.data.add(data);
    }
}
