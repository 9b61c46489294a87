// Stand-in for AndroidX fragment's FragmentActivity (an AAR), the base of MainActivity: a ComponentActivity (no fragments are used).
package androidx.fragment.app;

public class FragmentActivity extends androidx.activity.ComponentActivity {
}
