// Stand-in for material3's ModalBottomSheetProperties (obfuscated z0.G0_2), named only by the sheet's parameter update.
package z0;

/** The modal bottom sheet's window properties; the renderer's sheets need none of them. */
public final class G0_2 {
}
