// Stand-in for the ES SDK's obfuscated fragment class, which no registry here serves: the type alone.
package androidx.fragment.app;

public class e_2 {
}
