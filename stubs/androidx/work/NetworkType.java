// Stands in for androidx.work.NetworkType: the kind of network a work item asks for.
package androidx.work;

public enum NetworkType {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED
}
