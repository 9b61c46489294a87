// Stand-in for kotlinx.serialization.internal.PluginHelperInterfacesKt (invented name): the empty serializer array.
package internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class TypeParameterSerializers {
    public static final KSerializer<?>[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
}
