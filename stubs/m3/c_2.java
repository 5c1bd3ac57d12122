// Stand-in name for kotlin.Function, the marker interface of every Kotlin function type.
package m3;

/**
 * kotlin.Function under its obfuscated name. The code keeps callbacks of any arity in fields of
 * this type and casts them to the A3 function interfaces, which all extend it.
 */
public interface c_2 extends kotlin.Function<Object> {
}
