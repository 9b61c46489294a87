// Stand-in for kotlin.enums.EnumEntries (obfuscated Q3.a_2): an enum's constants as a list.
package Q3;

public final class a_2<E> extends K3.c_2<E> {
    private final E[] entries;

    public a_2(E[] entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
