package com.baidu.imc.impl.im.message;

import com.baidu.im.frame.pb.ObjData;
import com.baidu.im.frame.pb.ObjFile;
import com.baidu.im.frame.pb.ObjImage;
import com.baidu.im.frame.pb.ObjMsgContent;
import com.baidu.im.frame.pb.ObjOneMsg;
import com.baidu.im.frame.pb.ObjVoice;
import com.baidu.im.frame.utils.LogUtils;
import com.baidu.imc.impl.im.message.content.BDHiDataMessageContent;
import com.baidu.imc.impl.im.message.content.BDHiFileMessageContent;
import com.baidu.imc.impl.im.message.content.BDHiImageMessageContent;
import com.baidu.imc.impl.im.message.content.BDHiVoiceMessageContent;
import com.baidu.imc.type.AddresseeType;
import com.baidu.imc.type.IMMessageStatus;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

/**
 * Turns the protocol's OneMsg into messages. A message body is the serialized OneMsg; the
 * contents of a message are read from it:
 * text: the first Text; image: the first Image is the image, the second its thumbnail;
 * voice: the first Voice, played when its extInfo is "played"; file: the first File;
 * custom: each Data under its dataId.
 */
public class OneMsgConverter {

	private static final String TAG = "OneMsgConverter";

	private static final String VOICE_PLAYED = "played";

	/**
	 * 1 USER, 2 GROUP, 3 SERVICE (EnumChatType); any other code gives dflt.
	 */
	public static AddresseeType addresseeTypeOfChatType(int chatType, AddresseeType dflt) {
		AddresseeType[] types = AddresseeType.values();
		return chatType >= 1 && chatType <= types.length ? types[chatType - 1] : dflt;
	}

	public static int enumChatTypeOf(AddresseeType type, int dflt) {
		return type == null ? dflt : type.ordinal() + 1;
	}

	/**
	 * Null when the body does not parse.
	 */
	public static BDHiIMMessage convertServerMsg(byte[] body) {
		try {
			return convertServerMsg(ObjOneMsg.OneMsg.parseFrom(body));
		} catch (InvalidProtocolBufferMicroException e) {
			LogUtils.e(TAG, e);
			return null;
		}
	}

	/**
	 * The class follows msgTemplate (EnumMsgTemplate: "1" text, "2" image, "3" voice, "4" file,
	 * anything else custom). Messages from the server are SENT; the addressee name is not on the
	 * wire.
	 */
	public static BDHiIMMessage convertServerMsg(ObjOneMsg.OneMsg one) {
		BDHiIMMessage msg;
		switch (one.getMsgTemplate()) {
		case "1":
			msg = new BDHiIMTextMessage();
			break;
		case "2":
			msg = new BDHiIMImageMessage();
			break;
		case "3":
			msg = new BDHiIMVoiceMessage();
			break;
		case "4":
			msg = new BDHiIMFileMessage();
			break;
		default:
			msg = new BDHiIMCustomMessage();
			break;
		}
		msg.setAddresseeType(addresseeTypeOfChatType(one.getChatType(), AddresseeType.USER));
		msg.setAddresseeID(one.getToId());
		msg.setAddresserID(one.getFromId());
		msg.setAddresserName(one.getFromName());
		msg.setMsgSeq(one.getSeq());
		msg.setClientMessageID(one.getClientMsgID());
		msg.setStatus(IMMessageStatus.SENT);
		msg.setSendTime(one.getSendTime());
		msg.setServerTime(one.getServerTime());
		msg.setCompatibleText(one.getCompatibleText());
		msg.setNotificationText(one.getNotifyText());
		msg.setExtra(one.getExtra());
		msg.setMsgView(one.getView());
		msg.setMsgTemplate(one.getMsgTemplate());
		msg.setPreviousMsgID(one.getPreviousSeq());
		msg.setBody(one.toByteArray());
		fillContents(msg, one.getContent());
		return msg;
	}

	/**
	 * Fills the contents of msg from body; the other fields are left as they are.
	 */
	public static void convertServerMsgContent(BDHiIMMessage msg, byte[] body) {
		try {
			fillContents(msg, ObjOneMsg.OneMsg.parseFrom(body).getContent());
		} catch (InvalidProtocolBufferMicroException e) {
			LogUtils.e(TAG, e);
		}
	}

	/**
	 * Writes the played flag into the voices of the body. sel "." selects every voice, any other
	 * value the voice of that id. A message without a body is left alone.
	 */
	public static void markVoicePlayedToIMMessage(BDHiIMMessage msg, String sel, boolean played) {
		byte[] body = msg.getBody();
		if (body == null || body.length == 0) {
			return;
		}
		try {
			ObjOneMsg.OneMsg one = ObjOneMsg.OneMsg.parseFrom(body);
			for (ObjVoice.Voice voice : one.getContent().getVoicesList()) {
				if (".".equals(sel) || sel.equals(voice.getVoiceId())) {
					if (played) {
						voice.setExtInfo(VOICE_PLAYED);
					} else if (VOICE_PLAYED.equals(voice.getExtInfo())) {
						voice.clearExtInfo();
					}
				}
			}
			msg.setBody(one.toByteArray());
		} catch (InvalidProtocolBufferMicroException e) {
			LogUtils.e(TAG, e);
		}
	}

	private static void fillContents(BDHiIMMessage msg, ObjMsgContent.MsgContent content) {
		if (content == null) {
			return;
		}
		if (msg instanceof BDHiIMTextMessage) {
			if (content.getTextsCount() > 0) {
				((BDHiIMTextMessage) msg).setText(content.getTexts(0).getContent());
			}
		} else if (msg instanceof BDHiIMImageMessage) {
			BDHiIMImageMessage image = (BDHiIMImageMessage) msg;
			if (content.getImagesCount() > 0) {
				image.setImage(imageContent(content.getImages(0)));
			}
			if (content.getImagesCount() > 1) {
				image.setThumbnailImage(imageContent(content.getImages(1)));
			}
		} else if (msg instanceof BDHiIMVoiceMessage) {
			if (content.getVoicesCount() > 0) {
				ObjVoice.Voice voice = content.getVoices(0);
				BDHiVoiceMessageContent value = new BDHiVoiceMessageContent();
				value.setFileSize(voice.getSize());
				value.setUrl(voice.getUrl());
				value.setPlayed(VOICE_PLAYED.equals(voice.getExtInfo()));
				((BDHiIMVoiceMessage) msg).setVoice(value);
			}
		} else if (msg instanceof BDHiIMFileMessage) {
			if (content.getFilesCount() > 0) {
				ObjFile.File file = content.getFiles(0);
				BDHiFileMessageContent value = new BDHiFileMessageContent();
				value.setFileName(file.getFileName());
				value.setFileSize(file.getSize());
				value.setUrl(file.getUrl());
				((BDHiIMFileMessage) msg).putFileContent(BDHI_MESSAGE_CONTENT_ID.FILE, value);
			}
		} else if (msg instanceof BDHiIMCustomMessage) {
			for (ObjData.Data data : content.getDatasList()) {
				((BDHiIMCustomMessage) msg).addMessageContent(data.getDataId(),
						new BDHiDataMessageContent(data.getContent().toByteArray()));
			}
		}
	}

	private static BDHiImageMessageContent imageContent(ObjImage.Image image) {
		BDHiImageMessageContent value = new BDHiImageMessageContent();
		value.setFileSize(image.getSize());
		value.setUrl(image.getUrl());
		value.setWidth(image.getWidth());
		value.setHeight(image.getHeight());
		return value;
	}
}
