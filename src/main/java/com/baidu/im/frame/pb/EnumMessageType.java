/*
 * Defines a protobuf-lite enum of two message kinds, converting wire numbers 1 and 2 to constants
 * and back, and exposes the number lookup map protobuf-lite expects.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

public final class EnumMessageType {
    private EnumMessageType() {
    }
    public enum EMessageType
            implements Internal.EnumLite {

        /**
         * The constructor discards the first argument; only the second, the wire number, is stored
         * and returned by getNumber.
         */
        NORMAL_MSG(0, 1),
        SYS_NOTIFY_MSG(1, 2);
        public static final int NORMAL_MSG_VALUE = 1;
        public static final int SYS_NOTIFY_MSG_VALUE = 2;

        public final int getNumber() { return value; }

        /**
         * Any other number, such as 0 or 3, yields null rather than an exception, so callers must
         * check.
         */
        public static EMessageType valueOf(int value) {
            switch (value) {
                case 1: return NORMAL_MSG;
                case 2: return SYS_NOTIFY_MSG;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<EMessageType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static Internal.EnumLiteMap<EMessageType>
                internalValueMap =
                new Internal.EnumLiteMap<EMessageType>() {
                    // Delegates to valueOf, so unrecognised numbers also give null here.
                    public EMessageType findValueByNumber(int number) {
                        return EMessageType.valueOf(number);
                    }
                };

        private final int value;

        private EMessageType(int index, int value) {
            this.value = value;
        }
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
