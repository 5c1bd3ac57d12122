/*
 * Runs a one-step job that pushes eight form states to BroadcastController.updateProductStatus. h
 * makes a fresh copy through l, bound to the given continuation, and at once runs that copy's body
 * n with m3.m_2.a. n calls z.c_2.H on its input before the update and returns without suspending.
 */
package app.ui2;

public final class TaskSaveJob extends t3.i_2 implements A3.e_2 {
    public final C0.j0_2 planState;
    public final C0.j0_2 productState;
    public final C0.j0_2 prizeState;
    public final C0.j0_2 drawCountdownState;
    public final C0.j0_2 validityState;
    public final C0.j0_2 enabledState;
    public final C0.j0_2 commentState;
    public final C0.j0_2 keywordState;

    public TaskSaveJob(C0.j0_2 mutableState, C0.j0_2 mutableState2, C0.j0_2 mutableState3, C0.j0_2 mutableState4, C0.j0_2 mutableState5, C0.j0_2 mutableState6, C0.j0_2 mutableState7, C0.j0_2 mutableState8, r3.d_2 continuation) {
        super(2, continuation);
        this.planState = mutableState;
        this.productState = mutableState2;
        this.prizeState = mutableState3;
        this.drawCountdownState = mutableState4;
        this.validityState = mutableState5;
        this.enabledState = mutableState6;
        this.commentState = mutableState7;
        this.keywordState = mutableState8;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The body runs on the new copy, not on this instance, so each call gets its own
        // continuation.
        TaskSaveJob job = (TaskSaveJob) l(obj, (r3.d_2) obj2);
        m3.m_2 unit = m3.m_2.a;
        job.n(unit);
        return unit;
    }

    /**
     * The first argument is ignored, and the copy shares the same eight state objects, so n reads
     * whatever values they hold when it runs.
     */
    @Override
    public final r3.d_2 l(Object obj, r3.d_2 continuation) {
        return new TaskSaveJob(this.planState, this.productState, this.prizeState, this.drawCountdownState, this.validityState, this.enabledState, this.commentState, this.keywordState, continuation);
    }

    @Override
    public final Object n(Object obj) {
        // This call runs before the update, so the update is skipped if H throws for the incoming
        // result.
        z.c_2.H(obj);
        BroadcastController.updateProductStatus(this.planState, this.productState, this.prizeState, this.drawCountdownState, this.validityState, this.enabledState, this.commentState, this.keywordState);
        return m3.m_2.a;
    }
}
