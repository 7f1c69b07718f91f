// Working replacement for mobile-ffmpeg (not served): callback told when an ffmpeg run ends.
package com.arthenica.mobileffmpeg;

@FunctionalInterface
public interface ExecuteCallback {
    /** Called on the Android main thread; returnCode is ffmpeg's exit code (0 = success). */
    void apply(long executionId, int returnCode);
}
