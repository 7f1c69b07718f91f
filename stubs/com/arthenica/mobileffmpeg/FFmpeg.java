// Working replacement for mobile-ffmpeg (not served): runs Debian's /usr/bin/ffmpeg in a
// background thread and reports the exit code to the callback on the Android main thread.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    static final String BINARY = "/usr/bin/ffmpeg";
    private static final AtomicLong NEXT_ID = new AtomicLong(3000);

    private FFmpeg() {
    }

    /** Starts ffmpeg with the given arguments and returns the execution id passed to the callback. */
    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long id = NEXT_ID.getAndIncrement();
        Handler main = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(() -> {
            int code = run(arguments);
            if (callback != null) main.post(() -> callback.apply(id, code));
        }, "ffmpeg-" + id);
        worker.setDaemon(true);
        worker.start();
        return id;
    }

    private static int run(String[] arguments) {
        List<String> cmd = new ArrayList<>(Arrays.asList(BINARY, "-hide_banner", "-nostdin"));
        if (arguments != null) cmd.addAll(Arrays.asList(arguments));
        int code;
        String output;
        try {
            // Runs ffmpeg as a child process, unlike mobile-ffmpeg, which runs its bundled native
            // code in-process.
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            code = process.waitFor();
        } catch (Exception e) {
            code = 1;
            output = "ffmpeg could not run: " + e;
        }
        Config.lastCommandOutput = output;
        return code;
    }
}
