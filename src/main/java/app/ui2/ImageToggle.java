package app.ui2;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableState;

import app.studio.StudioLink;

/**
 * The binding card's main button: unbinds a linked phone (back to clerk / personal mode), or opens
 * the scanner (scanState) to bind one.
 */
public final class ImageToggle implements kotlin.jvm.functions.Function0 {
    public final boolean connected;
    public final Context context;
    public final MutableState scanState;

    public ImageToggle(boolean connected, Context context, MutableState scanState) {
        this.connected = connected;
        this.context = context;
        this.scanState = scanState;
    }

    @Override
    public Object invoke() {
        if (connected) {
            StudioLink.reset();
            Toast.makeText(context, "\u5df2\u89e3\u7ed1\uff0c\u56de\u5230\u5e97\u5458/\u4e2a\u4eba\u6a21\u5f0f", Toast.LENGTH_SHORT).show();
        } else {
            scanState.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
