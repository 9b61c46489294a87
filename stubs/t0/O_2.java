// Stand-in for Compose's DynamicProvidableCompositionLocal (compositionLocalOf) under its obfuscated name.
package t0;

import kotlin.jvm.functions.Function0;

public class O_2 extends s1_2 {
    public O_2(Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
