// Stand-in for AndroidX activity's RequestPermission contract under a readable invented package.
package contracts;

public final class RequestPermission extends androidx.activity.result.contract.ActivityResultContracts.RequestPermission {
}
