// Stand-in for AndroidX activity's ActivityResultLauncher: starts its contract with an input.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
