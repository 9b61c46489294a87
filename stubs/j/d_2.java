// Stand-in for AndroidX fragment's FragmentActivity under its obfuscated name, the base of MainActivity.
package j;

public class d_2 extends androidx.fragment.app.FragmentActivity {
}
