// Stand-in for kotlin.reflect.KClass under a readable invented name.
package reflect;

public interface KClass<T> extends kotlin.reflect.KClass<T> {
}
