/*
 * Hashes an ID joined to a name and returns the hash as a decimal string.
 */
package com.baidu.imc.impl.im.util;

public class StringHashUtils
{
    public static String hash(String id, String name) {
        return Integer.toString((id + name).hashCode());
    }

}
