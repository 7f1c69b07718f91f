// Working replacement for mobile-ffmpeg (not served): keeps the output of the last ffmpeg run.
package com.arthenica.mobileffmpeg;

import android.util.Log;

public class Config {
    static final String TAG = "mobile-ffmpeg";
    static volatile String lastCommandOutput = "";

    private Config() {
    }

    /** Logs the combined stdout/stderr of the last finished ffmpeg run at the given Log priority. */
    public static void printLastCommandOutput(int logPriority) {
        String output = lastCommandOutput;
        // Log truncates very long messages, so the output is written in pieces.
        for (int i = 0; i < output.length(); i += 4000) {
            Log.println(logPriority, TAG, output.substring(i, Math.min(output.length(), i + 4000)));
        }
    }
}
