// Stand-in for AndroidX lifecycle's LifecycleOwner under its obfuscated name, a subtype of the real one
// (lifecycle-common) that the activity stand-in implements.
package androidx.lifecycle;

public interface r_2 extends LifecycleOwner {
}
