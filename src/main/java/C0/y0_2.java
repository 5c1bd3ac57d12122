/*
 * Declares no members; it joins Map with C3.a and x, so implementers inherit constant C.
 */
package C0;

import java.util.Map;

public interface y0_2 extends Map, C3.a, x {
}
