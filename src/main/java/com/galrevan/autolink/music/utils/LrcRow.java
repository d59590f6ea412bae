/*
 * One timed line of a song's lyrics. createRows parses LRC text ("[mm:ss.xx]line", several time
 * tags may share a line; tags such as [ti:...] are skipped) into rows sorted by time.
 */
package com.galrevan.autolink.music.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LrcRow implements Comparable<LrcRow> {
    /**
     * Matches one time tag: one to three minute digits, one or two second digits, and an optional
     * fraction of one to three digits after "." or ":"; group 3 is null when the fraction is
     * absent.
     */
    private static final Pattern TIME = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");

    /**
     * The tag's text without its brackets, e.g. "01:02.50", kept as written for toString.
     */
    private final String timeStr;
    private final long time;
    private final String content;

    public LrcRow(String timeStr, long time, String content) {
        this.timeStr = timeStr;
        this.time = time;
        this.content = content;
    }

    public String getTimeStr() {
        return timeStr;
    }

    /** Start of the line in milliseconds. */
    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns an empty list for null input; a line with no time tag at its start yields no rows.
     */
    public static List<LrcRow> createRows(String lrc) {
        List<LrcRow> rows = new ArrayList<>();
        if (lrc == null) {
            return rows;
        }
        for (String line : lrc.split("\\r?\\n")) {
            Matcher matcher = TIME.matcher(line);
            List<String[]> tags = new ArrayList<>();
            int end = 0;
            // Only tags that follow each other from the line start are taken: "[00:10]a[00:20]"
            // stops at the second tag because it does not start where the first ended, giving one
            // row with content "a[00:20]".
            while (matcher.find() && matcher.start() == end) {
                tags.add(new String[]{matcher.group(0), matcher.group(1), matcher.group(2), matcher.group(3)});
                end = matcher.end();
            }
            String content = line.substring(end).trim();
            for (String[] tag : tags) {
                String fraction = tag[3] == null ? "0" : tag[3];
                // The fraction is scaled to milliseconds by its length: "5" gives 500, "50" gives
                // 500, "500" gives 500.
                long ms = Long.parseLong(fraction) * (fraction.length() == 1 ? 100 : fraction.length() == 2 ? 10 : 1);
                // E.g. [01:02.5]: (1×60+2)×1000 + 500 = 62500 ms.
                long time = (Long.parseLong(tag[1]) * 60 + Long.parseLong(tag[2])) * 1000 + ms;
                // Each tag of a shared line gets its own row with the same content.
                rows.add(new LrcRow(tag[0].substring(1, tag[0].length() - 1), time, content));
            }
        }
        // Sorting compares times only; Collections.sort is stable, so rows with equal times keep
        // their order in the text.
        Collections.sort(rows);
        return rows;
    }

    @Override
    public int compareTo(LrcRow other) {
        return Long.compare(time, other.time);
    }

    @Override
    public String toString() {
        return "[" + timeStr + "] " + content;
    }
}
