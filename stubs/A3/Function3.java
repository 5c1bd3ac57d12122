// Stand-in name for kotlin.jvm.functions.Function3 under the simple name the code uses.
package A3;

/** kotlin.jvm.functions.Function3 with raw Object parameters, as the decompiled code calls it. */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, m3.c_2 {
}
