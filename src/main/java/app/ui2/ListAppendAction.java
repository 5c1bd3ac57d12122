/*
 * Serves two unrelated roles chosen by kind, reusing the same fields for different types. Kind 0
 * draws an append button whose click action is a SaveableAction built from the voice, context,
 * existing list and callback. Kind 1 is the per-item callback of
 * BroadcastController.generateScripts: it records a failure message, moves the shared cursor on
 * and calls generateScripts again for the next item.
 */
package app.ui2;

import android.content.Context;
import app.saveable.SaveableAction;
import app.studio.VoiceInfo;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ListAppendAction implements A3.e_2 {
    public final List $existing;
    public final Object $onDone;
    public final Object $repo;
    public final Object $slots;
    public final C0.j0_2 $target;
    public final int kind;
    public final C0.j0_2 $generating;

    /**
     * Kind 1 stores a B3.s_2 cursor in $repo, the slot ArrayList in $slots and a LinkedHashMap in
     * $onDone; the argument order differs from the other constructor.
     */
    public ListAppendAction(B3.s_2 cursor, C0.j0_2 target, C0.j0_2 generating, ArrayList slots, LinkedHashMap onDone, List existing) {
        this.kind = 1;
        this.$repo = cursor;
        this.$target = target;
        this.$slots = slots;
        this.$onDone = onDone;
        this.$generating = generating;
        this.$existing = existing;
    }

    /**
     * Kind 0 stores the Context in $slots and the A3.a callback in $onDone, so h must cast each
     * field by kind.
     */
    public ListAppendAction(VoiceInfo repo, Context context, List existing, A3.a onDone, C0.j0_2 target, C0.j0_2 generating) {
        this.kind = 0;
        this.$repo = repo;
        this.$slots = context;
        this.$existing = existing;
        this.$onDone = onDone;
        this.$target = target;
        this.$generating = generating;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                C0.N_2 composer = (C0.N_2) obj;
                int flags = (Integer) obj2;
                if (composer.P(flags & 1, (flags & 3) != 2)) {
                    VoiceInfo repo = (VoiceInfo) this.$repo;
                    boolean changed = composer.f(repo);
                    Context context = (Context) this.$slots;
                    changed = changed | composer.h(context);
                    List existing = this.$existing;
                    changed = changed | composer.h(existing);
                    A3.a onDone = (A3.a) this.$onDone;
                    changed = changed | composer.f(onDone);
                    Object remembered = composer.M();
                    // The action is rebuilt when the voice, context, existing list or callback
                    // changes; otherwise the object from composer.M is reused.
                    if (changed || remembered == C0.n_2.a) {
                        SaveableAction action = new SaveableAction(repo, context, existing, this.$target, onDone, this.$generating, 2);
                        composer.h0(action);
                        remembered = action;
                    }
                    z0.k_2.f((A3.a) remembered, null, false, null, null, null, ComposableSingletons.appendButtonContent, composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return m3.m_2.a;
            default:
                boolean success = ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                B3.s_2 cursor = (B3.s_2) this.$repo;
                C0.j0_2 target = this.$target;
                // A success, or a failure without a message, leaves target as it was.
                if (!success && str != null) {
                    // The index is shown 1-based: with cursor.K at 0, the message names item 1,
                    // and K then becomes 1 before the next call.
                    target.setValue("第 " + (cursor.K + 1) + " 个话术生成失败：" + str);
                }
                cursor.K++;
                ArrayList arrayList = (ArrayList) this.$slots;
                LinkedHashMap map = (LinkedHashMap) this.$onDone;
                BroadcastController.generateScripts(cursor, this.$generating, target, arrayList, map, this.$existing);
                return m3.m_2.a;
        }
    }
}
