/*
 * Reads and writes whole text files as UTF-8 at the path that the impl FileUtils resolves for a
 * name. Neither method throws on I/O failure: each logs it and reports null or false.
 */
package com.baidu.im.frame.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Text files in the SDK's files folder on external storage.
 */
public class FileUtils {

    /**
     * The file's text, or null when it is missing or storage is unavailable.
     */
    public static String readFile(String name) {
        String path = com.baidu.imc.impl.im.util.FileUtils.getFilePath(name);
        // isFile also rejects a directory at that path, so a directory reads as missing.
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.e("FileUtils", e);
            return null;
        }
    }

    public static boolean writeFile(String name, String content) {
        String path = com.baidu.imc.impl.im.util.FileUtils.getFilePath(name);
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // The result of mkdirs is not checked, so a folder that cannot be made shows up as the
        // write's IOException.
        file.getParentFile().mkdirs();
        try {
            // Files.write with no options replaces any existing content rather than appending to
            // it.
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            LogUtils.e("FileUtils", e);
            return false;
        }
    }
}
