package com.baidu.imc.impl.im.model;

import com.baidu.imc.impl.im.message.BDHiIMMessage;

import java.util.LinkedList;
import java.util.List;

/**
 * Messages oldest first: addAscending appends a newer message, addDescending puts an older one
 * in front. totalCount is the count the server gave.
 */
public class MessageList {

    private final LinkedList<BDHiIMMessage> messages = new LinkedList<>();
    private int totalCount;

    public void addAscending(BDHiIMMessage message) {
        messages.addLast(message);
    }

    public void addDescending(BDHiIMMessage message) {
        messages.addFirst(message);
    }

    public List<BDHiIMMessage> getMessages() {
        return messages;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
