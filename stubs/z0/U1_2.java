// Stand-in for androidx.compose.material3.SwitchKt (obfuscated z0.U1_2): Switch, drawn as an Android Switch.
package z0;

import android.widget.CompoundButton;
import android.widget.Switch;

import kotlin.jvm.functions.Function1;

/** material3 Switch. */
public final class U1_2 {
    private static final s1.y_2 FACTORY = () -> new Switch(C0.N_2.currentContext());

    /** Sets a switch's checked state and callback. */
    private static final s1.e_2 SET_STATE = (node, state) -> {
        ((Toggle) state).bind((CompoundButton) node);
        return kotlin.Unit.INSTANCE;
    };

    private U1_2() {
    }

    /**
     * Switch(checked, onCheckedChange, modifier, flag, colors, composer, changed). Every call passes the
     * same false flag and no colours, which the stand-in doesn't read.
     */
    public static void a(boolean checked, Function1 onCheckedChange, S0.p_2 modifier, boolean flag, Object colors,
            C0.N_2 composer, int changed) {
        s1.NodeEmitter.begin(composer, FACTORY);
        s1.NodeEmitter.set(composer, SET_STATE, new Toggle(checked, onCheckedChange));
        s1.NodeEmitter.set(composer, s1.f_2.c, modifier == null ? S0.m_2.a : modifier);
        s1.NodeEmitter.end(composer);
    }

    /**
     * A compound button's state as the composition gives it. A tap asks onCheckedChange for the new state
     * and puts the button back as composed: only a recomposition with the new state changes it.
     */
    static final class Toggle implements CompoundButton.OnCheckedChangeListener {
        private final boolean checked;
        private final Function1 onCheckedChange;

        Toggle(boolean checked, Function1 onCheckedChange) {
            this.checked = checked;
            this.onCheckedChange = onCheckedChange;
        }

        void bind(CompoundButton button) {
            button.setOnCheckedChangeListener(null);
            button.setChecked(checked);
            button.setEnabled(onCheckedChange != null);
            button.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            button.setOnCheckedChangeListener(null);
            button.setChecked(checked);
            button.setOnCheckedChangeListener(this);
            onCheckedChange.invoke(isChecked);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Toggle && ((Toggle) other).checked == checked
                    && ((Toggle) other).onCheckedChange == onCheckedChange;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(checked);
        }
    }
}
