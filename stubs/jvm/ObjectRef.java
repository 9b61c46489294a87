// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a readable invented name.
package jvm;

public final class ObjectRef<T> {
    public T element;
}
