/*
 * Command-line entry point that sets Robolectric system properties and runs AppLauncher through
 * JUnitCore. It prints each failure's header and trace to stderr, then exits with 0 on success or
 * 1 on any failure.
 */
package com.ixreza.lulu;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** main(): runs AppLauncher through the Robolectric runner (mvn -q test-compile exec:exec@start). */
public class Start {
    public static void main(String[] args) {
        // A value already given on the command line is kept; otherwise pre-instrumented jars are
        // switched off.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        // screenshots need Robolectric's native graphics, which not every OS/arch has
        if (NativeGraphics.available()) System.setProperty("robolectric.graphicsMode", "NATIVE");
        // The properties are set before this call because the Robolectric runner reads them when
        // the run starts.
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
