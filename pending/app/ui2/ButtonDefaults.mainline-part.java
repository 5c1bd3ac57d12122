    // To go into ButtonDefaults' part (beside saveBroadcastState) once BroadcastSession builds.

    /** Reports this device's live state to its organisation (BroadcastSession.reportLiveState). */
    public static void reportLiveState(android.content.Context context) {
        BroadcastSession.reportLiveState(context);
    }
