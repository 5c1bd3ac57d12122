// Stand-in for the LifecycleRegistry of lifecycle-runtime (an Android library that no registry serves
// as a jar): the lifecycle that an activity or a view host drives itself. It has its own name because
// the desktop lifecycle-runtime jar that Compose brings at run time holds a LifecycleRegistry.
package androidx.lifecycle;

import java.util.ArrayList;

/**
 * Keeps a state and moves its observers through every event between their state and it, in the
 * order they were added when going up and in reverse when going down. Observers of any kind
 * (LifecycleEventObserver, DefaultLifecycleObserver...) are adapted by lifecycle-common's Lifecycling.
 */
public class HostLifecycle extends v_2 {
    private final LifecycleOwner owner;
    private final ArrayList<Entry> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public HostLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** One observer and the state it has been told of. */
    private static final class Entry {
        final LifecycleObserver observer;
        final LifecycleEventObserver events;
        State state;

        Entry(LifecycleObserver observer, State state) {
            this.observer = observer;
            this.events = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /** Moves to the state that event leads to, telling every observer. */
    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    /** Moves to newState, telling every observer of each event on the way. */
    public void setCurrentState(State newState) {
        // Once destroyed, a lifecycle never comes back.
        if (state == State.DESTROYED && newState != State.DESTROYED) {
            return;
        }
        state = newState;
        sync();
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        for (Entry entry : observers) {
            if (entry.observer == observer) {
                return;
            }
        }
        // A new observer starts from INITIALIZED (DESTROYED once the host is) and catches up.
        Entry entry = new Entry(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.add(entry);
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.removeIf(entry -> entry.observer == observer);
    }

    /** Brings every observer to the current state; one added or removed meanwhile is handled too. */
    private void sync() {
        ArrayList<Entry> upward = new ArrayList<>(observers);
        // Going down, the newest observers hear first, so they stop before those they rely on.
        for (int index = upward.size() - 1; index >= 0; index--) {
            Entry entry = upward.get(index);
            while (entry.state.compareTo(state) > 0 && observers.contains(entry)) {
                Event event = Event.downFrom(entry.state);
                entry.state = event.getTargetState();
                entry.events.onStateChanged(owner, event);
            }
        }
        for (Entry entry : upward) {
            while (entry.state.compareTo(state) < 0 && observers.contains(entry)) {
                Event event = Event.upFrom(entry.state);
                entry.state = event.getTargetState();
                entry.events.onStateChanged(owner, event);
            }
        }
    }
}
