/*
 * Acts as a one-argument function whose result depends on the mode fixed at construction, so one
 * class can stand in for many different lambdas. Each branch casts value to the type its mode
 * expects, and a wrong type throws ClassCastException. Modes 0 to 21 give hex text for bytes, keys
 * read from PackItem or ProductItem, a File check, or Unit after a type check. Modes 22 to 27
 * build an I1.e_2 from offsets measured against the low 32 bits of a match's f, or return null.
 * Any other mode treats value as a Context.
 */
package app.studio

import android.content.Context
import android.content.Intent
import java.io.File

/**
 * Function object whose behaviour is picked by [mode].
 */
class ValueMapper(
    val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (mode) {
            // Masking with 0xFF maps a signed byte to 0..255 so that it always prints as two
            // digits, e.g. -1 gives ff and 10 gives 0a; modes 2, 3, 6, 8, 9, 10 and 12 do the
            // same.
            0 -> "%02x".format((value as Byte).toInt() and 0xFF)
            1 -> {
                // Only the type is checked; the result is Unit whatever the Boolean holds, and
                // modes 18, 20 and 21 behave alike.
                value as Boolean
                Unit
            }
            2 -> "%02x".format((value as Byte).toInt() and 0xFF)
            3 -> "%02x".format((value as Byte).toInt() and 0xFF)
            4 -> run {
                val segment = value as PipelineSegment
                val textLen = segment.text.length
                "${segment.audio}\u0001$textLen"
            }
            5 -> value.let { item ->
                item as ProductItem
                // localId is used unless it is null or blank, in which case linkNo is used
                // instead.
                item.localId.takeIf { s -> !s.isNullOrBlank() } ?: item.linkNo
            }
            6 -> "%02x".format((value as Byte).toInt() and 0xFF)
            7 -> (value as PackItem).key
            8 -> "%02x".format((value as Byte).toInt() and 0xFF)
            9 -> "%02x".format((value as Byte).toInt() and 0xFF)
            10 -> "%02x".format((value as Byte).toInt() and 0xFF)
            11 -> (value as File).isFile
            12 -> "%02x".format((value as Byte).toInt() and 0xFF)
            13 -> run {
                val pack = value as PackItem
                val linkNo = pack.linkNo
                // A non-numeric linkNo maps to Long.MAX_VALUE, e.g. "42" gives 42 and "A7" gives
                // Long.MAX_VALUE.
                linkNo.toLongOrNull() ?: Long.MAX_VALUE
            }
            14 -> (value as PackItem).priority
            15 -> (value as PackItem).key
            16 -> run {
                value as PackItem
                // A category missing from WarmPackCache.categoryPriorities gets Int.MAX_VALUE.
                WarmPackCache.categoryPriorities[value.category] ?: Int.MAX_VALUE
            }
            17 -> (value as PackItem).priority
            18 -> {
                value as List<*>
                Unit
            }
            19 -> {
                (value as A1.A_2).a(A1.w_2.e, Unit)
                Unit
            }
            20 -> {
                value as D1.L_2
                Unit
            }
            21 -> {
                value as I1.v_2
                Unit
            }
            // Distance back to the previous character boundary.
            22 -> run {
                val match = value as x0.U_2
                val input = match.g.b
                val matchStart = match.f
                // Only the low 32 bits of f are kept, e.g. 0x0000000500000003 gives 3.
                val actualStart = (matchStart and 0xFFFFFFFFL).toInt()
                // At offset 0 there is nothing before the start, so the result is null.
                val prevCpStart = if (actualStart > 0) {
                    val segIter = m0.K_2.p()
                    // If m0.K_2.p() returns null, or b returns a negative value, the code steps
                    // back one code point instead. A surrogate pair therefore counts as one step:
                    // in "a😀" from offset 3 this gives 1.
                    if (segIter == null) {
                        if (actualStart > 0) Character.offsetByCodePoints(input, actualStart, -1) else -1
                    } else {
                        val found = segIter.b(input, actualStart - 1)
                        if (found >= 0) found else {
                            if (actualStart > 0) Character.offsetByCodePoints(input, actualStart, -1) else -1
                        }
                    }
                } else {
                    -1
                }
                if (prevCpStart == -1) {
                    null
                } else {
                    // The distance goes in the first argument, e.g. start 3 and boundary 1 give
                    // I1.e_2(2, 0).
                    I1.e_2((match.f and 0xFFFFFFFFL).toInt() - prevCpStart, 0)
                }
            }
            // Distance forward to the next character boundary.
            23 -> run {
                val match = value as x0.U_2
                // A -1 from m0.K_2.l yields null; any other value becomes the forward distance in
                // the second argument.
                val nextCpEnd = m0.K_2.l(match.g.b, (match.f and 0xFFFFFFFFL).toInt())
                if (nextCpEnd == -1) {
                    null
                } else {
                    I1.e_2(0, nextCpEnd - (match.f and 0xFFFFFFFFL).toInt())
                }
            }
            // For modes 24 to 27, a null from e, d, c or b yields null. Modes 24 and 26 put the
            // distance from start in the first argument, and modes 25 and 27 put the distance to
            // end in the second.
            24 -> run {
                val match = value as x0.U_2
                val start = match.e() ?: return@run null
                I1.e_2((match.f and 0xFFFFFFFFL).toInt() - start.toInt(), 0)
            }
            25 -> run {
                val match = value as x0.U_2
                val end = match.d() ?: return@run null
                I1.e_2(0, end.toInt() - (match.f and 0xFFFFFFFFL).toInt())
            }
            26 -> run {
                val match = value as x0.U_2
                val start = match.c() ?: return@run null
                I1.e_2((match.f and 0xFFFFFFFFL).toInt() - start.toInt(), 0)
            }
            27 -> run {
                val match = value as x0.U_2
                val end = match.b() ?: return@run null
                I1.e_2(0, end.toInt() - (match.f and 0xFFFFFFFFL).toInt())
            }
            28 -> run {
                val pair = value as List<*>
                // pair[1] picks Vertical when true and Horizontal otherwise, and pair[0] must be a
                // Float. For example, [0.5f, true] gives m0.l0_2(Vertical, 0.5f).
                m0.l0_2(
                    if (pair[1] as Boolean) app.ui.B0_2.Vertical else app.ui.B0_2.Horizontal,
                    pair[0] as Float,
                )
            }
            else -> {
                // Lists PROCESS_TEXT activities for text/plain. An activity is kept if it belongs
                // to this app, or if it is exported and either needs no permission or needs one
                // this app holds.
                val pm = value as Context
                pm.packageManager
                    .queryIntentActivities(
                        Intent()
                            .setAction("android.intent.action.PROCESS_TEXT")
                            .setType("text/plain"),
                        0,
                    ).filter { resolve ->
                        resolve.activityInfo.let { activity ->
                            activity.packageName == pm.packageName ||
                                (activity.exported &&
                                    (activity.permission == null ||
                                        pm.checkSelfPermission(activity.permission) ==
                                            android.content.pm.PackageManager.PERMISSION_GRANTED))
                        }
                    }
            }
        }
    }
}
