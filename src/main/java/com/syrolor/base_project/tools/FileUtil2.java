/*
 * Reads a whole file or stream into a byte array by copying 8 KB chunks until the stream reports
 * its end. readFileByBytes opens and closes its own file stream, while readAll leaves closing the
 * stream to its caller.
 */
package com.syrolor.base_project.tools;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件读取
 */
public class FileUtil2 {

    /**
     * 读取整个文件为字节数组
     */
    public static byte[] readFileByBytes(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            // try-with-resources closes the file even when reading throws; the IOException still
            // reaches the caller.
            return readAll(in);
        }
    }

    /**
     * 读完整个输入流
     */
    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        // read returns -1 only at end of stream, so empty input yields an empty array and short
        // reads just loop again.
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }
}
