// Stand-in for a material3 state holder (obfuscated z0.k0_2) whose step a library lambda runs.
package z0;

/** A holder whose step reports its result through a callback. */
public class k0_2 {
    /** Runs the step for value, seed and layout direction, then calls onResult on the calling thread. */
    public void f(A3.a onResult, G0_2 value, long seed, P1.m_2 layoutDirection) {
        onResult.a();
    }
}
