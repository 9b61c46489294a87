// Stand-in for Compose's ComposerImpl under its obfuscated name: remembered values in call order,
// CompositionLocal values provided around content, and restart scopes. Every argument counts as
// changed, so no body is skipped.
package t0;

import androidx.compose.runtime.ProvidedValue;

import java.util.ArrayList;

public class l_2 implements k {
    private final ArrayList<Object> slots = new ArrayList<>();
    private int slot;
    final ArrayList<ProvidedValue> provided = new ArrayList<>();
    private final ArrayList<H0_2> scopes = new ArrayList<>();

    @Override
    public l_2 x(int key) {
        this.scopes.add(new H0_2());
        return this;
    }

    /** endRestartGroup: the scope of the group that ends. */
    public H0_2 T() {
        return this.scopes.isEmpty() ? null : this.scopes.remove(this.scopes.size() - 1);
    }

    @Override
    public boolean m(Object value) {
        return true;
    }

    @Override
    public boolean i(int value) {
        return true;
    }

    @Override
    public boolean H(Object value) {
        return true;
    }

    @Override
    public boolean B() {
        return false;
    }

    @Override
    public void e() {
    }

    @Override
    public Object g() {
        if (this.slot == this.slots.size()) {
            this.slots.add(k.a_2.b);
        }
        return this.slots.get(this.slot++);
    }

    @Override
    public void z(Object value) {
        this.slots.set(this.slot - 1, value);
    }

    @Override
    public Object l(O_2 local) {
        for (int i = this.provided.size() - 1; i >= 0; i--) {
            if (this.provided.get(i).local == local) {
                return this.provided.get(i).value;
            }
        }
        return local.defaultFactory.invoke();
    }
}
