/*
 * Receives audio focus changes from AudioManager and writes each raw focus code as an info log
 * line; nothing else is done with the change.
 */
package app.studio;

import android.media.AudioManager;
import android.util.Log;

// 把音频焦点变化记入 Mainline 日志
public final class AudioFocusLogger implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
        Log.i("Mainline", "audio-focus-change " + focusChange);
    }
}
