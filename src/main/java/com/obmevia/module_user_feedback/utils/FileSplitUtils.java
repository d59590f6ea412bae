/*
 * Splits a file into numbered chunk files and joins such chunks back into one file. split writes
 * each buffer-full of the source as <name>.<index> in outputDir. combinateFormChips appends every
 * file of a directory in sorted name order, so that directory must hold only the chunks of one
 * file.
 */
package com.obmevia.module_user_feedback.utils;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileSplitUtils {
    public static final int DEFAULT_SIZE = 1024 * 1024;

    public static List<File> split(File srcFile, String outputDir) throws IOException {
        return split(srcFile, outputDir, DEFAULT_SIZE);

    }

    public static List<File> split(File srcFile, String outputDir, int size) throws IOException {
        int i = 1;
        int len;
        byte[] buffer = new byte[size];
        List<File> list = new ArrayList<>();
        try (FileInputStream inputStream = FileUtils.openInputStream(srcFile)) {
            // IOUtils.read keeps reading until the buffer is full or the stream ends, so every
            // chunk but the last is exactly size bytes. With the default 1 MiB, a 2.5 MiB file
            // gives chunks 001 and 002 of 1 MiB each and chunk 003 of 0.5 MiB; an empty file gives
            // an empty list.
            while ((len = IOUtils.read(inputStream, buffer)) > 0) {
                File temp = FileUtils.getFile(outputDir, UtilsKt.getFileName(srcFile.getAbsolutePath()) + "." + getName(i));
                FileUtils.writeByteArrayToFile(temp, buffer, 0, len);
                list.add(temp);
                i++;
            }
        }
        return list;
    }

    /**
     * Pads the index to three digits, so 7 becomes 007 and 42 becomes 042, which makes name order
     * match chunk order for indices 1 to 999.
     */
    private static String getName(int index) {
        String org = String.valueOf(index);
        if (org.length() == 1) {
            return "00" + org;
        } else if (org.length() == 2) {
            return "0" + org;
        }
        return org;
    }

    public static void combinateFormChips(String inputDir, File destFile) throws IOException {
        File inputPath = FileUtils.getFile(inputDir);
        String[] files = inputPath.list();
        try (FileOutputStream outputStream = FileUtils.openOutputStream(destFile)) {
            Arrays.sort(files);
            for (String fileName : files) {
                File file = FileUtils.getFile(inputPath, fileName);
                byte[] data = FileUtils.readFileToByteArray(file);
                IOUtils.write(data, outputStream);
            }
        }
    }
}
