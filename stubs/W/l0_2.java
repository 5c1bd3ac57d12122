// Stand-in for androidx.compose.animation.core.Animatable (obfuscated W.l0_2).
package W;

/** An animated value; R is the state that holds its current value. */
public abstract class l0_2 {
    public C0.f1_2<Float> R;
}
