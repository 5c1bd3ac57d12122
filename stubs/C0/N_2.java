// Stand-in for androidx.compose.runtime.ComposerImpl: the composer every composable gets, under its
// obfuscated name C0.N_2 and its made-up names androidx.lifecycle.Composer, runtime.GroupComposer and
// app.runtime.UiComposer (its superclasses), and through the real androidx.compose.runtime.Composer.
package C0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One composition and its composer. It keeps a tree of groups, each found again on the next pass by
 * its key (and data key) among its parent's previous children, holding the values remembered in it
 * and, for a node group, the node (an Android View) made by the factory the code passes. Slots are
 * read in order: M() gives the next one (n_2.a when there is none yet; the readable
 * rememberedValue() gives the real Composer.Empty then, as Kotlin composables expect),
 * h0() / updateRememberedValue() replaces it, changed() compares with it. When a node group ends
 * its child nodes are inserted, moved and removed in it through the ViewApplier; groups that were
 * not composed again leave, and their remembered observers and effects with them.
 * shouldExecute (P) always answers true: every pass runs the whole content again, and what was
 * remembered and the nodes stay. Any snapshot-state write makes the recomposer (N0_2) run every
 * live composition again on the main Looper.
 */
public class N_2 extends app.runtime.UiComposer {
    /** Group key of a node group. */
    private static final int NODE_KEY = 125;
    /** Group key of the group that holds a composition's content. */
    private static final int ROOT_KEY = 100;
    /** Group key of a CompositionLocalProvider's group. */
    private static final int PROVIDER_KEY = 201;
    /** Group key of a default-arguments group. */
    private static final int DEFAULTS_KEY = -127;

    /** The composition being composed on the main thread, or null. */
    private static N_2 composing;

    /** Whether the current group was just inserted (it and its content are new). */
    public boolean S;
    /** The composite key hash of the current group. */
    public long T_3;

    private final ViewGroup root;
    private final ViewApplier applier;
    private final Group rootGroup = new Group(0, null, false);
    private Function2 content;
    private Frame frame;
    private boolean disposed;
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final ArrayList<Function0> sideEffects = new ArrayList<>();

    /** A composition whose nodes go into root. */
    public N_2(ViewGroup root) {
        this.root = root;
        this.applier = new ViewApplier(root);
        rootGroup.node = root;
        rootGroup.applied = new ArrayList<>();
    }

    /** The Context of the composition being composed, for node factories. */
    public static Context currentContext() {
        return composing == null ? null : composing.root.getContext();
    }

    // ---- the composition's own life, driven by t1.c0_2 and the recomposer

    /** Sets the root content (a composable lambda taking the composer and flags) and composes it. */
    public final void setContent(Function2 content) {
        this.content = content;
        N0_2.global().register(this);
        compose();
    }

    /** Runs the content again through the group tree, then applies effects and observers. */
    public final void compose() {
        if (disposed || content == null) {
            return;
        }
        // A pass asked for while this one runs is done afterwards, on the Looper.
        if (frame != null) {
            N0_2.global().schedule();
            return;
        }
        N_2 outer = composing;
        composing = this;
        try {
            frame = new Frame(rootGroup, null, false, 0L, M0.j_2.N);
            syncFields();
            startGroup(ROOT_KEY, null, false);
            content.invoke(this, 1);
            endGroup();
            finishFrame();
        } catch (RuntimeException | Error error) {
            remembering.clear();
            sideEffects.clear();
            throw error;
        } finally {
            frame = null;
            composing = outer;
        }
        dispatchEffects();
    }

    /** Takes the whole content out: its nodes leave root and every remembered observer is forgotten. */
    public final void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        N0_2.global().unregister(this);
        for (int i = rootGroup.children.size() - 1; i >= 0; i--) {
            leave(rootGroup.children.get(i));
        }
        rootGroup.children = new ArrayList<>();
        applier.down(root);
        applier.remove(0, rootGroup.applied.size());
        applier.up();
        rootGroup.applied.clear();
        dispatchEffects();
    }

    /** A pass of the recomposer: composes again while the root View is in a window. */
    final void recompose() {
        if (root.isAttachedToWindow()) {
            compose();
        }
    }

    /** Asks the recomposer for a new pass. */
    final void invalidate() {
        N0_2.global().schedule();
    }

    // ---- groups

    private void startGroup(int key, Object dataKey, boolean isNode) {
        Frame parent = frame;
        Group group = parent.inserting ? null : parent.take(key, dataKey, isNode);
        boolean inserting = group == null;
        if (inserting) {
            group = new Group(key, dataKey, isNode);
        }
        parent.next.add(group);
        long hash = Long.rotateLeft(parent.hash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        frame = new Frame(group, parent, inserting, hash, parent.locals);
        syncFields();
    }

    private void endGroup() {
        Frame ending = frame;
        finishFrame();
        frame = ending.parent;
        syncFields();
    }

    /** Closes the current frame's group: unread slots and uncomposed children leave, nodes are applied. */
    private void finishFrame() {
        Frame f = frame;
        Group group = f.group;
        // Slots past the last one read this pass are no longer used.
        for (int i = group.slots.size() - 1; i >= f.slotCursor; i--) {
            forget(group.slots.remove(i));
        }
        if (f.old != null) {
            for (int i = f.old.size() - 1; i >= 0; i--) {
                if (!f.used[i]) {
                    leave(f.old.get(i));
                }
            }
        }
        group.children = f.next;
        if (group.node != null) {
            applyChildren(group);
        }
    }

    /** A group that was not composed again: its remembered values are forgotten, last first. */
    private void leave(Group group) {
        for (int i = group.children.size() - 1; i >= 0; i--) {
            leave(group.children.get(i));
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
    }

    /** Brings the node's child Views in line with the nodes of its child groups, in order. */
    private void applyChildren(Group group) {
        ArrayList<Object> wanted = new ArrayList<>();
        collectNodes(group.children, wanted);
        ArrayList<Object> applied = group.applied;
        if (applied.equals(wanted)) {
            return;
        }
        applier.down(group.node);
        for (int i = 0; i < wanted.size(); i++) {
            Object node = wanted.get(i);
            if (i < applied.size() && applied.get(i) == node) {
                continue;
            }
            int from = indexOf(applied, node, i + 1);
            // A node that is already a child further on moves up: it is taken out and put back here.
            if (from >= 0) {
                applier.remove(from, 1);
                applied.remove(from);
            }
            applier.insertBottomUp(i, node);
            applied.add(i, node);
        }
        // What is left after the wanted nodes belongs to groups that left.
        if (applied.size() > wanted.size()) {
            applier.remove(wanted.size(), applied.size() - wanted.size());
            applied.subList(wanted.size(), applied.size()).clear();
        }
        applier.up();
    }

    private static void collectNodes(List<Group> groups, List<Object> into) {
        for (Group child : groups) {
            if (child.isNode) {
                if (child.node != null) {
                    into.add(child.node);
                }
            } else {
                collectNodes(child.children, into);
            }
        }
    }

    private static int indexOf(List<Object> list, Object item, int from) {
        for (int i = from; i < list.size(); i++) {
            if (list.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    private void syncFields() {
        boolean inserting = frame != null && frame.inserting;
        long hash = frame == null ? 0L : frame.hash;
        S = inserting;
        T_3 = hash;
        this.inserting = inserting;
        this.compoundKeyHash = hash;
        this.compositeKeyHash = hash;
    }

    // ---- slots

    /** rememberedValue: the next slot of the current group, or n_2.a when there is none. */
    public final Object M() {
        Frame f = frame;
        if (f.inserting) {
            return n_2.a;
        }
        int index = f.slotCursor++;
        return index < f.group.slots.size() ? f.group.slots.get(index) : n_2.a;
    }

    /** updateRememberedValue: puts value in the slot just read (or a new one while inserting). */
    public final void h0(Object value) {
        Frame f = frame;
        ArrayList<Object> slots = f.group.slots;
        int index = f.inserting ? slots.size() : f.slotCursor - 1;
        if (index < 0) {
            index = 0;
        }
        while (slots.size() < index) {
            slots.add(n_2.a);
        }
        if (index < slots.size()) {
            Object old = slots.set(index, value);
            if (old != value) {
                forget(old);
            }
        } else {
            slots.add(value);
        }
        f.slotCursor = index + 1;
        if (value instanceof RememberObserver) {
            remembering.add((RememberObserver) value);
        }
    }

    private boolean changedValue(Object value) {
        Object old = M();
        if (old != n_2.a && Objects.equals(old, value)) {
            return false;
        }
        h0(value);
        return true;
    }

    private void forget(Object value) {
        if (!(value instanceof RememberObserver)) {
            return;
        }
        // A value remembered and dropped in the same pass never entered.
        if (!remembering.remove(value)) {
            forgetting.add((RememberObserver) value);
        }
    }

    /** Forgotten observers leave last first, then new ones enter, then side effects run. */
    private void dispatchEffects() {
        ArrayList<RememberObserver> leaving = new ArrayList<>(forgetting);
        ArrayList<RememberObserver> entering = new ArrayList<>(remembering);
        ArrayList<Function0> effects = new ArrayList<>(sideEffects);
        forgetting.clear();
        remembering.clear();
        sideEffects.clear();
        for (int i = leaving.size() - 1; i >= 0; i--) {
            leaving.get(i).onForgotten();
        }
        for (RememberObserver observer : entering) {
            observer.onRemembered();
        }
        for (Function0 effect : effects) {
            effect.invoke();
        }
    }

    // ---- nodes

    /** The node that setters act on: the node of the innermost node group, else the root. */
    public final Object currentNode() {
        for (Frame f = frame; f != null; f = f.parent) {
            if (f.group.isNode) {
                return f.group.node;
            }
        }
        return root;
    }

    /** startNode. */
    public final void a0() {
        startGroup(NODE_KEY, null, true);
    }

    /** createNode: makes the node of the node group just started. */
    public final void k(Function0 factory) {
        Group group = frame.group;
        group.node = factory.invoke();
        group.applied = new ArrayList<>();
    }

    /** useNode: the node group keeps the node it has. */
    public final void k0() {
    }

    /** end(isNode): ends a node group when true, else a replace group. */
    public final void p(boolean isNode) {
        endGroup();
    }

    // ---- obfuscated group and change API

    /** startReplaceGroup. */
    public final void X(int key) {
        startGroup(key, null, false);
    }

    /** startRestartGroup: also makes the group's restart scope. */
    public final N_2 Y(int key) {
        startGroup(key, null, false);
        Group group = frame.group;
        if (group.scope == null) {
            group.scope = new E0_2(this);
        }
        return this;
    }

    /** endRestartGroup: the restart scope, whose d takes the block that calls the function again. */
    public final E0_2 s() {
        E0_2 scope = frame.group.scope;
        endGroup();
        return scope;
    }

    /** shouldExecute: always true, the whole content runs on every pass. */
    public final boolean P(int parametersChanged, boolean changed) {
        return true;
    }

    /** skipToGroupEnd: keeps the rest of the current group as it was. */
    public final void S() {
        Frame f = frame;
        f.slotCursor = f.group.slots.size();
        if (f.old != null) {
            for (int i = 0; i < f.old.size(); i++) {
                if (!f.used[i]) {
                    f.used[i] = true;
                    f.next.add(f.old.get(i));
                }
            }
        }
    }

    /** currentCompositionLocalMap. */
    public final M0.j_2 l() {
        return frame.locals;
    }

    /** consume: the value of a local at this place. */
    public final Object j(B0_2 local) {
        return frame.locals.read(local);
    }

    /** changed(float). */
    public final boolean c(float value) {
        return changedValue(value);
    }

    /** changed(int). */
    public final boolean d(int value) {
        return changedValue(value);
    }

    /** changed(long). */
    public final boolean e(long value) {
        return changedValue(value);
    }

    /** changed(Object). */
    public final boolean f(Object value) {
        return changedValue(value);
    }

    /** changed(boolean). */
    public final boolean g(boolean value) {
        return changedValue(value);
    }

    /** changedInstance: compares by identity. */
    public final boolean h(Object value) {
        Object old = M();
        if (old == value) {
            return false;
        }
        h0(value);
        return true;
    }

    // ---- CompositionLocalProvider (C0.u_2.a/b)

    /** Starts a group in which the given values are provided. */
    final void startProviding(C0_2[] values) {
        HashMap<Object, Object> provided = new HashMap<>();
        for (C0_2 value : values) {
            provided.put(value.local, value.value);
        }
        startGroup(PROVIDER_KEY, null, false);
        frame.locals = frame.locals.with(provided);
    }

    // ---- made-up names (androidx.lifecycle.Composer, runtime.GroupComposer, app.runtime.UiComposer)

    @Override
    public final void endGroup(boolean isNode) {
        p(isNode);
    }

    @Override
    public final void end(boolean isNode) {
        p(isNode);
    }

    @Override
    public final void startGroup(int key) {
        X(key);
    }

    @Override
    public final boolean shouldExecute(int parametersChanged, boolean changed) {
        return P(parametersChanged, changed);
    }

    @Override
    public final M0.j_2 localMap() {
        return l();
    }

    @Override
    public final M0.j_2 currentLocalMap() {
        return l();
    }

    @Override
    public final M0.j_2 currentLocals() {
        return l();
    }

    @Override
    public final M0.j_2 currentCompositionLocalScope() {
        return l();
    }

    @Override
    public final M0.j_2 currentLocalScope() {
        return l();
    }

    @Override
    public final M0.j_2 currentCompositionLocalMap() {
        return l();
    }

    @Override
    public final Object consume(B0_2 local) {
        return j(local);
    }

    // ---- androidx.compose.runtime.Composer

    @Override
    public final Applier<?> getApplier() {
        return applier;
    }

    @Override
    public final boolean getInserting() {
        return S;
    }

    @Override
    public final boolean getSkipping() {
        return false;
    }

    @Override
    public final boolean getDefaultsInvalid() {
        return false;
    }

    @Override
    public final RecomposeScope getRecomposeScope() {
        // Scopes are not tracked one by one: a write recomposes the whole content.
        return null;
    }

    @Override
    public final Object getRecomposeScopeIdentity() {
        return null;
    }

    @Override
    public final int getCompoundKeyHash() {
        return Long.hashCode(T_3);
    }

    @Override
    public final long getCompositeKeyHashCode() {
        return T_3;
    }

    @Override
    public final void startReplaceableGroup(int key) {
        X(key);
    }

    @Override
    public final void endReplaceableGroup() {
        endGroup();
    }

    @Override
    public final void startReplaceGroup(int key) {
        X(key);
    }

    @Override
    public final void endReplaceGroup() {
        endGroup();
    }

    @Override
    public final void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    @Override
    public final void endMovableGroup() {
        endGroup();
    }

    @Override
    public final void startDefaults() {
        startGroup(DEFAULTS_KEY, null, false);
    }

    @Override
    public final void endDefaults() {
        endGroup();
    }

    @Override
    public final N_2 startRestartGroup(int key) {
        return Y(key);
    }

    @Override
    public final E0_2 endRestartGroup() {
        return s();
    }

    @Override
    public final void insertMovableContent(MovableContent<?> value, Object parameter) {
        throw new UnsupportedOperationException("movable content is not supported by this composer");
    }

    @Override
    public final void insertMovableContentReferences(List references) {
        throw new UnsupportedOperationException("movable content is not supported by this composer");
    }

    @Override
    public final void sourceInformation(String sourceInformation) {
    }

    @Override
    public final void sourceInformationMarkerStart(int key, String sourceInformation) {
    }

    @Override
    public final void sourceInformationMarkerEnd() {
    }

    @Override
    public final void skipToGroupEnd() {
        S();
    }

    @Override
    public final void deactivateToEndGroup(boolean changed) {
        S();
    }

    @Override
    public final void skipCurrentGroup() {
        S();
    }

    @Override
    public final void startNode() {
        a0();
    }

    @Override
    public final void startReusableNode() {
        a0();
    }

    @Override
    public final <T> void createNode(Function0<? extends T> factory) {
        k(factory);
    }

    @Override
    public final void useNode() {
        k0();
    }

    @Override
    public final void endNode() {
        p(true);
    }

    @Override
    public final void startReusableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    @Override
    public final void endReusableGroup() {
        endGroup();
    }

    @Override
    public final void disableReusing() {
    }

    @Override
    public final void enableReusing() {
    }

    @Override
    public final int getCurrentMarker() {
        int depth = 0;
        for (Frame f = frame; f != null; f = f.parent) {
            depth++;
        }
        return depth;
    }

    @Override
    public final void endToMarker(int marker) {
        while (getCurrentMarker() > marker) {
            endGroup();
        }
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        ((Function2) block).invoke(currentNode(), value);
    }

    @Override
    public final Object joinKey(Object left, Object right) {
        if (left == null) {
            return right;
        }
        return right == null ? left : Arrays.asList(left, right);
    }

    /** The next slot, or the real Composer.Empty when there is none (M() gives n_2.a instead). */
    @Override
    public final Object rememberedValue() {
        Object value = M();
        return value == n_2.a ? androidx.compose.runtime.Composer.Companion.getEmpty() : value;
    }

    @Override
    public final void updateRememberedValue(Object value) {
        h0(value);
    }

    @Override
    public final boolean changed(Object value) {
        return f(value);
    }

    @Override
    public final boolean changed(boolean value) {
        return g(value);
    }

    @Override
    public final boolean changed(char value) {
        return changedValue(value);
    }

    @Override
    public final boolean changed(byte value) {
        return changedValue(value);
    }

    @Override
    public final boolean changed(short value) {
        return changedValue(value);
    }

    @Override
    public final boolean changed(int value) {
        return d(value);
    }

    @Override
    public final boolean changed(float value) {
        return c(value);
    }

    @Override
    public final boolean changed(long value) {
        return e(value);
    }

    @Override
    public final boolean changed(double value) {
        return changedValue(value);
    }

    @Override
    public final boolean changedInstance(Object value) {
        return h(value);
    }

    @Override
    public final void recordUsed(RecomposeScope scope) {
    }

    @Override
    public final boolean shouldExecute(boolean parametersChanged, int flags) {
        return true;
    }

    @Override
    public final void recordSideEffect(Function0<Unit> effect) {
        sideEffects.add(effect);
    }

    @Override
    public final M0.j_2 getCurrentCompositionLocalMap() {
        return l();
    }

    @Override
    public final <T> T consume(CompositionLocal<T> key) {
        return frame.locals.get(key);
    }

    @Override
    public final void startProviders(ProvidedValue<?>[] values) {
        HashMap<Object, Object> provided = new HashMap<>();
        for (ProvidedValue<?> value : values) {
            provided.put(value.getCompositionLocal(), value.getValue());
        }
        startGroup(PROVIDER_KEY, null, false);
        frame.locals = frame.locals.with(provided);
    }

    @Override
    public final void endProviders() {
        endGroup();
    }

    @Override
    public final void startProvider(ProvidedValue<?> value) {
        startProviders(new ProvidedValue<?>[] {value});
    }

    @Override
    public final void endProvider() {
        endGroup();
    }

    @Override
    public final CompositionData getCompositionData() {
        throw new UnsupportedOperationException("composition data is not kept by this composer");
    }

    @Override
    public final void collectParameterInformation() {
    }

    @Override
    public final CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = action::invoke;
        handler.post(runnable);
        return () -> handler.removeCallbacks(runnable);
    }

    @Override
    public final CompositionContext buildContext() {
        throw new UnsupportedOperationException("sub-compositions are not supported by this composer");
    }

    @Override
    public final CoroutineContext getApplyCoroutineContext() {
        return N0_2.global().effectContext();
    }

    @Override
    public final ControlledComposition getComposition() {
        throw new UnsupportedOperationException("the composition is not exposed by this composer");
    }

    @Override
    public final void disableSourceInformation() {
    }

    /** A group of the composition: its key, its slots, its child groups and, for a node group, its node. */
    private static final class Group {
        final int key;
        final Object dataKey;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        /** The node of a node group (a View). */
        Object node;
        /** The child nodes as they are in the node now, in order. */
        ArrayList<Object> applied;
        /** The restart scope of a restart group. */
        E0_2 scope;

        Group(int key, Object dataKey, boolean isNode) {
            this.key = key;
            this.dataKey = dataKey;
            this.isNode = isNode;
        }
    }

    /** A group open during a pass: which of its old children were found again, and its new ones. */
    private static final class Frame {
        final Group group;
        final Frame parent;
        final boolean inserting;
        final long hash;
        M0.j_2 locals;
        /** The children of the previous pass, or null when the group is new. */
        final ArrayList<Group> old;
        final boolean[] used;
        int oldCursor;
        final ArrayList<Group> next = new ArrayList<>();
        int slotCursor;

        Frame(Group group, Frame parent, boolean inserting, long hash, M0.j_2 locals) {
            this.group = group;
            this.parent = parent;
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
            this.old = inserting ? null : group.children;
            this.used = old == null ? null : new boolean[old.size()];
        }

        /** The first old child with this key not yet composed, searched from the cursor on, then before it. */
        Group take(int key, Object dataKey, boolean isNode) {
            if (old == null) {
                return null;
            }
            int found = find(key, dataKey, isNode, oldCursor, old.size());
            if (found < 0) {
                found = find(key, dataKey, isNode, 0, oldCursor);
            }
            if (found < 0) {
                return null;
            }
            used[found] = true;
            if (found >= oldCursor) {
                oldCursor = found + 1;
            }
            return old.get(found);
        }

        private int find(int key, Object dataKey, boolean isNode, int from, int to) {
            for (int i = from; i < to; i++) {
                Group candidate = old.get(i);
                if (!used[i] && candidate.key == key && candidate.isNode == isNode
                        && Objects.equals(candidate.dataKey, dataKey)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
