/*
 * Converts between addressee details and conversation keys. buildConversationKey turns a sender, a
 * receiver and an addressee type into a key. fillAddresseeFromKey reads a stored key back into an
 * inbox entry and uses the own user ID to decide which side of a two-ID key is the peer.
 */
package com.baidu.imc.impl.im.util;

import android.text.TextUtils;

import com.baidu.im.frame.pb.EnumChatType;
import com.baidu.imc.impl.im.message.IMInboxEntryImpl;
import com.baidu.imc.type.AddresseeType;

public class AddresseeUtils {
    public static String buildConversationKey(AddresseeType addresseeType,
            String addresserId, String addresseeId) {

        String key = null;
        // A null type or an empty ID gives a null key, and so does any type without a case below.
        if (null != addresseeType
                && !TextUtils.isEmpty(addresserId)
                && !TextUtils.isEmpty(addresseeId)) {
            switch (addresseeType) {
            case USER: {
                // Ordering the two IDs makes both directions share one key: sender "b" to "a" and
                // sender "a" to "b" both give "a:b".
                if (addresserId.compareTo(addresseeId) > 0) {
                    key = addresseeId + ":" + addresserId;
                } else {
                    key = addresserId + ":" + addresseeId;
                }
                break;
            }
            case GROUP: {
                key = addresserId;
                break;
            }
            case SERVICE: {
                if (addresserId.compareTo(addresseeId) > 0) {
                    key = addresseeId + ":" + addresserId;
                } else {
                    key = addresserId + ":" + addresseeId;
                }
                break;
            }
            default:
            {
            	break;
            }
            
            }
        }

        return key;
    }
    
    public static boolean fillAddresseeFromKey(IMInboxEntryImpl inboxEntry,
    		int chatType, String ownId, String conversationKey)
    {
    	// Returns false when the entry, the key or the own ID is missing; chat types without a
    	// case also return false.
    	if (inboxEntry == null || TextUtils.isEmpty(conversationKey)
    			|| TextUtils.isEmpty(ownId)) {
    		return false;
    	}

    	switch (chatType) {
    	case EnumChatType.CHAT_P2P: {
    		// The type is set before the key is checked, so a malformed key leaves the entry
    		// marked USER while the method returns false.
    		inboxEntry.setAddresseeType(AddresseeType.USER);
    		String[] userIds = conversationKey.split(":");
    		if (null == userIds || userIds.length != 2) {
    			return false;
    		}
    		String userId1 = userIds[0];
    		String userId2 = userIds[1];
    		// With own ID "a" and key "a:b", the peer is "b". Any own ID that differs from the
    		// first part makes the first part the peer, and the peer ID also fills the name.
    		if (ownId.equals(userId1)) {
    			inboxEntry.setAddresseeID(userId2);
    			inboxEntry.setAddresseeName(userId2);
    		} else {
    			inboxEntry.setAddresseeID(userId1);
    			inboxEntry.setAddresseeName(userId1);
    		}
    		return true;
    	}
    	case EnumChatType.CHAT_P2G:
    	{
    		inboxEntry.setAddresseeType(AddresseeType.GROUP);
			inboxEntry.setAddresseeID(conversationKey);
			inboxEntry.setAddresseeName(conversationKey);
			return true;
    	}
    	case EnumChatType.CHAT_PA: {
    		inboxEntry.setAddresseeType(AddresseeType.SERVICE);
    		String[] userIds = conversationKey.split(":");
    		if (null == userIds || userIds.length != 2) {
    			return false;
    		}
    		String userId1 = userIds[0];
    		String userId2 = userIds[1];
    		if (ownId.equals(userId1)) {
    			inboxEntry.setAddresseeID(userId2);
    			inboxEntry.setAddresseeName(userId2);
    		} else {
    			inboxEntry.setAddresseeID(userId1);
    			inboxEntry.setAddresseeName(userId1);
    		}
    		return true;
    	}
    	}

    	return false;
    }
}
