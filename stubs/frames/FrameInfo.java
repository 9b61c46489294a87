// Stands in for kotlin.coroutines.jvm.internal.DebugMetadata: a frame's class, file, suspension lines and method.
package frames;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FrameInfo {
    String c();

    String f();

    int[] l();

    String m();
}
