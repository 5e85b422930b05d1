/*
 * Passes text to and from two native routines in the hcb_core library, converting with the
 * platform default charset on each side.
 */
package com.zalvonix.core;

public class HcbCoreCryptic {

    // 加密
    public static String encrypt(String string) {
        return toHcbCoreEncrypt(string.getBytes());
    }

    // 解密
    public static String decrypt(String dataBase64) {
        byte[] decrypt = toHcbCoreDecrypt(dataBase64);
        return new String(decrypt);
    }

    private static native String toHcbCoreEncrypt(byte[] sc);
    private static native byte[] toHcbCoreDecrypt(String dataBase64);

    static {
        System.loadLibrary("hcb_core");
    }

}
