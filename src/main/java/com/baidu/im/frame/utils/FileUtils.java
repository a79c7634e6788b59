package com.baidu.im.frame.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text files in the SDK's files folder on external storage.
 */
public class FileUtils {

    /**
     * The file's text, or null when it is missing or storage is unavailable.
     */
    public static String readFile(String name) {
        String path = com.baidu.imc.impl.im.util.FileUtils.getFilePath(name);
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            byte[] data = new byte[(int) new File(path).length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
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
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            LogUtils.e("FileUtils", e);
            return false;
        }
    }
}
