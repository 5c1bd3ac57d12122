// Made-up name (in this package) for a draggable node of androidx.compose.foundation.gestures: what its drag end calls.
package app.console;

/** A draggable's drag-stopped handling. */
abstract class CouponSelectCallback {
    public WebDebugLog log;
}
