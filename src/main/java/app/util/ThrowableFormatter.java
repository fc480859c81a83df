/*
 * Formats a throwable and its chain of causes as text, one line per entry, joined by the platform
 * line separator. getStackTraceString collects the chain and takes each throwable's own frame
 * lines from getStackTraceLines. It then uses removeCommonFrames to trim from each inner trace the
 * bottom frames it shares with its wrapper. The innermost cause is printed first and each wrapper
 * after it, each headed by its toString.
 */
package app.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class ThrowableFormatter {

    /**
     * Used both to split printStackTrace output and to join the result. StringTokenizer treats
     * each character as a delimiter, so a two-character separator splits on either character and
     * skips empty lines.
     */
    public static final String lineSeparator = System.getProperty("line.separator");

    public static String getStackTraceString(Throwable throwable) {
        List<Throwable> throwables = new ArrayList<>();
        // 解析 Throwable 对象
        while (throwable != null && !throwables.contains(throwable)) {
            // Collection stops at a null cause or at one already collected, so a cyclic cause
            // chain still ends. The list runs from the given throwable down to its deepest cause.
            throwables.add(throwable);
            throwable = throwable.getCause();
        }

        // A null argument leaves the list empty, and the get below then throws
        // IndexOutOfBoundsException.
        int throwablesCount = throwables.size();

        List<String> stack = new ArrayList<>();
        List<String> nextTrace = getStackTraceLines(throwables.get(throwablesCount - 1));
        List<String> prevTrace;
        // Walks i from the deepest cause up to the given throwable. For [outer, c1, c2] it prints
        // c2, then c1, then outer, trimming c2 against c1 and c1 against outer. At i = 0,
        // prevTrace is set to nextTrace, so outer keeps all its frames.
        for (int i = throwablesCount; --i >= 0; nextTrace = prevTrace) {
            String throwableString;
            if (i != 0) {
                prevTrace = getStackTraceLines(throwables.get(i-1));
                removeCommonFrames(nextTrace, prevTrace);
            } else {
                prevTrace = nextTrace;
            }

            // Only the first entry printed, the deepest cause, has no " Caused by: " prefix.
            if (i == throwablesCount - 1) {
                throwableString = "" + throwables.get(i);
            } else {
                throwableString = " Caused by: " + throwables.get(i);
            }

            stack.add(throwableString);
            stack.addAll(nextTrace);
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (String string : stack) {
            stringBuilder.append(string).append(lineSeparator);
        }
        return stringBuilder.toString();
    }

    /**
     * Trims causedTrace in place and only reads wrapperTrace.
     */
    public static void removeCommonFrames(List<String> causedTrace, List<String> wrapperTrace) {
        int causedIdx = causedTrace.size() - 1;
        int wrapperIdx = wrapperTrace.size() - 1;

        // Frames are compared from the bottom up, up to the first that differs. Removing at
        // causedIdx leaves the lower indices unchanged. For example, [x, m, main] against
        // [y, m, main] leaves [x].
        while(causedIdx >= 0 && wrapperIdx >= 0) {
            String causedFrame = causedTrace.get(causedIdx);
            String wrapperFrame = wrapperTrace.get(wrapperIdx);
            if (causedFrame.equals(wrapperFrame)) {
                causedTrace.remove(causedIdx);
            } else {
                break;
            }
            causedIdx--;
            wrapperIdx--;
        }
    }

    // Collects the first contiguous block of "at ..." frame lines from the printed stack trace.
    public static List<String> getStackTraceLines(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter, true);
        throwable.printStackTrace(printWriter);

        String stackTrace = stringWriter.toString();

        StringTokenizer tokenizer = new StringTokenizer(stackTrace, lineSeparator);
        List<String> frameLines = new ArrayList<>();
        boolean inFrames = false;
        while(tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            // A frame line has only whitespace before its first "at", as in a tab-indented "at
            // pkg.Cls.m(Cls.java:10)". A header like "java.lang.IllegalStateException: x" has its
            // first "at" inside "State" after other text, so it is not a frame.
            int idx = token.indexOf("at");
            if (idx == -1 || !token.substring(0, idx).trim().isEmpty()) {
                // The first non-frame line after the frames, such as a "Caused by:" or "... 2
                // more" line, ends the scan, so frames printed for causes are left out.
                if (inFrames) {
                    break;
                }
            } else {
                inFrames = true;
                frameLines.add(token);
            }
        }
        return frameLines;
    }
}
