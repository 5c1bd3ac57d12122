/*
 * Broadcast receiver whose onReceive only passes its context and intent to k_2.e with their
 * parameter names, then returns.
 */
package com.evtato.promax2;

import B3.k_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class StressReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        k_2.e(context, "context");
        k_2.e(intent, "intent");
    }
}
