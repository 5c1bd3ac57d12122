/*
 * Three-valued state: on, off or indeterminate.
 */
package state;

public enum TriState {
    On,
    Off,
    Indeterminate
}
