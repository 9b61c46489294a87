// Stand-in for AndroidX lifecycle-runtime's LifecycleRegistry: the owner's state, told to its observers
// as events, a new observer brought up to the current state.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        LifecycleEventObserver eventObserver = Lifecycling.lifecycleEventObserver(observer);
        this.observers.put(observer, eventObserver);
        // Adding an observer that is already registered replays these events here, while the
        // library ignores the repeat add.
        for (Event event : new Event[] {Event.ON_CREATE, Event.ON_START, Event.ON_RESUME}) {
            if (event.getTargetState().compareTo(this.state) <= 0 && this.observers.containsKey(observer)) {
                eventObserver.onStateChanged(this.owner, event);
            }
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        this.observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return this.state;
    }

    public void handleLifecycleEvent(Event event) {
        // There is no main-thread check here, unlike the library's default constructor.
        this.state = event.getTargetState();
        for (LifecycleEventObserver observer : new ArrayList<>(this.observers.values())) {
            observer.onStateChanged(this.owner, event);
        }
    }
}
