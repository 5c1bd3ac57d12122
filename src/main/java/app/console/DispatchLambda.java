/*
 * Packs many small single-argument callbacks into one Function1 class. The kind field picks which
 * switch branch invoke runs, and first and second hold the captured objects, which each branch
 * casts to the types it expects. Some branches launch coroutines, update observation or snapshot
 * state, draw, or place layout content. Several others register one object with another and return
 * a CallbackWrapper built from the same two objects under its own selector. Kind 2 builds a nested
 * kind 3 instance to draw with the palette it just created. Any kind outside 0 to 28 runs the grid
 * branch under default.
 */
package app.console;

import androidx.lifecycle.MutableState;
import runtime.ScopeState;
import runtime.LifecycleState;
import runtime.ObserverRegistry;
import runtime.ObservationRecord;
import androidx.lifecycle.Disposable;

import gestures.SliderState;
import gestures.DragHandler;
import gestures.OrientationHolder;
import gestures.DragEvent;
import gestures.DragBehavior;
import app.ui.GradientSpec;
import gestures.DragDefaults;
import gestures.DragConstants;
import gestures.Presenter;
import gestures.ActionHandler;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import material.TimeSource;
import material.ButtonDefaults;
import material.BufferedSignal;
import transition.ScaleState;
import transition.CompositionHolder;
import transition.Registration;
import transition.CallbackWrapper;
import transition.TransitionAction;
import transition.DisposableResult;
import transition.TransitionState;
import transition.StateHolder;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import signals.Signal;
import kotlin.Unit;
import kotlin.Pair;
import measure.MeasureScope;
import units.LayoutDirection;
import units.IntSize;
import graphics.ColorPalette;
import graphics.PaletteFactory;
import graphics.GradientBrush;
import graphics.ShaderSpec;
import graphics.BrushHolder;
import drawing.DrawBlock;
import painting.Painter;
import canvas.DrawScope;
import geometry.Vector2;
import geometry.Vectors;
import snapshots.Watcher;
import snapshots.ObservedItem;
import androidx.collection.MutableScatterSet;
import kotlin.ExceptionsKt;
import textinput.CommitTextCommand;
import textinput.EditCommand;
import textinput.DeleteAllCommand;
import textinput.FinishComposingTextCommand;
import textinput.SetComposingTextCommand;
import textinput.OffsetRange;
import textinput.RequestCursorCommand;
import textinput.DeleteSurroundingCommand;
import textinput.SetSelectionCommand;
import editing.PlayerState;
import support.TextHelper;
import support.BackDispatcher;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import handlers.ViewHandlerHolder;
import tasks.DelayedTask;
import kotlin.coroutines.Continuation;
import collecting.Collector;
import collecting.CollectSlot;
import collecting.CollectTarget;
import focus.InputHandler;
import keys.KeyInput;
import pointer.PointerInput;
import navigation.BackHandlerState;
import entries.BackEntry;
import backpress.BackCallbackRecord;
import backpress.BackCallbackWrapper;
import backpress.BackRegistration;
import backpress.ListenerHolder;
import viewinterop.ScannerConfig;
import viewinterop.ViewAttacher;
import placement.PlaceableScope;
import placement.Placeable;
import grid.GridLayoutInfo;
import app.grid.layout.SpanSize;
import grid.SpanMeasurer;
import slots.GridSlotInfo;

/**
 * One Function1 implementation for many small lambdas: {@code kind} selects the body,
 * {@code first} and {@code second} hold the captured values.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Selects the branch in invoke. It is fixed at construction, so one instance always runs the
     * same body.
     */
    public final int kind;
    /**
     * First captured value. Its type depends on kind, and a mismatch only shows up as a
     * ClassCastException inside invoke.
     */
    public final Object first;
    /**
     * Second captured value. Its type also depends on kind, and it may be null where the branch
     * allows it, as in kind 6.
     */
    public final Object second;

    /**
     * General constructor. The caller must pair kind with first and second of the types that
     * branch casts to.
     */
    public DispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the kind 1 scaling lambda. Only scale and state are stored; the ButtonDefaults
     * argument is not kept in any field.
     */
    public DispatchLambda(ButtonDefaults defaults, ScaleState scale, MutableState state) {
        this.kind = 1;
        first = scale;
        second = state;
    }

    @Override
    public final Object invoke(Object value) {
        // Each branch returns Unit.INSTANCE unless it produces a value, such as a string, a
        // wrapper, a Boolean or a list.
        switch (kind) {
            case 0: {
                Signal arg = (Signal) value;
                CoroutineScope scope = (CoroutineScope) first;
                BufferedSignal buffered = (BufferedSignal) second;
                // Starts a coroutine in the captured scope that handles the incoming signal
                // together with the buffered signal. The lambda returns at once, without waiting
                // for that job.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignalJob(arg, buffered, null));
                return Unit.INSTANCE;
            }
            case 1: {
                // Both components are floats packed into one long; store only when the scaled value changed.
                Vector2 arg = (Vector2) value;
                ScaleState scaleState = (ScaleState) first;
                float f = ((Number) scaleState.scale.getValue()).floatValue();
                // The high 32 bits hold x and the low 32 bits hold y. For example, x=2, y=3 and
                // scale 1.5 give f2=3.0 and f3=4.5.
                float f2 = Float.intBitsToFloat((int) (arg.packed >> 32)) * f;
                float f3 = Float.intBitsToFloat((int) (arg.packed & 4294967295L)) * f;
                MutableState mutableState = (MutableState) second;
                long j = ((Vector2) mutableState.getValue()).packed;
                // The state is written only when either component differs. This avoids setting an
                // equal value again, so observers of the state are not notified when nothing
                // changed.
                if (Float.intBitsToFloat((int) (j >> 32)) != f2
                        || Float.intBitsToFloat((int) (((Vector2) mutableState.getValue()).packed & 4294967295L)) != f3) {
                    // Rebuilds the packed form: x goes into the high word, and y is masked to 32
                    // bits so its sign bits do not spill into x.
                    long j2 = ((long) Float.floatToRawIntBits(f2)) << 32;
                    long floatToRawIntBits = Float.floatToRawIntBits(f3) & 4294967295L;
                    mutableState.setValue(new Vector2(j2 | floatToRawIntBits));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MeasureScope measureScope = (MeasureScope) value;
                // Reads the current size and layout direction from the measure context and passes
                // them to the palette factory with the scope.
                long e = measureScope.context.size();
                LayoutDirection layoutDirection = measureScope.context.getLayoutDirection();
                PaletteFactory paletteFactory = (PaletteFactory) first;
                ColorPalette palette = paletteFactory.create(e, layoutDirection, measureScope);
                TimeSource timeSource = (TimeSource) second;
                // Wraps a kind 3 lambda holding the new palette and the time source. Each draw
                // reads the time afresh, instead of using the value from when the palette was
                // built.
                return measureScope.onDraw(new DrawBlock(9, new DispatchLambda(3, palette, timeSource)));
            }
            case 3: {
                Painter painter = (Painter) value;
                // Reads the time on every draw call, so repeated draws of the same palette can
                // differ as the time source advances.
                long time = ((TimeSource) second).now();
                ColorPalette.draw(painter, (ColorPalette) first, time);
                return Unit.INSTANCE;
            }
            case 4: {
                ObserverRegistry observerRegistry = (ObserverRegistry) first;
                // Pairs each observed value with the captured watcher and appends the pair to the
                // registry's record list. Duplicates are appended again.
                observerRegistry.records.add(new ObservationRecord(value, (Watcher) second));
                return Unit.INSTANCE;
            }
            case 5: {
                Object item = value;
                Set scopes = (Set) first;
                // Only values that belong to the captured scope set are looked up. Anything else
                // is ignored, and the branch returns Unit.
                if (scopes.contains(item)) {
                    ObserverRegistry observerRegistry2 = (ObserverRegistry) second;
                    Object entry = observerRegistry2.scopeMap.lookup(item);
                    if (entry != null) {
                        MutableScatterSet pending = observerRegistry2.pending;
                        // A scope entry is either one ObservedItem or a MutableScatterSet of them; either
                        // way every item goes into pending.
                        if (entry instanceof MutableScatterSet) {
                            MutableScatterSet slotTable = (MutableScatterSet) entry;
                            Object[] elements = slotTable.elements;
                            long[] metadata = slotTable.metadata;
                            // length is the index of the last metadata word to scan. If the array
                            // holds fewer than two words, length is negative and nothing is
                            // scanned.
                            int length = metadata.length - 2;
                            if (length >= 0) {
                                int index = 0;
                                // Each metadata word holds eight control bytes; a byte below 0x80 marks a filled slot.
                                while (true) {
                                    long word = metadata[index];
                                    // Passes only when the word has at least one filled slot.
                                    // Words in which every slot is empty or deleted are skipped
                                    // without looking at each byte.
                                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Yields 8 for every word before the last and 7 for the
                                        // last. For example, with metadata.length 3, length is 1:
                                        // index 0 scans 8 slots and index 1 scans 7.
                                        int slotCount = 8 - ((~(index - length)) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((255 & word) < 128) {
                                                // Slot index is word index times eight plus
                                                // position. For example, word 1, slot 2 reads
                                                // elements[10].
                                                pending.add((ObservedItem) elements[(index << 3) + slot]);
                                            }
                                            // Shifts the next slot's control byte into the low
                                            // eight bits for the next test.
                                            word >>= 8;
                                        }
                                        // A word with fewer than eight slots can only be the last
                                        // one, so scanning stops there.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (index == length) {
                                        break;
                                    } else {
                                        index++;
                                    }
                                }
                            }
                        } else {
                            // A single ObservedItem is stored directly rather than in a set, so it
                            // is added on its own.
                            pending.add((ObservedItem) entry);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Object item = value;
                ((Disposable) first).record(item);
                MutableScatterSet slotTable2 = (MutableScatterSet) second;
                // The set is optional. When it is null, the value is recorded only through the
                // Disposable.
                if (slotTable2 != null) {
                    slotTable2.add(item);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ScopeState scopeState = (ScopeState) first;
                Throwable cause = (Throwable) second;
                Throwable error = (Throwable) value;
                // The whole update is done under the scope's lock, so closeCause and the state
                // flow change together.
                synchronized (scopeState.lock) {
                    // With no cause, closeCause becomes null. With a cause and a non-cancellation
                    // error, the error is added to the cause as suppressed, and the cause is
                    // stored.
                    if (cause != null) {
                        if (error != null) {
                            // Cancellation errors are dropped, so they are never attached as
                            // suppressed to the cause.
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                ExceptionsKt.addSuppressed(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    scopeState.closeCause = cause;
                    // The flow is moved to ShutDown in every case, whether or not a cause was
                    // stored.
                    scopeState.stateFlow.update(null, LifecycleState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                EditCommand it = (EditCommand) value;
                PlayerState playerState = (PlayerState) second;
                EditCommand activeCommand = (EditCommand) first;
                // The command that is the same instance as the captured active one gets a " > "
                // prefix. Every other command gets three spaces, so the lines stay aligned.
                String marker = (activeCommand == it) ? " > " : "   ";
                playerState.getClass();
                StringBuilder sb = new StringBuilder(marker);
                String name;
                // Commit and set-composing commands print only the text length and cursor
                // position, not the text itself.
                if (it instanceof CommitTextCommand) {
                    CommitTextCommand commit = (CommitTextCommand) it;
                    StringBuilder details = new StringBuilder("CommitTextCommand(text.length=");
                    details.append(commit.text.string.length());
                    details.append(", newCursorPosition=");
                    name = TextHelper.appendAndClose(details, commit.newCursorPosition, ')');
                } else if (it instanceof SetComposingTextCommand) {
                    SetComposingTextCommand sc = (SetComposingTextCommand) it;
                    StringBuilder details = new StringBuilder("SetComposingTextCommand(text.length=");
                    details.append(sc.text.string.length());
                    details.append(", newCursorPosition=");
                    name = TextHelper.appendAndClose(details, sc.newCursorPosition, ')');
                } else if (it instanceof SetSelectionCommand) {
                    name = it.toString();
                } else if (it instanceof OffsetRange) {
                    name = it.toString();
                } else if (it instanceof DeleteSurroundingCommand) {
                    name = it.toString();
                } else if (it instanceof RequestCursorCommand) {
                    name = it.toString();
                } else if (it instanceof FinishComposingTextCommand) {
                    name = "FinishComposingTextCommand()";
                } else if (it instanceof DeleteAllCommand) {
                    name = "DeleteAllCommand()";
                } else {
                    // Types outside the known list are named by their simple class name. When
                    // there is none, as with anonymous classes, a fixed placeholder is used.
                    String className = Reflection.getOrCreateKotlinClass(it.getClass()).getSimpleName();
                    StringBuilder sb2 = new StringBuilder("Unknown EditCommand: ");
                    if (className == null) {
                        className = "{anonymous EditCommand}";
                    }
                    sb2.append(className);
                    name = sb2.toString();
                }
                sb.append(name);
                return sb.toString();
            }
            case 9: {
                ((ViewHandlerHolder) first).handler.removeCallbacks((DelayedTask) second);
                return Unit.INSTANCE;
            }
            case 10: {
                ((Continuation) first).resumeWith(null);
                return Unit.INSTANCE;
            }
            case 11: {
                CompositionHolder compositionHolder = (CompositionHolder) first;
                Registration registration = (Registration) second;
                // Registers the registration and then marks the holder active. The returned
                // wrapper carries the same pair under selector 0.
                compositionHolder.registrations.register(registration);
                compositionHolder.active.setValue(Boolean.TRUE);
                return new CallbackWrapper(0, compositionHolder, registration);
            }
            case 12: {
                // Launches the transition action in the captured scope and returns a
                // DisposableResult at once, without waiting for the launched job.
                TransitionAction transitionAction = new TransitionAction((TransitionState) second, null);
                BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, transitionAction);
                return new DisposableResult(0);
            }
            case 13: {
                TransitionState transitionState = (TransitionState) first;
                TransitionState desiredState = (TransitionState) second;
                // Adds the desired state as a child of the transition, then returns a selector 1
                // wrapper holding both states.
                transitionState.children.add(desiredState);
                return new CallbackWrapper(1, transitionState, desiredState);
            }
            case 14: {
                // Only builds the selector 2 wrapper, without changing the transition state first.
                return new CallbackWrapper(2, (TransitionState) first, (StateHolder) second);
            }
            case 15: {
                TransitionState transitionState2 = (TransitionState) first;
                // Adds the scale state to the transition's list before returning a selector 3
                // wrapper over the same pair.
                transitionState2.scaleStates.add((ScaleState) second);
                return new CallbackWrapper(3, transitionState2, (ScaleState) second);
            }
            case 16: {
                CollectSlot collectSlot = (CollectSlot) second;
                ((Collector) first).remove(collectSlot);
                return Unit.INSTANCE;
            }
            case 17: {
                DrawScope it2 = (DrawScope) value;
                // Draws the content first, so the gradient brush is painted over it.
                it2.drawContent();
                Painter.drawWith(it2, (GradientBrush) first, (ShaderSpec) second, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 18: {
                DrawScope it3 = (DrawScope) value;
                it3.drawContent();
                // Same as kind 17, except the brush is read from the holder each time the branch
                // runs.
                Painter.drawWith(it3, ((BrushHolder) first).brush, (ShaderSpec) second, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 19: {
                InputHandler it4 = (InputHandler) value;
                boolean handled = it4.dispatchKey((KeyInput) first);
                Ref.BooleanRef mutableFlag = (Ref.BooleanRef) second;
                // The flag only ever turns true here, so once any dispatch reports the key
                // handled, later calls still see it set.
                mutableFlag.element = mutableFlag.element || handled;
                // Returns true while no handler has taken the input yet and false from then on.
                return Boolean.valueOf(!mutableFlag.element);
            }
            case 20: {
                InputHandler it5 = (InputHandler) value;
                boolean handled = it5.dispatchPointer((PointerInput) first);
                Ref.BooleanRef mutableFlag2 = (Ref.BooleanRef) second;
                // Same accumulate-and-negate pattern as kind 19, applied to pointer input.
                mutableFlag2.element = mutableFlag2.element || handled;
                return Boolean.valueOf(!mutableFlag2.element);
            }
            case 21: {
                CollectTarget collectTarget = (CollectTarget) second;
                ((Collector) first).remove(collectTarget);
                return Unit.INSTANCE;
            }
            case 22: {
                Presenter presenter = (Presenter) first;
                ActionHandler handler = (ActionHandler) second;
                // Removes the captured handler from the presenter's callback registry.
                presenter.callbacks.unregister(handler);
                return Unit.INSTANCE;
            }
            case 23: {
                long velocity = ((DragEvent) value).velocity;
                DragBehavior dragBehavior = (DragBehavior) second;
                dragBehavior.getClass();
                long scaled = Vectors.scale(1.0f, velocity);
                GradientSpec gradientSpec = dragBehavior.orientation;
                DragDefaults dragDefaults = DragConstants.DEFAULT;
                // Vertical orientation takes the low 32 bits, which hold the y component, and
                // every other orientation takes the high 32 bits, which hold x.
                float intBitsToFloat = Float.intBitsToFloat((int) (gradientSpec == GradientSpec.Vertical ? scaled & 4294967295L : scaled >> 32));
                CouponSelectCallback couponSelectCallback = (CouponSelectCallback) first;
                WebDebugLog webDebugLog = couponSelectCallback.log;
                // The chosen float is converted by the log and sent to its owner.
                ConsoleCallback.dispatch(webDebugLog.owner, webDebugLog.convert(intBitsToFloat));
                return Unit.INSTANCE;
            }
            case 24: {
                DragEvent e2 = (DragEvent) value;
                // Horizontal orientation copies the velocity with argument 1, and any other
                // orientation with argument 2, each time passing 0.0f. The result is negated when
                // the event is marked reverse.
                long f = Vectors.scale(e2.reverse ? -1.0f : 1.0f, ((OrientationHolder) second).orientation == GradientSpec.Horizontal ? Vectors.copy(e2.velocity, 0.0f, 1) : Vectors.copy(e2.velocity, 0.0f, 2));
                ((DragHandler) first).dispatch(1, f);
                return Unit.INSTANCE;
            }
            case 25: {
                ((Long) value).longValue();
                SliderState sliderState = (SliderState) first;
                // Takes the accumulated delta and resets it to zero before invoking the callback,
                // so each amount is passed on once. Any delta added during the callback is kept
                // for the next run.
                float f2 = sliderState.pendingDelta;
                sliderState.pendingDelta = 0.0f;
                Float f3 = f2;
                ((Function1) second).invoke(f3);
                return Unit.INSTANCE;
            }
            case 26: {
                BackHandlerState backHandlerState = (BackHandlerState) first;
                BackEntry backEntry = (BackEntry) second;
                BackDispatcher backDispatcher = backHandlerState.dispatcher;
                // When a dispatcher exists, the entry's handle is attached to it directly, and the
                // owner is not used.
                if (backDispatcher != null) {
                    BackDispatcher.attach(backDispatcher, backEntry.handle);
                } else {
                    ListenerHolder listenerHolder = backHandlerState.owner;
                    if (listenerHolder == null) {
                        // Fails when neither a dispatcher nor an owner is set.
                        throw new IllegalStateException("Unreachable");
                    }
                    BackCallbackRecord backCallbackRecord = backEntry.callback;
                    Intrinsics.checkNotNullParameter(backCallbackRecord, "onBackPressedCallback");
                    BackCallbackWrapper backCallbackWrapper = new BackCallbackWrapper(null, backCallbackRecord);
                    BackRegistration backRegistration = new BackRegistration(backCallbackRecord, backCallbackWrapper);
                    // The registration is added to the callback's list and also attached to the
                    // owner's dispatcher, and both of them hold the same BackRegistration.
                    backCallbackRecord.registrations.add(backRegistration);
                    BackDispatcher.attach(listenerHolder.dispatcher(), backRegistration);
                }
                // Both paths return a selector 4 wrapper over the state and the entry.
                return new CallbackWrapper(4, backHandlerState, backEntry);
            }
            case 27: {
                PlaceableScope placeableScope = (PlaceableScope) value;
                ScannerConfig scannerConfig = (ScannerConfig) first;
                Placeable placeable = (Placeable) second;
                // Rounds the configured offsets to whole pixels, then places the child.
                // useRelative selects placeRelative; otherwise place is used.
                if (scannerConfig.useRelative) {
                    PlaceableScope.placeRelative(placeableScope, placeable, placeableScope.roundToPx(scannerConfig.offsetX), placeableScope.roundToPx(scannerConfig.offsetY));
                } else {
                    PlaceableScope.place(placeableScope, placeable, placeableScope.roundToPx(scannerConfig.offsetX), placeableScope.roundToPx(scannerConfig.offsetY));
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ViewAttacher viewAttacher = (ViewAttacher) first;
                // Attaches the view and returns a selector 5 wrapper holding the attacher and that
                // view.
                viewAttacher.attach((View) second);
                return new CallbackWrapper(5, viewAttacher, (View) second);
            }
            default: {
                // Used for every kind above 28. The Integer argument selects a grid line, and the
                // result lists one pair per span on that line.
                GridSlotInfo slot = ((GridLayoutInfo) first).lineAt(((Integer) value).intValue());
                ArrayList list = new ArrayList(((List) slot.spans).size());
                int count = ((List) slot.spans).size();
                int index = slot.firstIndex;
                int offset = 0;
                for (int i = 0; i < count; i++) {
                    int span = (int) ((SpanSize) ((List) slot.spans).get(i)).span;
                    // Each pair holds the item index and its measured size. The offset grows by
                    // each span. For example, firstIndex 5 with spans [2,1] gives (5,
                    // measure(0,2)) and then (6, measure(2,1)).
                    list.add(new Pair(Integer.valueOf(index), new IntSize(((SpanMeasurer) second).measure(offset, span))));
                    index++;
                    offset += span;
                }
                return list;
            }
        }
    }
}
