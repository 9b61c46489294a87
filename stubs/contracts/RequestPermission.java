// Stand-in for AndroidX activity's ActivityResultContracts.RequestPermission under a readable invented name.
package contracts;

public final class RequestPermission extends androidx.activity.result.contract.ActivityResultContracts.RequestPermission {
}
