// Stand-in name for kotlin.jvm.functions.Function2 under the simple name the code uses.
package A3;

/** kotlin.jvm.functions.Function2 with raw Object parameters, as the decompiled code calls it. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, m3.c_2 {
}
