// Stand-in for androidx.compose.material3.OutlinedTextFieldKt (obfuscated z0.e1_2): OutlinedTextField, drawn
// as an outlined Column holding the label and an Android EditText.
package z0;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** material3 OutlinedTextField. */
public final class e1_2 {
    /** material3's outline colour. */
    private static final long OUTLINE = Z0.t_2.pack(0xFF79747E);
    /** material3's onSurfaceVariant, for the label and placeholder. */
    private static final long LABEL = Z0.t_2.pack(0xFF49454F);

    private static final s1.y_2 FACTORY = () -> new Field(C0.N_2.currentContext());

    /** Sets an EditText's text and callback. */
    private static final s1.e_2 SET_FIELD = (node, props) -> {
        ((Field) node).show((Props) props);
        return kotlin.Unit.INSTANCE;
    };

    private e1_2() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailingIcon,
     * visualTransformation, x9, x10, singleLine, maxLines, minLines, shape, colors, composer, changed,
     * changed1, defaults). A set bit of defaults (by the parameter's place in material3's signature) means
     * that parameter takes its default.
     */
    public static void a(String value, Function1 onValueChange, S0.p_2 modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object trailingIcon, I1.E_2 visualTransformation, Object x9,
            Object x10, boolean singleLine, int maxLines, int minLines, Z0.I_2 shape, Object colors,
            C0.N_2 composer, int changed, int changed1, int defaults) {
        Props props = new Props();
        props.value = value;
        props.onValueChange = onValueChange;
        props.enabled = (defaults & 8) != 0 || enabled;
        props.hidden = (defaults & 0x4000) == 0 && visualTransformation != null && visualTransformation.hidesText();
        props.singleLine = (defaults & 0x20000) == 0 && singleLine;
        props.maxLines = (defaults & 0x40000) != 0 || maxLines <= 0 ? (props.singleLine ? 1 : Integer.MAX_VALUE) : maxLines;
        props.minLines = (defaults & 0x80000) != 0 || minLines <= 0 ? 1 : minLines;
        Z0.I_2 outline = (defaults & 0x200000) != 0 || shape == null ? l0.e_2.a(4f) : shape;
        S0.p_2 base = (defaults & 4) != 0 || modifier == null ? S0.m_2.a : modifier;
        S0.p_2 box = S0.Element.then(base, style -> {
            style.minimum(0f, 56f);
            style.border(1f, OUTLINE, outline);
            style.padding(16f, 8f, 16f, 8f);
        });
        Object labelSlot = (defaults & 0x40) != 0 ? null : label;
        Object placeholderSlot = (defaults & 0x80) != 0 || !value.isEmpty() ? null : placeholder;
        Object trailingSlot = (defaults & 0x200) != 0 ? null : trailingIcon;
        s1.NodeEmitter.group(composer, 0x54657874, () -> s1.NodeEmitter.layout(composer,
                new e0.v_2(e0.h_2.c, S0.b_2.V), box, () -> {
                    slot(composer, 1, labelSlot);
                    s1.NodeEmitter.layout(composer, new e0.f0_2(e0.h_2.a, S0.b_2.U), new app.scanner.C_2(true, false), () -> {
                        s1.NodeEmitter.layout(composer, new e0.v_2(e0.h_2.c, S0.b_2.V), new app.scanner.T_2(1f, true), () -> {
                            slot(composer, 2, placeholderSlot);
                            s1.NodeEmitter.begin(composer, FACTORY);
                            s1.NodeEmitter.set(composer, SET_FIELD, props);
                            s1.NodeEmitter.set(composer, s1.f_2.c, new app.scanner.C_2(true, false));
                            s1.NodeEmitter.end(composer);
                        });
                        slot(composer, 3, trailingSlot);
                    });
                }));
    }

    /** Composes an optional slot in its own group, in the label colour. */
    private static void slot(C0.N_2 composer, int key, Object content) {
        // An absent slot has its own group key, so a slot that comes or goes is a group inserted or removed.
        s1.NodeEmitter.group(composer, content == null ? -key : key, () -> {
            if (content != null) {
                ContentColor.provide(LABEL, () -> ((Function2) content).invoke(composer, 0));
            }
        });
    }

    /** What one composition asks of the text field's EditText. */
    static final class Props {
        String value;
        Function1 onValueChange;
        boolean enabled;
        boolean hidden;
        boolean singleLine;
        int maxLines;
        int minLines;

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Props)) {
                return false;
            }
            Props that = (Props) other;
            return Objects.equals(value, that.value) && onValueChange == that.onValueChange && enabled == that.enabled
                    && hidden == that.hidden && singleLine == that.singleLine && maxLines == that.maxLines
                    && minLines == that.minLines;
        }

        @Override
        public int hashCode() {
            return Objects.hash(value, hidden, singleLine);
        }
    }

    /** The EditText of a text field: a person's typing goes to onValueChange, the composed value is shown. */
    static final class Field extends EditText implements TextWatcher {
        private Function1 onValueChange;
        private boolean showing;
        /** The value the composition last gave; Android's own re-sets of that text are no typing. */
        private String composed = "";

        Field(android.content.Context context) {
            super(context);
            setBackground(null);
            setPadding(0, 0, 0, 0);
            addTextChangedListener(this);
        }

        void show(Props props) {
            setEnabled(props.enabled);
            int inputType = props.singleLine ? InputType.TYPE_CLASS_TEXT
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            if (getInputType() != inputType) {
                setInputType(inputType);
            }
            setHorizontallyScrolling(props.singleLine);
            setMaxLines(props.maxLines);
            setMinLines(props.minLines);
            setTransformationMethod(props.hidden ? PasswordTransformationMethod.getInstance() : null);
            // Taken only now: the setup above sets the shown text again, which the last composed value (or,
            // at the first show, no callback) keeps from being reported as typing.
            onValueChange = props.onValueChange;
            composed = props.value;
            if (!props.value.equals(getText().toString())) {
                // The composed value replaces what is shown without counting as typing.
                showing = true;
                try {
                    setText(props.value);
                    setSelection(props.value.length());
                } finally {
                    showing = false;
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable text) {
            // A new input type or transformation sets the same text again, which is no change to report.
            if (!showing && onValueChange != null && !text.toString().equals(composed)) {
                composed = text.toString();
                onValueChange.invoke(text.toString());
            }
        }
    }
}
