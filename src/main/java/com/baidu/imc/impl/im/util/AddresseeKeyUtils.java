/*
 * Builds a key from the addressee type name and ID, e.g. USER and "42" give "USER:42"; returns
 * null if either is null.
 */
package com.baidu.imc.impl.im.util;

import com.baidu.imc.type.AddresseeType;

public class AddresseeKeyUtils {
    public static String buildAddresseeKey(AddresseeType addresseeType, String addresseeId) {
        if (addresseeType == null || addresseeId == null) {
            return null;
        }

        return new StringBuilder(addresseeType.name())
                .append(":")
                .append(addresseeId)
                .toString();
    }
}
