/*
 * Maps an environment label to one of two constants; fromValue matches labels without regard to
 * case.
 */
package com.baidu.im.outapp;

/**
 *
 * 提供给业务用来设置当前的开发的环境
 *
 */
public enum EnvType {
    PRODUCT("PRODUCT"),//生产环境
    DEVELOP("DEVELOP");//开发环境
    private String value;
    private EnvType(String value) {
        this.value = value;
    }
    protected String getValue() {
        return value;
    }
    public static EnvType fromValue(String value) {
        for (EnvType envType : EnvType.values()) {
            if (envType.getValue().equalsIgnoreCase(value)) {
                return envType;
            }
        }
        // Unknown or null input matches nothing and yields null, so callers must check the result.
        return null;
    }
}
