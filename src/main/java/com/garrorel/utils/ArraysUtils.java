package com.garrorel.utils;

public class ArraysUtils {

    /**
     * Copies original[from..to) into a new array of length to - from. Positions past the end of
     * original are left zero.
     */
    public static byte[] copyOfRange(byte[] original, int from, int to) {
        int newLength = to - from;
        byte[] copy = new byte[newLength];
        System.arraycopy(original, from, copy, 0, Math.min(original.length - from, newLength));
        return copy;
    }
}
