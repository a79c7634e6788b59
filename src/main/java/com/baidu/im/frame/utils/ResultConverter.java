/*
 * Maps a server reply to a client ResultCode in two layers: the packet's channel code is checked
 * first, and only when it means success is the inner biz package's code translated. Each decided
 * result is logged under the caller's phase label. A null packet, and a successful channel check
 * with no biz package, fall back to UNKNOWN_ERROR.
 */
package com.baidu.im.frame.utils;

import com.baidu.im.frame.ResultCode;
import com.baidu.im.frame.pb.ObjDownPacket;

/**
 * 错误码转换器
 *
 *
 */

public class ResultConverter {

    /**
     * For example, a packet whose channel code maps to CHANNEL_SUCCESS and whose biz code maps to
     * SESSION_TOKEN_NOT_EXIST returns TOKEN_ERROR, while one whose channel code maps to
     * CHANNEL_DISPATCH_ERROR returns at once without the biz package being read.
     */
    public static ResultCode convertDownPacket(String phase, ObjDownPacket.DownPacket downPacket) {
        // A null phase becomes empty, so log labels built from it never contain the text null.
        if (phase == null) {
            phase = "";
        }
        if (downPacket != null) {
            ResultCode result = convertChannelCode(ChannelErrorCode.fromCode(downPacket.getChannelCode()));
            // Any channel-level failure wins over the biz code, which is not consulted.
            if (result != ResultCode.SUCCESS) {
                LogUtils.logResult(phase, result.getCode());
                return result;
            }
            // When this is false after a successful channel check, nothing is logged and the
            // method falls through to UNKNOWN_ERROR.
            if (downPacket.getBizPackage() != null) {
                result = convertSessionCode(downPacket.getBizPackage().getBizCode());
                LogUtils.logResult(phase, result.getCode());
                return result;
            }
        } else {

            // Reached only when the packet itself is null.
            LogUtils.logResult(phase + " null downPacket or null bizPacket", ResultCode.UNKNOWN_ERROR.getCode());
        }

        return ResultCode.UNKNOWN_ERROR;
    }

    /**
     * Translates the numeric biz code through SessionErrorCode.fromCode, then groups related
     * codes: the numbered status errors collapse to SESSION_OTHER_ERROR, the unknown-server
     * variants to SERVER_ERROR, client errors 4 to 9 and the parameter error to PARAM_ERROR, and
     * the three config errors to CONFIG_UPDATE_ERROR.
     */
    private static ResultCode convertSessionCode(int code) {
        SessionErrorCode sessionErrorCode = SessionErrorCode.fromCode(code);
        switch (sessionErrorCode) {
            case SESSION_SUCCESS:
                return ResultCode.SUCCESS;
            case SESSION_TOKEN_NOT_EXIST:
                return ResultCode.TOKEN_ERROR;
            case SESSION_APP_NOT_EXIST:
                return ResultCode.UNREGISTERED_APP;
            case SESSION_INVALID_APIKEY_SECRET_KEY:
                return ResultCode.INVALID_APIKEY_SECRET_KEY;
            case SESSION_SESSION_NOT_EXIST:
                return ResultCode.SESSION_ERROR;
            case SESSION_PARAM_ERROR:
                return ResultCode.PARAM_ERROR;
            case CONFIG_PARAM_ERROR:
                return ResultCode.CONFIG_UPDATE_ERROR;
            case CONFIG_JSON_PARSE_ERROR:
                return ResultCode.CONFIG_UPDATE_ERROR;
            case CONFIG_NO_PLATFORMTYPE:
                return ResultCode.CONFIG_UPDATE_ERROR;
            case SESSION_STATUS_ERROR1:
                return ResultCode.SESSION_OTHER_ERROR;
            case SESSION_STATUS_ERROR2:
                return ResultCode.SESSION_OTHER_ERROR;
            case SESSION_STATUS_ERROR3:
                return ResultCode.SESSION_OTHER_ERROR;
            case SESSION_STATUS_ERROR4:
                return ResultCode.SESSION_OTHER_ERROR;
            case SESSION_STATUS_ERROR5:
                return ResultCode.SESSION_OTHER_ERROR;
            case SESSION_STATUS_ERROR6:
                return ResultCode.SESSION_OTHER_ERROR;
            case SESSION_STATUS_ERROR7:
                return ResultCode.SESSION_OTHER_ERROR;
            case SESSION_STATUS_ERROR8:
                return ResultCode.SESSION_OTHER_ERROR;
            case SESSION_STATUS_ERROR9:
                return ResultCode.SESSION_OTHER_ERROR;
            case SESSION_UNKNOWN_SERVER_ERROR:
                return ResultCode.SERVER_ERROR;
            case SESSION_UNKNOWN_SERVER_ERROR1:
                return ResultCode.SERVER_ERROR;
            case SESSION_UNKNOWN_SERVER_ERROR2:
                return ResultCode.SERVER_ERROR;
            case SESSION_UNKNOWN_SERVER_ERROR3:
                return ResultCode.SERVER_ERROR;
            case SESSION_UNKNOWN_SERVER_ERROR4:
                return ResultCode.SERVER_ERROR;
            case SESSION_UNKNOWN_SERVER_ERROR5:
                return ResultCode.SERVER_ERROR;
            case SESSION_UNKNOWN_SERVER_ERROR6:
                return ResultCode.SERVER_ERROR;
            case SESSION_UNKNOWN_SERVER_ERROR7:
                return ResultCode.SERVER_ERROR;
            case SESSION_UNKNOWN_SERVER_ERROR8:
                return ResultCode.SERVER_ERROR;
            case SESSION_UNKNOWN_SERVER_ERROR9:
                return ResultCode.SERVER_ERROR;
            case SESSION_CLIENT_ERROR_4:
                return ResultCode.PARAM_ERROR;
            case SESSION_CLIENT_ERROR_5:
                return ResultCode.PARAM_ERROR;
            case SESSION_CLIENT_ERROR_6:
                return ResultCode.PARAM_ERROR;
            case SESSION_CLIENT_ERROR_7:
                return ResultCode.PARAM_ERROR;
            case SESSION_CLIENT_ERROR_8:
                return ResultCode.PARAM_ERROR;
            case SESSION_CLIENT_ERROR_9:
                return ResultCode.PARAM_ERROR;
            // Any SessionErrorCode constant without its own case above maps to UNKNOWN_ERROR.
            default:
                return ResultCode.UNKNOWN_ERROR;
        }
    }

    /**
     * Also callable on its own; a channel authentication failure is reported as SESSION_ERROR, the
     * same code a missing session gets from the biz layer, and a null code, like any constant
     * without its own case, becomes CHANNEL_SERVER_ERROR.
     */
    public static ResultCode convertChannelCode(ChannelErrorCode code) {
        if (code == null) {
            return ResultCode.CHANNEL_SERVER_ERROR;
        }
        switch (code) {
            case CHANNEL_AUTHENTICATION_ERROR:
                return ResultCode.SESSION_ERROR;
            case CHANNEL_DISPATCH_ERROR:
                return ResultCode.CHANNEL_DISPATCH_ERROR;
            case CHANNEL_SUCCESS:
                return ResultCode.SUCCESS;
            default:
                return ResultCode.CHANNEL_SERVER_ERROR;
        }
    }

}
