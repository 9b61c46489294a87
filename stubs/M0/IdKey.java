// Stands in for a library key with a numeric id (invented name).
package M0;

public interface IdKey {
    long getId();
}
