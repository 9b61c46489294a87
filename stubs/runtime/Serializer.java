// Stand-in for the marker the serialization plugin puts on generated $serializer classes (invented name).
package runtime;

public @interface Serializer {
}
