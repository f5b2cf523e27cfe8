// Stand-in for the ES SDK's EsData, which no registry here serves: the module a piece of data is for.
package eskit.sdk.core;

public class EsData {
    private final String module;

    public EsData(String module) {
        this.module = module;
    }

    public String getModule() {
        return module;
    }
}
