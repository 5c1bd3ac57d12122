// Stand-in for Compose foundation's OverscrollConfiguration (obfuscated Y.A0_2), a CompositionLocal default.
package Y;

/** How scrolling containers show overscroll; the stand-in's ScrollViews show Android's own. */
public final class A0_2 {
}
