// Stands in for a library holder of a provider (invented name).
package X3;

import J3.Provider;

public interface ProviderHolder {
    Provider<?> getProvider();
}
