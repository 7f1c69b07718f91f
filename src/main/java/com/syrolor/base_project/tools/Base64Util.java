/*
 * Turns bytes into a standard Base64 string; NO_WRAP stops Android's encoder from inserting line
 * breaks.
 */
package com.syrolor.base_project.tools;

import android.util.Base64;

/**
 * Base64 编码
 */
public class Base64Util {

    /**
     * 标准 Base64，不换行
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
