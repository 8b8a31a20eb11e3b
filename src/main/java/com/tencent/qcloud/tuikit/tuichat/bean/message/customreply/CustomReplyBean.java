/*
 * Holds the parsed JSON of a custom reply message: a top-level businessID plus two message-shaped
 * objects, origin for the message being answered and reply for the answer. Gson fills these
 * classes by field name, or by the @SerializedName key where one is given, and leaves any absent
 * key at its Java default, so every object, list and string here can be null and every flag false.
 * OriginBean and ReplyBean repeat the same set of keys but differ in detail: origin keeps time and
 * random as long and its payload may carry image data, while reply keeps them as strings and its
 * payload holds text only. The classes only store and return values, with no logic beyond the
 * width and height parsing in ImageInfoBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.customreply;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the payload; businessID, origin and reply are filled independently, so a message may
 * carry a reply without an origin or the reverse, and readers need a null check on each.
 */
public class CustomReplyBean {

    /**
     * Top-level businessID key, kept as raw text; null when the JSON has no such key.
     */
    private String businessID;
    /**
     * The quoted message; its nick, type and payload drive the quote block the holder draws with
     * the reply.
     */
    private OriginBean origin;
    /**
     * The answering message; its payload text becomes this message's display string and the text a
     * later quote of it shows.
     */
    private ReplyBean reply;

    public String getBusinessID() {
        return businessID;
    }

    public OriginBean getOrigin() {
        return origin;
    }

    public ReplyBean getReply() {
        return reply;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public void setOrigin(OriginBean origin) {
        this.origin = origin;
    }

    public void setReply(ReplyBean reply) {
        this.reply = reply;
    }

    /**
     * One message object as it appears under the origin key. Field names that begin with an
     * underscore are the real JSON keys, because Gson maps each field by its own name unless it is
     * annotated.
     */
    public static class OriginBean {

        /**
         * Gson reads the JSON key ID into this field; getID and setID are the Java-side names for
         * it.
         */
        @SerializedName("ID")
        private String iD;
        /**
         * The leading underscore stays in the accessor names too, so the getter is is_relayFlag
         * rather than isRelayFlag.
         */
        private boolean _relayFlag;
        private boolean _onlineOnlyFlag;
        private String protocol;
        /**
         * JSON key status lands in statusX, so code reads the status value through getStatusX.
         */
        @SerializedName("status")
        private String statusX;
        private String to;
        /**
         * Element type of the quoted message; the holder compares it with TIMTextElem and
         * TIMImageElem to choose a text quote, an image quote, or no quote at all.
         */
        private String type;
        /**
         * Sender name; the holder prints it followed by a colon in the sender text view.
         */
        private String nick;
        private String avatar;
        /**
         * Typed as String, not boolean, so whatever text the JSON holds for this key is kept as it
         * is.
         */
        private String isPlaceMessage;
        /**
         * For a text origin the holder reads payload text; for an image origin it reads
         * imageInfoArray, so which part is filled depends on type.
         */
        private PayloadBean payload;
        /**
         * A long here but a String in ReplyBean, so copying a time between the two beans needs an
         * explicit conversion.
         */
        private long time;
        private String sequence;
        private String clientSequence;
        /**
         * Same split as time: long in OriginBean, String in ReplyBean.
         */
        private long random;
        private boolean isSystemMessage;
        private String priority;
        private String flow;
        /**
         * Boolean keys default to false when absent from the JSON, so false can mean either an
         * explicit false or a missing key.
         */
        private boolean isRead;
        private boolean isPeerRead;
        private boolean isModified;
        private boolean isResend;
        private boolean isDeleted;
        private boolean isRevoked;
        private String conversationID;
        private String conversationType;
        private String from;
        private String nameCard;
        private String cloudCustomData;

        /**
         * Wildcard element type, so the entries come back untyped and callers must check what each
         * one is before using it.
         */
        private List<?> _groupAtInfoList;
        /**
         * Ordered element list of the quoted message; each entry has its own type and content
         * text.
         */
        private List<ElementsBean> _elements;
        private List<?> atUserList;

        public String getID() {
            return iD;
        }

        public boolean is_relayFlag() {
            return _relayFlag;
        }

        public boolean is_onlineOnlyFlag() {
            return _onlineOnlyFlag;
        }

        public String getProtocol() {
            return protocol;
        }

        public String getStatusX() {
            return statusX;
        }

        public String getTo() {
            return to;
        }

        public String getType() {
            return type;
        }

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIsPlaceMessage() {
            return isPlaceMessage;
        }

        public PayloadBean getPayload() {
            return payload;
        }

        public long getTime() {
            return time;
        }

        public String getSequence() {
            return sequence;
        }

        public String getClientSequence() {
            return clientSequence;
        }

        public long getRandom() {
            return random;
        }

        /**
         * Getter names repeat the Is prefix because the fields already start with is; the same
         * pattern applies to every boolean below.
         */
        public boolean isIsSystemMessage() {
            return isSystemMessage;
        }

        public String getPriority() {
            return priority;
        }

        public String getFlow() {
            return flow;
        }

        public boolean isIsRead() {
            return isRead;
        }

        public boolean isIsPeerRead() {
            return isPeerRead;
        }

        public boolean isIsModified() {
            return isModified;
        }

        public boolean isIsResend() {
            return isResend;
        }

        public boolean isIsDeleted() {
            return isDeleted;
        }

        public boolean isIsRevoked() {
            return isRevoked;
        }

        public String getConversationID() {
            return conversationID;
        }

        public String getConversationType() {
            return conversationType;
        }

        public String getFrom() {
            return from;
        }

        public String getNameCard() {
            return nameCard;
        }

        public String getCloudCustomData() {
            return cloudCustomData;
        }

        public List<?> get_groupAtInfoList() {
            return _groupAtInfoList;
        }

        /**
         * Returns the stored list itself, so changes made through it change this bean.
         */
        public List<ElementsBean> get_elements() {
            return _elements;
        }

        public List<?> getAtUserList() {
            return atUserList;
        }

        public void setID(String iD) {
            this.iD = iD;
        }

        public void set_relayFlag(boolean _relayFlag) {
            this._relayFlag = _relayFlag;
        }

        public void set_onlineOnlyFlag(boolean _onlineOnlyFlag) {
            this._onlineOnlyFlag = _onlineOnlyFlag;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIsPlaceMessage(String isPlaceMessage) {
            this.isPlaceMessage = isPlaceMessage;
        }

        public void setPayload(PayloadBean payload) {
            this.payload = payload;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public void setClientSequence(String clientSequence) {
            this.clientSequence = clientSequence;
        }

        public void setRandom(long random) {
            this.random = random;
        }

        public void setIsSystemMessage(boolean isSystemMessage) {
            this.isSystemMessage = isSystemMessage;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public void setFlow(String flow) {
            this.flow = flow;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

        public void setIsPeerRead(boolean isPeerRead) {
            this.isPeerRead = isPeerRead;
        }

        public void setIsModified(boolean isModified) {
            this.isModified = isModified;
        }

        public void setIsResend(boolean isResend) {
            this.isResend = isResend;
        }

        public void setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setIsRevoked(boolean isRevoked) {
            this.isRevoked = isRevoked;
        }

        public void setConversationID(String conversationID) {
            this.conversationID = conversationID;
        }

        public void setConversationType(String conversationType) {
            this.conversationType = conversationType;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setNameCard(String nameCard) {
            this.nameCard = nameCard;
        }

        public void setCloudCustomData(String cloudCustomData) {
            this.cloudCustomData = cloudCustomData;
        }

        public void set_groupAtInfoList(List<?> _groupAtInfoList) {
            this._groupAtInfoList = _groupAtInfoList;
        }

        public void set_elements(List<ElementsBean> _elements) {
            this._elements = _elements;
        }

        public void setAtUserList(List<?> atUserList) {
            this.atUserList = atUserList;
        }

        /**
         * Payload of the origin; text and image data sit side by side, and for an image origin the
         * holder reads only imageInfoArray.
         */
        public static class PayloadBean {

            private String text;
            /**
             * Declared as ArrayList; the holder takes its last entry and uses that entry's width,
             * height and imageUrl.
             */
            private ArrayList<ImageInfoBean> imageInfoArray;

            public ArrayList<ImageInfoBean> getImageInfoArray() {
                return imageInfoArray;
            }

            public String getText() {
                return text;
            }

            public void setImageInfoArray(ArrayList<ImageInfoBean> imageInfoArray) {
                this.imageInfoArray = imageInfoArray;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * One element of the origin's element list; a separate class from ReplyBean.ElementsBean
         * even though the fields match.
         */
        public static class ElementsBean {

            private String type;
            private ContentBean content;

            public String getType() {
                return type;
            }

            public ContentBean getContent() {
                return content;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setContent(ContentBean content) {
                this.content = content;
            }

            /**
             * Holds only the text of an element; Gson skips any other content keys because no
             * field exists for them.
             */
            public static class ContentBean {

                private String text;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }

        /**
         * Size and address of one image entry; width and height arrive as strings and are turned
         * into ints only when read.
         */
        public static class ImageInfoBean {

            /**
             * Kept as String so numeric text or a JSON number both deserialize; getHeight does the
             * int conversion.
             */
            private String height;
            private String imageUrl;
            /**
             * Stored next to imageUrl; the holder loads and opens imageUrl, not this field.
             */
            private String url;
            private String width;

            /**
             * Parses the stored text to an int and returns 0 when parsing throws for any reason,
             * so callers get a number rather than an exception.
             */
            public int getHeight() {
                try {
                    // For example "240" gives 240, while null, an empty string, "240.5" or "abc"
                    // throw NumberFormatException and end in the catch below.
                    return Integer.parseInt(height);
                } catch (Exception e) {
                    // Zero means unknown size: getImageParams then keeps the image view's existing
                    // layout params instead of scaling.
                    return 0;
                }
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Same parsing as getHeight: "320" gives 320, and a missing or non-integer width gives
             * 0.
             */
            public int getWidth() {
                try {
                    return Integer.parseInt(width);
                } catch (Exception e) {
                    return 0;
                }
            }

            /**
             * Takes text, so a caller passes a size such as "240" for getHeight to parse back into
             * an int.
             */
            public void setHeight(String height) {
                this.height = height;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWidth(String width) {
                this.width = width;
            }
        }
    }

    /**
     * The answering message as it appears under the reply key; it repeats OriginBean's keys but
     * uses its own nested payload and element types.
     */
    public static class ReplyBean {

        @SerializedName("ID")
        private String iD;
        private boolean _relayFlag;
        private boolean _onlineOnlyFlag;
        private String protocol;
        @SerializedName("status")
        private String statusX;
        private String to;
        private String type;
        private String nick;
        private String avatar;
        private String isPlaceMessage;
        /**
         * Text-only payload; the holder shows its text as the reply body, and
         * CustomReplyMessageBean returns it as the display string.
         */
        private PayloadBean payload;
        /**
         * Time and random are Strings here, unlike OriginBean's long fields, so the raw JSON text
         * is kept without conversion.
         */
        private String time;
        private String sequence;
        private String clientSequence;
        private String random;
        private boolean isSystemMessage;
        private String priority;
        private String flow;
        private boolean isRead;
        private boolean isPeerRead;
        private boolean isModified;
        private boolean isResend;
        private boolean isDeleted;
        private boolean isRevoked;
        private String conversationID;
        private String conversationType;
        private String from;
        private String nameCard;
        private String cloudCustomData;
        private List<?> _groupAtInfoList;
        private List<ElementsBean> _elements;
        private List<?> atUserList;

        public String getID() {
            return iD;
        }

        public boolean is_relayFlag() {
            return _relayFlag;
        }

        public boolean is_onlineOnlyFlag() {
            return _onlineOnlyFlag;
        }

        public String getProtocol() {
            return protocol;
        }

        public String getStatusX() {
            return statusX;
        }

        public String getTo() {
            return to;
        }

        public String getType() {
            return type;
        }

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIsPlaceMessage() {
            return isPlaceMessage;
        }

        public PayloadBean getPayload() {
            return payload;
        }

        public String getTime() {
            return time;
        }

        public String getSequence() {
            return sequence;
        }

        public String getClientSequence() {
            return clientSequence;
        }

        public String getRandom() {
            return random;
        }

        public boolean isIsSystemMessage() {
            return isSystemMessage;
        }

        public String getPriority() {
            return priority;
        }

        public String getFlow() {
            return flow;
        }

        public boolean isIsRead() {
            return isRead;
        }

        public boolean isIsPeerRead() {
            return isPeerRead;
        }

        public boolean isIsModified() {
            return isModified;
        }

        public boolean isIsResend() {
            return isResend;
        }

        public boolean isIsDeleted() {
            return isDeleted;
        }

        public boolean isIsRevoked() {
            return isRevoked;
        }

        public String getConversationID() {
            return conversationID;
        }

        public String getConversationType() {
            return conversationType;
        }

        public String getFrom() {
            return from;
        }

        public String getNameCard() {
            return nameCard;
        }

        public String getCloudCustomData() {
            return cloudCustomData;
        }

        public List<?> get_groupAtInfoList() {
            return _groupAtInfoList;
        }

        public List<ElementsBean> get_elements() {
            return _elements;
        }

        public List<?> getAtUserList() {
            return atUserList;
        }

        public void setID(String iD) {
            this.iD = iD;
        }

        public void set_relayFlag(boolean _relayFlag) {
            this._relayFlag = _relayFlag;
        }

        public void set_onlineOnlyFlag(boolean _onlineOnlyFlag) {
            this._onlineOnlyFlag = _onlineOnlyFlag;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public void setStatusX(String statusX) {
            this.statusX = statusX;
        }

        public void setTo(String to) {
            this.to = to;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIsPlaceMessage(String isPlaceMessage) {
            this.isPlaceMessage = isPlaceMessage;
        }

        public void setPayload(PayloadBean payload) {
            this.payload = payload;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public void setClientSequence(String clientSequence) {
            this.clientSequence = clientSequence;
        }

        public void setRandom(String random) {
            this.random = random;
        }

        public void setIsSystemMessage(boolean isSystemMessage) {
            this.isSystemMessage = isSystemMessage;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public void setFlow(String flow) {
            this.flow = flow;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

        public void setIsPeerRead(boolean isPeerRead) {
            this.isPeerRead = isPeerRead;
        }

        public void setIsModified(boolean isModified) {
            this.isModified = isModified;
        }

        public void setIsResend(boolean isResend) {
            this.isResend = isResend;
        }

        public void setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setIsRevoked(boolean isRevoked) {
            this.isRevoked = isRevoked;
        }

        public void setConversationID(String conversationID) {
            this.conversationID = conversationID;
        }

        public void setConversationType(String conversationType) {
            this.conversationType = conversationType;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setNameCard(String nameCard) {
            this.nameCard = nameCard;
        }

        public void setCloudCustomData(String cloudCustomData) {
            this.cloudCustomData = cloudCustomData;
        }

        public void set_groupAtInfoList(List<?> _groupAtInfoList) {
            this._groupAtInfoList = _groupAtInfoList;
        }

        public void set_elements(List<ElementsBean> _elements) {
            this._elements = _elements;
        }

        public void setAtUserList(List<?> atUserList) {
            this.atUserList = atUserList;
        }

        /**
         * Only text is mapped, so image keys inside a reply payload have no field here and Gson
         * skips them.
         */
        public static class PayloadBean {

            /**
             * Source of the display string and of the quote text when this message is itself
             * quoted; empty or null text leaves that quote text unset.
             */
            private String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        /**
         * Mirrors OriginBean.ElementsBean but is a distinct class, so element lists from the two
         * sides can't be assigned to each other.
         */
        public static class ElementsBean {

            private String type;
            private ContentBean content;

            public String getType() {
                return type;
            }

            public ContentBean getContent() {
                return content;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setContent(ContentBean content) {
                this.content = content;
            }

            public static class ContentBean {

                private String text;

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }
    }
}
