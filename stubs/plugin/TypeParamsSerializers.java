// Stand-in for kotlinx.serialization.internal.PluginHelperInterfacesKt (invented name): the empty serializer array.
package plugin;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class TypeParamsSerializers {
    public static final KSerializer<?>[] EMPTY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
}
