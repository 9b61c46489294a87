// Stand-in for kotlin.LazyThreadSafetyMode (invented name stdlib.LazyThreadSafetyMode).
package stdlib;

public enum LazyThreadSafetyMode {
    PUBLICATION
}
