/*
 * Starts a media pick for one of four slots. invoke hands every field unchanged to
 * BroadcastController.pickMedia and adds a slot tag and a MIME type chosen by caseIndex. Cases 0,
 * 1 and 2 request any video for slots "a", "b" and "green", and every other index requests a PNG
 * image for "sticker".
 */
package app.ui2;

import android.content.Context;

import app.studio.MatchProduct;
import functions.Function0;
import kotlin.Unit;
import launcher.Launcher;
import androidx.lifecycle.MutableState;

public final class PickMediaAction implements Function0 {
    /**
     * Fixed at construction; negative values or values above 2 select the sticker slot.
     */
    public final int caseIndex;
    /**
     * Passed on as pickMedia's first argument; this class does not read it itself.
     */
    public final boolean includeFlag;
    public final Context context;
    public final MatchProduct appStore;
    public final Launcher launcher;
    /**
     * The three states are passed on as the same references for pickMedia to work with; this class
     * never reads or writes them.
     */
    public final MutableState pickedState;
    public final MutableState firstState;
    public final MutableState secondState;

    public PickMediaAction(boolean flag, Context ctx, MatchProduct appStore,
                           Launcher launcher, MutableState pickedState,
                           MutableState firstState, MutableState secondState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.includeFlag = flag;
        this.context = ctx;
        this.appStore = appStore;
        this.launcher = launcher;
        this.pickedState = pickedState;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        Unit result;
        switch (this.caseIndex) {
            case 0: {
                BroadcastController.pickMedia(this.includeFlag, this.context,
                        this.appStore, this.launcher, this.pickedState,
                        this.firstState, this.secondState, "a", "video/*");
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                BroadcastController.pickMedia(this.includeFlag, this.context,
                        this.appStore, this.launcher, this.pickedState,
                        this.firstState, this.secondState, "b", "video/*");
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                BroadcastController.pickMedia(this.includeFlag, this.context,
                        this.appStore, this.launcher, this.pickedState,
                        this.firstState, this.secondState, "green", "video/*");
                result = Unit.INSTANCE;
                break;
            }
            default: {
                BroadcastController.pickMedia(this.includeFlag, this.context,
                        this.appStore, this.launcher, this.pickedState,
                        this.firstState, this.secondState, "sticker", "image/png");
                result = Unit.INSTANCE;
                break;
            }
        }
        // Every branch sets Unit after its pickMedia call, so invoke always returns Unit.
        return result;
    }
}
