/*
 * Holds the protobuf lite enum telling whether a tag applies to a user or a device; each constant
 * carries its wire number, and valueOf plus the shared value map convert numbers back into
 * constants.
 */
package com.baidu.im.frame.pb;

public final class EnumTagType {
  private EnumTagType() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code ETagType}
   */
  public enum ETagType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>TAG_USER = 1;</code>
     */
    TAG_USER(0, 1),
    /**
     * <code>TAG_DEVICE = 2;</code>
     */
    TAG_DEVICE(1, 2),
    ;

    /**
     * <code>TAG_USER = 1;</code>
     */
    public static final int TAG_USER_VALUE = 1;
    /**
     * <code>TAG_DEVICE = 2;</code>
     */
    public static final int TAG_DEVICE_VALUE = 2;


    public final int getNumber() { return value; }

    public static ETagType valueOf(int value) {
      switch (value) {
        case 1: return TAG_USER;
        case 2: return TAG_DEVICE;
        // Any number outside 1 and 2, such as 0, returns null rather than failing, so callers
        // decide how to handle unknown tag types.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ETagType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Built once and reused; it simply forwards to valueOf, so lookups agree.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<ETagType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ETagType>() {
            public ETagType findValueByNumber(int number) {
              return ETagType.valueOf(number);
            }
          };

    private final int value;

    /**
     * Only the second argument is stored; TAG_DEVICE(1, 2) keeps 2, which getNumber returns.
     */
    private ETagType(int index, int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:ETagType)
  }


  // @@protoc_insertion_point(outer_class_scope)
}
