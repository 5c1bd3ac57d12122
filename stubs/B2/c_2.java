// Stand-in name for kotlin.NoWhenBranchMatchedException.
package B2;

/** Thrown after a switch over all cases of a sealed value when none matched. */
public class c_2 extends kotlin.NoWhenBranchMatchedException {
}
