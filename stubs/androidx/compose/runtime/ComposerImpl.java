// Stand-in for Compose's ComposerImpl, and for the composition it runs. Each pass composes the content
// from the top (no body is skipped) and builds a fresh tree of plain nodes (compose.ComposeTree.Node).
// Remembered values persist between passes, keyed by the path of group keys and the call order within a
// group; a value that a pass does not reach is forgotten. changed() compares with the value given at the
// same place in the last pass, as remember keys need. Effects are RememberObservers: started after the
// pass that remembers them, stopped when forgotten. A state write schedules a new pass on the main
// thread.
package androidx.compose.runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import compose.ComposeTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.functions.Function0;

public class ComposerImpl implements Composer {
    private static final ThreadLocal<ComposerImpl> composing = new ThreadLocal<>();
    private static final List<ComposerImpl> live = new CopyOnWriteArrayList<>();

    private final Function2<Object, Object, ?> content;
    private final List<ProvidedValue> base = new ArrayList<>();
    final ArrayList<ProvidedValue> provided = new ArrayList<>();
    private final HashMap<String, Object> slots = new HashMap<>();
    private final HashMap<String, RememberObserver> observers = new HashMap<>();
    private final HashSet<String> visited = new HashSet<>();
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The scope that LaunchedEffects run in; cancelled when the composition is disposed. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    private Group group;
    private String slot;
    private ComposeTree.Node parent;
    /** The node tree of the last pass. */
    public ComposeTree.Node root;
    /** compoundKeyHash, of the group being composed */
    public int compoundKeyHash;
    /** inserting: every pass inserts its nodes anew */
    public boolean inserting = true;
    private volatile boolean scheduled;
    private boolean disposed;

    /** A composition of content in an Android host: LocalContext is the context, LocalConfiguration its configuration, LocalLifecycleOwner the owner. */
    public ComposerImpl(Context context, LifecycleOwner owner, Function2<Object, Object, ?> content) {
        this.content = content;
        this.base.add(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext().provides(context));
        this.base.add(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration().provides(context.getResources().getConfiguration()));
        this.base.add(LocalLifecycleOwnerKt.getLocalLifecycleOwner().provides(owner));
        live.add(this);
    }

    /** The composition that is composing on this thread, or null. */
    public static ComposerImpl current() {
        return composing.get();
    }

    /** Schedules a pass of the owner, or of every live composition when there is none. */
    static void invalidate(ComposerImpl owner) {
        for (ComposerImpl composition : owner != null ? List.of(owner) : live) {
            if (!composition.scheduled && !composition.disposed) {
                composition.scheduled = true;
                composition.handler.post(() -> {
                    if (composition.scheduled) {
                        composition.compose();
                    }
                });
            }
        }
    }

    /** True while a state write waits for its pass. */
    public boolean isScheduled() {
        return this.scheduled;
    }

    /** One pass: composes the content from the top, then forgets what it did not reach. */
    public void compose() {
        this.scheduled = false;
        if (this.disposed) {
            return;
        }
        ComposerImpl outer = composing.get();
        composing.set(this);
        this.visited.clear();
        this.provided.clear();
        this.provided.addAll(this.base);
        this.group = new Group(null, "");
        this.compoundKeyHash = 0;
        ComposeTree.Node tree = new ComposeTree.Node("Root", null);
        this.parent = tree;
        try {
            this.content.invoke(this, 0);
        } finally {
            composing.set(outer);
        }
        this.root = tree;
        this.slots.keySet().retainAll(this.visited);
        this.observers.entrySet().removeIf(entry -> !this.visited.contains(entry.getKey()) && this.forgetting.add(entry.getValue()));
        settle();
    }

    /** Ends the composition: everything remembered is forgotten and its effects stop. */
    public void dispose() {
        this.disposed = true;
        live.remove(this);
        this.forgetting.addAll(this.observers.values());
        this.observers.clear();
        this.slots.clear();
        settle();
        CoroutineScopeKt.cancel(this.scope, null);
    }

    private void settle() {
        ArrayList<RememberObserver> forgotten = new ArrayList<>(this.forgetting);
        ArrayList<RememberObserver> remembered = new ArrayList<>(this.remembering);
        this.forgetting.clear();
        this.remembering.clear();
        forgotten.forEach(RememberObserver::onForgotten);
        if (!this.disposed) {
            remembered.forEach(RememberObserver::onRemembered);
        }
    }

    /** Adds a leaf node to the node being built. */
    public ComposeTree.Node node(String kind) {
        return new ComposeTree.Node(kind, this.parent);
    }

    /** Starts a node that holds the nodes added until end(). */
    public ComposeTree.Node begin(String kind) {
        this.parent = node(kind);
        return this.parent;
    }

    public void end() {
        this.parent = this.parent.parent;
    }

    /** Applies the setter to the node being built. */
    @Override
    @SuppressWarnings("unchecked")
    public void apply(Object value, Function2<?, ?, ?> block) {
        ((Function2<Object, Object, Object>) block).invoke(this.parent, value);
    }

    private void push(Object key) {
        int occurrence = this.group.children.merge(key, 1, Integer::sum);
        this.group = new Group(this.group, this.group.path + "/" + key + "." + occurrence);
        this.compoundKeyHash = this.group.path.hashCode();
    }

    private void pop() {
        this.group = this.group.parent;
        this.compoundKeyHash = this.group.path.hashCode();
    }

    @Override
    public void startReusableNode() {
        push("node");
    }

    @Override
    public boolean getInserting() {
        return this.inserting;
    }

    @Override
    public void createNode(Function0<?> factory) {
        ComposeTree.Node node = (ComposeTree.Node) factory.invoke();
        node.attach(this.parent);
        this.parent = node;
    }

    @Override
    public void useNode() {
        begin("Layout");
    }

    @Override
    public void endNode() {
        end();
        pop();
    }

    /** Ends a node, or a replace group. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    @Override
    public int getCompoundKeyHash() {
        return this.compoundKeyHash;
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return new PersistentCompositionLocalMap(this.provided);
    }

    @Override
    public Object getApplier() {
        return this;
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public ComposerImpl startRestartGroup(int key) {
        push(key);
        return this;
    }

    /** The scope of the group that ends (a pass always starts at the top). */
    public RecomposeScopeImpl endRestartGroup() {
        pop();
        return new RecomposeScopeImpl();
    }

    @Override
    public void startReplaceGroup(int key) {
        push(key);
    }

    @Override
    public void endReplaceGroup() {
        pop();
    }

    @Override
    public boolean getSkipping() {
        return false;
    }

    @Override
    public void skipToGroupEnd() {
    }

    @Override
    public Object rememberedValue() {
        this.slot = this.group.path + "#" + this.group.slots++;
        this.visited.add(this.slot);
        return this.slots.getOrDefault(this.slot, Composer.Companion.getEmpty());
    }

    @Override
    public void updateRememberedValue(Object value) {
        Object last = this.slots.put(this.slot, value);
        RememberObserver observer = this.observers.remove(this.slot);
        if (observer != null && observer != value) {
            this.forgetting.add(observer);
        }
        if (value instanceof RememberObserver) {
            this.observers.put(this.slot, (RememberObserver) value);
            if (last != value) {
                this.remembering.add((RememberObserver) value);
            }
        }
    }

    @Override
    public boolean changed(Object value) {
        Object last = rememberedValue();
        if (last != Composer.Companion.getEmpty() && Objects.equals(last, value)) {
            return false;
        }
        this.slots.put(this.slot, value);
        return true;
    }

    @Override
    public boolean changedInstance(Object value) {
        Object last = rememberedValue();
        if (last == value) {
            return false;
        }
        this.slots.put(this.slot, value);
        return true;
    }

    @Override
    public Object consume(CompositionLocal local) {
        for (int i = this.provided.size() - 1; i >= 0; i--) {
            if (this.provided.get(i).local == local) {
                return this.provided.get(i).value;
            }
        }
        return local.defaultFactory.invoke();
    }

    /** A group: its path of keys from the top, its remembered places, and how often each child key occurred. */
    private static final class Group {
        final Group parent;
        final String path;
        int slots;
        final HashMap<Object, Integer> children = new HashMap<>();

        Group(Group parent, String path) {
            this.parent = parent;
            this.path = path;
        }
    }
}
