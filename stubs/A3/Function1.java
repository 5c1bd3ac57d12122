// Stand-in name for kotlin.jvm.functions.Function1 under the simple name the code uses.
package A3;

/** kotlin.jvm.functions.Function1 with raw Object parameters, as the decompiled code calls it. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object>, m3.c_2 {
}
