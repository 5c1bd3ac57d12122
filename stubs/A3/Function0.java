// Stand-in name for kotlin.jvm.functions.Function0 under the simple name the code uses.
package A3;

/** kotlin.jvm.functions.Function0 with raw Object parameters, as the decompiled code calls it. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object>, m3.c_2 {
}
