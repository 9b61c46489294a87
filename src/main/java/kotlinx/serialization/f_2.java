package kotlinx.serialization;

import com.velralix.app.ui.MainActivity;

/**
 * A group of the app's small actions, picked by kind (the build placed it in this package). Kind 1,
 * "Import vault" in settings, opens the document picker through the activity's launcher.
 */
public final class f_2 implements W3.a_2 {
    public final int kind;
    public final Object captured;

    public f_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object a() {
        ((MainActivity) this.captured).getContentLauncher().launch(new String[] {"*/*"});
        return J3.E_2.a;
    }
}
