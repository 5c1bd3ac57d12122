/*
 * Runs as a two-argument lambda body that holds four state holders and, each time it runs, passes
 * them to Gamepad.update in constructor order and returns unit. The result is first handed to
 * z.c_2.H. h makes a fresh copy bound to the given continuation through l and runs that copy.
 */
package app.scan;

import C0.j0_2;

import L3.u_2;

import m3.m_2;

import t3.i_2;

public final class StorageError extends i_2 implements A3.e_2 {
    public final j0_2 firstState;
    public final j0_2 secondState;
    public final j0_2 thirdState;
    public final j0_2 fourthState;

    public StorageError(j0_2 firstState, j0_2 secondState, j0_2 thirdState, j0_2 fourthState, r3.d_2 continuation) {
        super(2, continuation);
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        StorageError lambda = (StorageError) l((u_2) scope, (r3.d_2) continuation);
        m_2 unit = m_2.a;
        lambda.n(unit);
        return unit;
    }

    @Override
    public final r3.d_2 l(Object value, r3.d_2 continuation) {
        // The copy keeps the same four holders, so every run updates the shared states rather than
        // private ones.
        return new StorageError(this.firstState, this.secondState, this.thirdState, this.fourthState, continuation);
    }

    @Override
    public final Object n(Object result) {
        z.c_2.H(result);
        Gamepad.update(this.firstState, this.secondState, this.thirdState, this.fourthState);
        return m_2.a;
    }
}
