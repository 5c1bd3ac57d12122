// Stand-in for androidx.compose.material3.TextKt (obfuscated z0.a2): Text, drawn as an Android TextView.
package z0;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import java.util.Objects;

/** material3 Text. */
public final class a2 {
    /** Text size when neither the call nor a style gives one (material3 bodyMedium). */
    private static final float DEFAULT_SIZE_SP = 14f;

    /** Makes the TextView of a Text node. */
    private static final s1.y_2 FACTORY = () -> new TextView(C0.N_2.currentContext());

    /** Sets a Text node's attributes. */
    private static final s1.e_2 SET_TEXT = (node, props) -> {
        ((Props) props).applyTo((TextView) node);
        return kotlin.Unit.INSTANCE;
    };

    private a2() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
     * softWrap, maxLines, minLines, style, composer, changed, changed1, default). A set bit of defaults (by
     * the parameter's place in material3's Text, whose unused parameters were dropped) means that parameter
     * takes its default value.
     */
    public static void b(String text, S0.p_2 modifier, long color, long fontSize, H1.k_2 fontWeight,
            long letterSpacing, O1.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, C0.N_2 composer, int changed, int changed1, int defaults) {
        Props props = new Props();
        props.text = text;
        props.color = (defaults & 4) != 0 || !Z0.t_2.isSpecified(color) ? ContentColor.current() : color;
        props.fontSize = (defaults & 0x10) != 0 ? P1.Units.UNSPECIFIED_TEXT : fontSize;
        props.fontWeight = (defaults & 0x40) != 0 ? null : fontWeight;
        props.letterSpacing = (defaults & 0x100) != 0 ? P1.Units.UNSPECIFIED_TEXT : letterSpacing;
        props.textAlign = (defaults & 0x400) != 0 ? null : textAlign;
        props.lineHeight = (defaults & 0x800) != 0 ? P1.Units.UNSPECIFIED_TEXT : lineHeight;
        props.overflow = (defaults & 0x1000) != 0 ? 1 : overflow;
        props.softWrap = (defaults & 0x2000) != 0 || softWrap;
        props.maxLines = (defaults & 0x4000) != 0 ? Integer.MAX_VALUE : maxLines;
        props.minLines = (defaults & 0x8000) != 0 ? 1 : minLines;
        show(props, (defaults & 2) != 0 ? S0.m_2.a : modifier, composer);
    }

    /** Emits a Text node showing props. */
    static void show(Props props, S0.p_2 modifier, C0.N_2 composer) {
        s1.NodeEmitter.begin(composer, FACTORY);
        s1.NodeEmitter.set(composer, SET_TEXT, props);
        s1.NodeEmitter.set(composer, s1.f_2.c, modifier == null ? S0.m_2.a : modifier);
        s1.NodeEmitter.end(composer);
    }

    /** The attributes of one Text, compared as a whole so an unchanged Text sets nothing again. */
    static final class Props {
        String text;
        long color;
        long fontSize = P1.Units.UNSPECIFIED_TEXT;
        H1.k_2 fontWeight;
        long letterSpacing = P1.Units.UNSPECIFIED_TEXT;
        O1.k_2 textAlign;
        long lineHeight = P1.Units.UNSPECIFIED_TEXT;
        int overflow = 1;
        boolean softWrap = true;
        int maxLines = Integer.MAX_VALUE;
        int minLines = 1;

        void applyTo(TextView view) {
            view.setText(text);
            view.setTextColor(Z0.t_2.toArgb(color));
            float sizeSp = P1.Units.isSp(fontSize) ? P1.Units.value(fontSize) : DEFAULT_SIZE_SP;
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            int weight = fontWeight == null ? 400 : fontWeight.weight();
            view.setTypeface(Typeface.create(Typeface.DEFAULT, weight, false));
            // Letter spacing in sp becomes the TextView's spacing in ems of the text size.
            view.setLetterSpacing(P1.Units.isSp(letterSpacing) ? P1.Units.value(letterSpacing) / sizeSp
                    : P1.Units.isEm(letterSpacing) ? P1.Units.value(letterSpacing) : 0f);
            view.setGravity(textAlign == null ? android.view.Gravity.START : textAlign.gravity());
            if (P1.Units.isSp(lineHeight)) {
                view.setLineHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        P1.Units.value(lineHeight), view.getResources().getDisplayMetrics())));
            }
            // TextOverflow.Ellipsis is 2; Clip and Visible cut the text off.
            view.setEllipsize(overflow == 2 ? TextUtils.TruncateAt.END : null);
            view.setHorizontallyScrolling(!softWrap);
            view.setMaxLines(maxLines);
            view.setMinLines(minLines);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Props)) {
                return false;
            }
            Props that = (Props) other;
            return Objects.equals(text, that.text) && color == that.color && fontSize == that.fontSize
                    && fontWeight == that.fontWeight && letterSpacing == that.letterSpacing
                    && Objects.equals(textAlign == null ? null : textAlign.a, that.textAlign == null ? null : that.textAlign.a)
                    && lineHeight == that.lineHeight && overflow == that.overflow && softWrap == that.softWrap
                    && maxLines == that.maxLines && minLines == that.minLines;
        }

        @Override
        public int hashCode() {
            return Objects.hash(text, color, fontSize, maxLines);
        }
    }
}
