/*
 * One audiobook of the listening history: the book, the episode reached (its number and name) and
 * the position in it, in seconds.
 */
package com.galrevan.carauto.fragment.yt.newmusic.book.bean;

public class BookHistory {

    String id;
    String name;
    String pic;
    int number;
    String trackName;
    int duration;
    int progress;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public int getNumber() {
        return number;
    }

    public String getTrackName() {
        return trackName;
    }

    public int getDuration() {
        return duration;
    }

    public int getProgress() {
        return progress;
    }
}
