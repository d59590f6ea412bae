/*
 * A MediaDataSource that reads a growing list of segment files as one stream: files are appended
 * while they download, a read past the files known so far waits for the next one, and
 * setPathCompete marks the list complete so the end of the last file is the end of the stream.
 */
package com.galrevan.autolink.dlna.player;

import android.media.MediaDataSource;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class FilesDataSource extends MediaDataSource {
    private final List<String> paths = new ArrayList<>();
    private final List<Long> sizes = new ArrayList<>();
    private boolean complete;

    public FilesDataSource(List<String> filePaths) {
        for (String path : filePaths) {
            addFile(path);
        }
    }

    public synchronized void addFile(String path) {
        paths.add(path);
        sizes.add(new File(path).length());
        notifyAll();
    }

    public synchronized void setPathCompete() {
        complete = true;
        notifyAll();
    }

    @Override
    public synchronized int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        while (true) {
            long start = 0;
            for (int i = 0; i < paths.size(); i++) {
                long length = sizes.get(i);
                if (position < start + length) {
                    try (RandomAccessFile file = new RandomAccessFile(paths.get(i), "r")) {
                        file.seek(position - start);
                        return file.read(buffer, offset, (int) Math.min(size, start + length - position));
                    }
                }
                start += length;
            }
            if (complete) {
                return -1;
            }
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return -1;
            }
        }
    }

    /** The length of all files so far; -1 (unknown) until the list is complete. */
    @Override
    public synchronized long getSize() {
        if (!complete) {
            return -1;
        }
        long total = 0;
        for (long length : sizes) {
            total += length;
        }
        return total;
    }

    @Override
    public synchronized void close() {
        complete = true;
        notifyAll();
    }
}
