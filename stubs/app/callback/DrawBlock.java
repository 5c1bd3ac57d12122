// Made-up name for a DrawScope.() -> Unit block of androidx.compose.ui.graphics (here over the draw parameters).
package app.callback;

/** A drawing block, run with the draw parameters of the pass. */
public interface DrawBlock extends kotlin.jvm.functions.Function1<app.draw.DrawParams, kotlin.Unit> {
}
