/*
 * Seven states whose ordinals follow declaration order, from Invalid at 0 to Applied at 6.
 */
package C0;

public enum x0_2 {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied
}
