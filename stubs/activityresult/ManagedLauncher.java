// Stand-in for AndroidX activity's ActivityResultLauncher under a readable invented name: the same type as d.l_2.
package activityresult;

public abstract class ManagedLauncher<I> extends d.l_2<I> {
}
