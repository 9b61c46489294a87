// Stand-in for kotlin.collections.AbstractList (obfuscated K3.c_2), with its iterator as the inner class b_2.
package K3;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class c_2<E> extends AbstractList<E> {
    public final class b_2 implements Iterator<E> {
        private int index;

        @Override
        public boolean hasNext() {
            return index < size();
        }

        @Override
        public E next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return get(index++);
        }
    }
}
