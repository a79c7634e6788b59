/*
 * Manages files in the SDK's files directory under the external storage root. Each helper first
 * calls getSDRootFile, which returns null unless external storage is mounted, and in that case
 * returns null or false. copyFile and moveFile put a file into the files directory under a given
 * name and create the directory if it is missing. copyFile also checks free space before copying.
 */
package com.baidu.imc.impl.im.util;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    public static File getSDRootFile() {
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            return Environment.getExternalStorageDirectory();
        }
        return null;
    }
    
    public static String getFilePath(String fileName) {
    	File sdRootFile = getSDRootFile();
    	if (sdRootFile != null) {
    		// For root /sdcard and name a.jpg this gives /sdcard/baidu/imsdk/files/a.jpg.
    		return sdRootFile + "/baidu/imsdk/files" + "/" + fileName;
    	} else {
    		return null;
    	}
    }
    
    public static boolean isInFilesDir(String filePath) {
    	File sdRootFile = getSDRootFile();
    	if (sdRootFile != null) {
    		String filesDir = sdRootFile + "/baidu/imsdk/files";
    		if (!TextUtils.isEmpty(filePath)) {
    			File srcFile = new File(filePath);
    			// The parent path is compared as a string with the files directory, so only
    			// existing files directly inside it match, not files in subfolders.
    			if (srcFile.exists() && srcFile.getParent().equals(filesDir)) {
    				return true;
    			}
    		}
    	}
    	
    	return false;
    }

    public static boolean copyFile(String srcFilePath, String destFileName) {
    	if (TextUtils.isEmpty(srcFilePath) || TextUtils.isEmpty(destFileName)) {
    		return false;
    	}
    	
        File srcFile = new File(srcFilePath);
        if (!srcFile.exists()) {
            return false;
        }

        File sdRootFile = getSDRootFile();
        if (null == sdRootFile) {
            return false;
        }

        String destFilePath = sdRootFile + "/baidu/imsdk/files" + "/" + destFileName;
        File destFile = new File(destFilePath);
        // If creating the directory fails, opening the output stream below throws, and the copy
        // returns false.
        if (!destFile.getParentFile().exists()) {
        	destFile.getParentFile().mkdirs();
        }

        String sdStatus = Environment.getExternalStorageState();
        if (sdStatus == null || !sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            return false;
        }
        
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // The block count is widened to long before multiplying so the product cannot overflow
        // int, e.g. 1,000,000 blocks of 4096 bytes make 4,096,000,000 bytes, above int's maximum.
        // A copy is refused when this free space is smaller than the source file.
        long sdAvailableSpace = ((long) statFs.getAvailableBlocks()) * statFs.getBlockSize();
        if (sdAvailableSpace < srcFile.length()) {
            return false;
        }

        boolean copySucc = true;
        BufferedInputStream is = null;
        BufferedOutputStream os = null;
        
        try {
            is = new BufferedInputStream(new FileInputStream(srcFile));
            os = new BufferedOutputStream(new FileOutputStream(destFile));
            // Copies in 256-byte chunks; the buffered streams group the underlying reads and
            // writes.
            byte[] buffer = new byte[256];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // Any failure to open, read or write either file makes the method return false.
            copySucc = false;
        } finally {
        	// Output is closed before input, and input is closed even when closing output fails. A close
        	// error also marks the copy as failed.
        	try {
        		try {
        			if (os != null) {
        				os.close();
        			}
        		} finally {
        			if (is != null) {
        				is.close();
        			}
        		}
			} catch (IOException e) {
				e.printStackTrace();
				copySucc = false;
			}
        }

        return copySucc;
    }
    
    public static boolean moveFile(String srcFilePath, String destFileName) {
    	if (TextUtils.isEmpty(srcFilePath)) {
    		return false;
    	}
    	
        File srcFile = new File(srcFilePath);
        if (!srcFile.exists()) {
            return false;
        }
        
        File sdRootFile = getSDRootFile();
        if (null == sdRootFile) {
        	return false;
        }
        
        String destFilePath = sdRootFile + "/baidu/imsdk/files" + "/" + destFileName;
        File destFile = new File(destFilePath);
        if (!destFile.getParentFile().exists()) {
        	destFile.getParentFile().mkdirs();
        }
        
        // Success depends only on renameTo; no copy is tried when it returns false.
        return srcFile.renameTo(destFile);
    }
}
