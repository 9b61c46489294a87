// Stand-in for kotlin.LazyThreadSafetyMode (invented name runtime.LazyMode).
package runtime;

public enum LazyMode {
    PUBLICATION
}
