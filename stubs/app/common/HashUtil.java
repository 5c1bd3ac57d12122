// Stand-in for R8 outlines under the readable name the code gives them (app.common.HashUtil); each member
// hands on to the one outline that does the work (A.n_2, s.r_2).
package app.common;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/** R8 outlines of hashCode, toString, concatenation and checked JSON reads. */
public final class HashUtil {
    private HashUtil() {
    }

    /** Checks the earlier value against null, then reads the key's string from the object and checks it too. */
    public static String checkedOptString(Object checked, String checkedExpression, JSONObject json, String key,
                                          String readExpression) {
        B3.k_2.d(checked, checkedExpression);
        return optStringChecked(key, readExpression, json);
    }

    /** Concatenation of three strings. */
    public static String concat(String first, String second, String third) {
        return A.n_2.k(first, second, third);
    }

    /** Last step of a data-class toString. */
    public static String finishBuilder(StringBuilder builder, Object value, String tail) {
        return A.n_2.p(builder, value, tail);
    }

    /** hashCode step for an object field. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return A.n_2.d(hash, multiplier, value);
    }

    /** hashCode step for an int field. */
    public static int mixHashInt(int value, int hash, int multiplier) {
        return A.n_2.b(value, hash, multiplier);
    }

    /** hashCode step for a long field. */
    public static int mixHashLong(int hash, int multiplier, long value) {
        return app.util.HashUtil.combineLong(hash, multiplier, value);
    }

    /** Reads the key's string from the object and checks it against null. */
    public static String optStringChecked(String key, String readExpression, JSONObject json) {
        String value = json.optString(key);
        B3.k_2.d(value, readExpression);
        return value;
    }

    /** The composite-key-hash step of an inlined Layout (the outline A.n_2.s). */
    public static void updateCompositeKeyHash(int hash, Composer composer, Function2 setHash, Composer hookComposer, Function1 hook) {
        A.n_2.s(hash, composer, setHash, hookComposer, hook);
    }
}
