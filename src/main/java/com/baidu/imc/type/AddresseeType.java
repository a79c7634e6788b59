package com.baidu.imc.type;

/**
 * Stored in SQLite by name(). The order gives the protocol's chat type: USER 1, GROUP 2,
 * SERVICE 3 (see OneMsgConverter).
 */
public enum AddresseeType {
    USER, GROUP, SERVICE
}
