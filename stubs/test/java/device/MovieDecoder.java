/*
 * Stand-in for the platform's native GIF decoder behind android.graphics.Movie (Robolectric has
 * none, so a decode gives null): a Robolectric shadow that reads a GIF's size and the delays of
 * its frames, so that a movie's width, height and duration (one play, in ms) are the file's.
 * Drawing a frame is left to the platform's default (nothing is drawn).
 */
package device;

import android.graphics.Movie;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

@Implements(Movie.class)
public class MovieDecoder {
    private int width;
    private int height;
    private int duration;

    @Implementation
    protected static Movie decodeByteArray(byte[] data, int offset, int length) {
        if (length < 13 || data[offset] != 'G' || data[offset + 1] != 'I' || data[offset + 2] != 'F') {
            return null;
        }
        Movie movie = ReflectionHelpers.callConstructor(Movie.class, ReflectionHelpers.ClassParameter.from(long.class, 1L));
        MovieDecoder decoded = Shadow.extract(movie);
        decoded.width = (data[offset + 6] & 0xFF) | (data[offset + 7] & 0xFF) << 8;
        decoded.height = (data[offset + 8] & 0xFF) | (data[offset + 9] & 0xFF) << 8;
        // each graphic control extension (21 F9 04) carries its frame's delay in 1/100 s
        for (int i = offset; i + 5 < offset + length; i++) {
            if ((data[i] & 0xFF) == 0x21 && (data[i + 1] & 0xFF) == 0xF9 && data[i + 2] == 4) {
                decoded.duration += ((data[i + 4] & 0xFF) | (data[i + 5] & 0xFF) << 8) * 10;
            }
        }
        return movie;
    }

    @Implementation
    protected int width() {
        return width;
    }

    @Implementation
    protected int height() {
        return height;
    }

    @Implementation
    protected int duration() {
        return duration;
    }

    @Implementation
    protected static void nativeDestructor(long nativeMovie) {
    }
}
