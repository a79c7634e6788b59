/*
 * Defines the request and response for setting application status. SetAppStatusReq holds a
 * repeated list of unsigned app ids, a required status number that defaults to 1 and a required
 * channel key string; SetAppStatusRsp returns a repeated list of app ids. Each repeated field
 * starts as the immutable empty list, is swapped for an ArrayList on the first add, and gets the
 * empty list back from clear. Both messages encode each list element separately under tag 8 rather
 * than packed, which getSerializedSize mirrors by adding one tag byte per element. mergeFrom
 * appends every id it reads, so parsing into a filled message extends its lists.
 */
package com.baidu.im.frame.pb;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ProSetAppStatus {
    private ProSetAppStatus() {
    }

    public static final class SetAppStatusReq extends MessageMicro {
        public static final int APPIDS_FIELD_NUMBER = 1;
        /**
         * Starts as Collections.emptyList(), which cannot be modified; addAppIds replaces it
         * before the first insertion.
         */
        private List<Integer> appIds_ = Collections.emptyList();
        public static final int STATUS_FIELD_NUMBER = 2;
        private boolean hasStatus;

        /**
         * Returns the backing field itself, so changes made through the list show up in later
         * writes and sizes.
         */
        public List<Integer> getAppIdsList() {
            return this.appIds_;
        }

        public int getAppIdsCount() {
            return this.appIds_.size();
        }

        /**
         * Unboxes the element at index; an index outside 0 to count-1 throws from the list.
         */
        public int getAppIds(int index) {
            return appIds_.get(index).intValue();
        }

        public SetAppStatusReq setAppIds(int index, int value) {
            this.appIds_.set(index, Integer.valueOf(value));
            return this;
        }

        /**
         * Allocates a mutable list whenever the current one is empty, which covers the immutable
         * list set at construction and by clearAppIds.
         */
        public SetAppStatusReq addAppIds(int value) {
            if (this.appIds_.isEmpty())
                this.appIds_ = new ArrayList<Integer>();
            this.appIds_.add(Integer.valueOf(value));
            return this;
        }

        public SetAppStatusReq clearAppIds() {
            this.appIds_ = Collections.emptyList();
            return this;
        }

        /**
         * Default 1 is what getStatus returns before any setStatus, and clearStatus restores it.
         */
        private int status_ = 1;
        public static final int CHANNELKEY_FIELD_NUMBER = 3;
        private boolean hasChannelKey;

        public boolean hasStatus() {
            return this.hasStatus;
        }

        public int getStatus() {
            return status_;
        }

        public SetAppStatusReq setStatus(int value) {
            this.hasStatus = true;
            this.status_ = value;
            return this;
        }

        public SetAppStatusReq clearStatus() {
            this.hasStatus = false;
            this.status_ = 1;
            return this;
        }

        /**
         * Defaults to the empty string; hasChannelKey, not the value, decides whether it is
         * written.
         */
        private String channelKey_ = "";

        public String getChannelKey() {
            return this.channelKey_;
        }

        public boolean hasChannelKey() {
            return this.hasChannelKey;
        }

        public SetAppStatusReq setChannelKey(String value) {
            this.hasChannelKey = true;
            this.channelKey_ = value;
            return this;
        }

        public SetAppStatusReq clearChannelKey() {
            this.hasChannelKey = false;
            this.channelKey_ = "";
            return this;
        }

        /**
         * Clears every field and sets cachedSize to -1 so getCachedSize recomputes on its next
         * call.
         */
        public final SetAppStatusReq clear() {
            clearAppIds();
            clearStatus();
            clearChannelKey();
            this.cachedSize = -1;
            return this;
        }

        /**
         * Requires status and channel key to have been set, whatever their values; the app id list
         * may be empty.
         */
        public final boolean isInitialized() {
            if (!this.hasStatus)
                return false;
            if (!this.hasChannelKey)
                return false;
            return true;
        }

        public void writeTo(
                CodedOutputStreamMicro output)
                throws IOException {
            // Each id goes out with its own field-1 tag as an unsigned varint; status is written
            // as a signed int32, so a negative status takes ten bytes.
            for (Iterator<Integer> iterator = getAppIdsList().iterator(); iterator.hasNext(); ) {
                int element = iterator.next().intValue();
                output.writeUInt32(1, element);
            }
            if (hasStatus())
                output.writeInt32(2, getStatus());
            if (hasChannelKey())
                output.writeString(3, getChannelKey());
        }

        private int cachedSize = -1;

        public int getCachedSize() {
            if (this.cachedSize < 0)
                getSerializedSize();
            return this.cachedSize;
        }

        /**
         * Example: ids 5 and 300 give dataSize 1 + 2 = 3, plus 2 tag bytes, so 5 before status and
         * channel key are added.
         */
        public int getSerializedSize() {
            int dataSize = 0;
            int size = 0;
            Iterator<Integer> iterator;
            iterator = getAppIdsList().iterator();
            while (iterator.hasNext()) {
                int element = iterator.next().intValue();
                dataSize += CodedOutputStreamMicro.computeUInt32SizeNoTag(element);
            }
            size = dataSize;
            // one tag byte per repeated element
            size += 1 * getAppIdsList().size();
            if (hasStatus())
                size += CodedOutputStreamMicro.computeInt32Size(2, getStatus());
            if (hasChannelKey())
                size += CodedOutputStreamMicro.computeStringSize(3,
                        getChannelKey());
            this.cachedSize = size;
            return size;
        }

        public SetAppStatusReq mergeFrom(
                CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 8 is field 1 varint, 16 is field 2 varint and 26 is field 3 length-delimited
                // (3 << 3 | 2); ids accumulate while status and channel key keep the last value
                // seen.
                switch (tag) {
                    default:
                        // Unknown tags are skipped; a false return from the skipper ends parsing
                        // with what has been read.
                        if (!parseUnknownField(input, tag))
                            return this;
                        break;
                    case 0:
                        return this;
                    case 8:
                        addAppIds(input.readUInt32());
                        break;
                    case 16:
                        setStatus(input.readInt32());
                        break;
                    case 26:
                        setChannelKey(input.readString());
                    }
            }
        }

        public static SetAppStatusReq parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (SetAppStatusReq) new SetAppStatusReq()
                    .mergeFrom(data);
        }

        public static SetAppStatusReq parseFrom(
                CodedInputStreamMicro input)
                throws IOException {
            return new SetAppStatusReq()
                    .mergeFrom(input);
        }
    }

    /**
     * Carries only an id list under field 1 and has no required fields, so isInitialized returns
     * true.
     */
    public static final class SetAppStatusRsp extends MessageMicro {
        public static final int NEEDREGAPPIDS_FIELD_NUMBER = 1;
        /**
         * Same lazy list pattern as the request: immutable empty until addNeedRegAppIds allocates
         * an ArrayList.
         */
        private List<Integer> needRegAppIds_ = Collections.emptyList();

        public List<Integer> getNeedRegAppIdsList() {
            return this.needRegAppIds_;
        }

        public int getNeedRegAppIdsCount() {
            return this.needRegAppIds_.size();
        }

        public int getNeedRegAppIds(int index) {
            return this.needRegAppIds_.get(index).intValue();
        }

        public SetAppStatusRsp setNeedRegAppIds(int index, int value) {
            this.needRegAppIds_.set(index, Integer.valueOf(value));
            return this;
        }

        /**
         * Replaces an empty list with a mutable one before appending, so the first add after
         * construction or clear succeeds.
         */
        public SetAppStatusRsp addNeedRegAppIds(int value) {
            if (this.needRegAppIds_.isEmpty())
                this.needRegAppIds_ = new ArrayList<Integer>();
            this.needRegAppIds_.add(Integer.valueOf(value));
            return this;
        }

        public SetAppStatusRsp clearNeedRegAppIds() {
            this.needRegAppIds_ = Collections.emptyList();
            return this;
        }

        public final SetAppStatusRsp clear() {
            clearNeedRegAppIds();
            this.cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public void writeTo(
                CodedOutputStreamMicro output)
                throws IOException {
            for (Iterator<Integer> iterator = getNeedRegAppIdsList().iterator(); iterator.hasNext(); ) {
                int element = iterator.next().intValue();
                output.writeUInt32(1, element);
            }
        }


        private int cachedSize = -1;

        public int getCachedSize() {
            if (this.cachedSize < 0)
                getSerializedSize();
            return this.cachedSize;
        }

        /**
         * Same sizing as the request's id list: ids 1, 2 and 200 give 1 + 1 + 2 = 4 data bytes
         * plus 3 tag bytes, 7 in all.
         */
        public int getSerializedSize() {
            int dataSize = 0;
            int size = 0;
            int element;
            Iterator<Integer> iterator;
            iterator = getNeedRegAppIdsList().iterator();
            while (iterator.hasNext()) {
                element = iterator.next().intValue();
                dataSize += CodedOutputStreamMicro.computeUInt32SizeNoTag(element);
            }
            size = dataSize;
            // one tag byte per repeated element
            size += 1 * getNeedRegAppIdsList().size();
            this.cachedSize = size;
            return size;
        }

        public SetAppStatusRsp mergeFrom(
                CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    default:
                        if (!parseUnknownField(input, tag))
                            return this;
                        break;
                    case 0:
                        return this;
                    // Each tag 8 appends one id; a packed list arriving as tag 10 does not match
                    // here and is skipped as unknown.
                    case 8:
                        addNeedRegAppIds(input.readUInt32());
                    }
            }
        }

        public static SetAppStatusRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (SetAppStatusRsp) new SetAppStatusRsp()
                    .mergeFrom(data);
        }

        public static SetAppStatusRsp parseFrom(
                CodedInputStreamMicro input)
                throws IOException {
            return new SetAppStatusRsp()
                    .mergeFrom(input);
        }
    }
}
