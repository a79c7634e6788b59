package com.baidu.imc.type;

/**
 * A user's status as ClientStatusListener hears it. Nothing reports one yet, so it has no
 * constants.
 */
public enum UserStatus {
}
