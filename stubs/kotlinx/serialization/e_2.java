// Stand-in for kotlinx.serialization's PolymorphicSerializer under its obfuscated name: a is its base class.
package kotlinx.serialization;

public final class e_2 {
    public final reflect.KClass a;

    public e_2(reflect.KClass baseClass) {
        this.a = baseClass;
    }
}
