// Stand-in name for kotlinx.coroutines.flow.SharingStarted.
package O3;

/** A strategy that starts and stops a shared flow (kotlinx.coroutines.flow.SharingStarted). */
public interface B_2 extends kotlinx.coroutines.flow.SharingStarted {
}
