// Stand-in for AndroidX activity's ActivityResultLauncher under its obfuscated name: a is launch.
package d;

public abstract class l_2<I> extends androidx.activity.result.ActivityResultLauncher<I> {
    @SuppressWarnings("unchecked")
    public void a(Object input) {
        launch((I) input);
    }
}
