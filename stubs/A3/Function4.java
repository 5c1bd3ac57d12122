// Stand-in name for kotlin.jvm.functions.Function4 under the simple name the code uses.
package A3;

/** kotlin.jvm.functions.Function4 with raw Object parameters, as the decompiled code calls it. */
public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, m3.c_2 {
}
