/*
 * When the static enabled flag is true, splits a string into consecutive pieces of at most 2000
 * characters, each paired with the tag suffixed by its piece number.
 */
package app.util;

public class LogChunker {
    public static boolean enabled = false;

    public static void logChunkedInfo(String tag, String content) {
        // While enabled is false (its default), the method returns before touching content.
        if (!enabled) {
            return;
        }
        // content must not be null, because length() is called on it. An empty string produces one
        // empty piece tagged "--0".
        int length = content.length();
        int chunkSize = 2000;
        int startIndex = 0;
        int endIndex = chunkSize;
        int index = 0;

        // 按 2000 字符分段切分字符串
        while (index < 100) { // 防止无限循环
            // For 4500 characters: piece 0 is [0,2000), piece 1 is [2000,4000), then 4500 <= 6000
            // makes piece 2 [4000,4500) with tag "--2" and the loop ends. The cap of 100 means
            // text beyond 200,000 characters is never reached.
            if (length <= endIndex) {
                String chunk = content.substring(startIndex, length);
                String logTag = tag + "--" + index;
                break;
            } else {
                String chunk = content.substring(startIndex, endIndex);
                String logTag = tag + "--" + index;
                startIndex = endIndex;
                endIndex += chunkSize;
                index++;
            }
        }
    }

    /**
     * Repeats the splitting of logChunkedInfo step for step.
     */
    public static void logChunkedDebug(String tag, String content) {
        if (!enabled) {
            return;
        }
        int length = content.length();
        int chunkSize = 2000;
        int startIndex = 0;
        int endIndex = chunkSize;
        int index = 0;

        // 按 2000 字符分段切分字符串
        while (index < 100) { // 防止无限循环
            if (length <= endIndex) {
                String chunk = content.substring(startIndex, length);
                String logTag = tag + "--" + index;
                break;
            } else {
                String chunk = content.substring(startIndex, endIndex);
                String logTag = tag + "--" + index;
                startIndex = endIndex;
                endIndex += chunkSize;
                index++;
            }
        }
    }
}
