// Stand-in for AndroidX fragment's FragmentActivity (an AAR): an Activity.
package androidx.fragment.app;

public class FragmentActivity extends android.app.Activity {
}
