/*
 * MD5 digests rendered as lowercase hex: toMd5 hashes a string, getFileMd5 streams a file through
 * the digest, and both format the result with toHexString.
 */
package com.pelvoro.wallpaper.utils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /** 计算字符串的MD5，空字符串或 null 返回 "" */
    public static String toMd5(String password) {
        String result = "";
        if (password != null && password.length() > 0) {
            // getBytes() uses the platform default charset, so the hash of non-ASCII text depends
            // on it.
            byte[] bytes = password.getBytes();
            try {
                MessageDigest algorithm =     MessageDigest.getInstance("MD5");
                algorithm.reset();
                algorithm.update(bytes);
                bytes = algorithm.digest();
                result = toHexString(bytes, "");
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            }
        }
        return result;
    }

    private static String toHexString(byte[] bytes, String separator) {
        StringBuilder tMd5 = new StringBuilder();
        for (byte aB : bytes) {
            // Each byte becomes two hex digits, high nibble first; the & 0xf masks drop sign
            // extension, so byte -1 gives "f" and "f". The separator follows every byte, the last
            // included.
            tMd5.append(Integer.toHexString((aB >> 4) & 0xf));
            tMd5.append(Integer.toHexString(aB & 0xf)).append(separator);
        }
        return tMd5.toString();
    }

    /**
     * 获取文件的MD5
     *
     * @param filePath
     *            文件完整的路径+文件名
     * @return 返回文件的md5的字符串
     */
    public static String getFileMd5(String filePath) {
        File file = new File(filePath);
        // Returns null for a missing path or a directory; any read or digest failure also yields
        // null, while a failing close is ignored.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {

            }
        }
        return toHexString(digest.digest(), "");
    }
}
