// Stands in for kotlinx.coroutines.sync.Mutex under its second name: the same lock as SuspendMutex.
package locks;

public class SuspendLock extends SuspendMutex {
}
