/*
 * Prepares outgoing messages. convertMessage fills in a BDHiIMMessage's addressing fields, its
 * send and server time and a fresh client message ID, and returns null for any other Message type.
 * convertTransientMessageToIMTransientMessage builds a new transient message, copies the
 * addressing and content into it and marks it as sending.
 */
package com.baidu.imc.impl.im.message;

import com.baidu.im.frame.inapp.InAppSdk;
import com.baidu.imc.impl.im.util.MessageIdGenerator;
import com.baidu.imc.message.Message;
import com.baidu.imc.message.TransientMessage;
import com.baidu.imc.type.AddresseeType;
import com.baidu.imc.type.IMMessageStatus;

public class IMMessageConvertor {
    public static BDHiIMMessage convertMessage(AddresseeType addresseeType,
            String addresseeID, String addresserID,
            Message msg) {
        BDHiIMMessage bmsg = null;
        // The caller's object is filled in place and returned. A message that is not a
        // BDHiIMMessage leaves bmsg null, which convertCommonInfo then skips.
        if (msg instanceof BDHiIMMessage) {
            bmsg = (BDHiIMMessage) msg;
        }
       
        convertCommonInfo(addresseeType, addresseeID, addresserID, bmsg, msg);
        
       
        return bmsg;
    }
    
   
    private static void convertCommonInfo(AddresseeType addresseeType,
            String addresseeID, String addresserID,
            BDHiIMMessage bmsg, Message msg) {
        if (null != bmsg) {
            bmsg.setAddresseeID(addresseeID);
            bmsg.setAddresseeType(addresseeType);
            bmsg.setAddresserID(addresserID);
            
            final long currentTime = System.currentTimeMillis();
            // The SDK's time delta is added to the local clock, and send time and server time both
            // get this same value.
            long sendTime = InAppSdk.getInstance().getTimeDelta() + currentTime;
            bmsg.setSendTime(sendTime);
            bmsg.setServerTime(sendTime);

            bmsg.setClientMessageID(MessageIdGenerator.getInstance().nextClientMessageId());
        }

    }
    
    public static BDHiIMTransientMessage convertTransientMessageToIMTransientMessage(AddresseeType addresseeType,
            String addresseeID, String addresserID, TransientMessage tsmsg) {
        BDHiIMTransientMessage bdmsg = null;

        if (null != tsmsg) {
            bdmsg = new BDHiIMTransientMessage();
            bdmsg.setAddresseeType(addresseeType);
            bdmsg.setAddresseeID(addresseeID);
            bdmsg.setAddresserID(addresserID);
            // The addresser's ID also serves as its display name.
            bdmsg.setAddresserName(addresserID);
            // Content is copied only from a BDHiTransientMessage; other transient types give a
            // message without content.
            if (tsmsg instanceof BDHiTransientMessage) {
                bdmsg.setContent(((BDHiTransientMessage) tsmsg).getContent());
            }
            
            bdmsg.setStatus(IMMessageStatus.SENDING);
        }
        
        return bdmsg;
    }

}
