/*
 * Holds the protobuf lite enum for tag operations, pairing each constant with its wire number;
 * valueOf turns a number back into a constant, and the value map gives the protobuf runtime that
 * same lookup.
 */
package com.baidu.im.frame.pb;

public final class EnumTagOpType {
  private EnumTagOpType() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code ETagOPType}
   */
  public enum ETagOPType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>OP_ADD = 1;</code>
     */
    OP_ADD(0, 1),
    /**
     * <code>OP_DEL = 2;</code>
     */
    OP_DEL(1, 2),
    ;

    /**
     * <code>OP_ADD = 1;</code>
     */
    public static final int OP_ADD_VALUE = 1;
    /**
     * <code>OP_DEL = 2;</code>
     */
    public static final int OP_DEL_VALUE = 2;


    public final int getNumber() { return value; }

    public static ETagOPType valueOf(int value) {
      switch (value) {
        case 1: return OP_ADD;
        case 2: return OP_DEL;
        // Numbers other than 1 and 2, such as 0 or 3, yield null instead of throwing, so callers
        // must check for null.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ETagOPType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Delegates to valueOf, so the runtime gets the same null for unknown numbers.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<ETagOPType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ETagOPType>() {
            public ETagOPType findValueByNumber(int number) {
              return ETagOPType.valueOf(number);
            }
          };

    private final int value;

    /**
     * The index argument is dropped and only the wire number is kept, so OP_DEL stores 2 and
     * getNumber returns 2.
     */
    private ETagOPType(int index, int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:ETagOPType)
  }


  // @@protoc_insertion_point(outer_class_scope)
}
