// Stand-in for WuKongIM SDK: sends messages into channels kept in memory; listeners hear of the stored message and then of its settled status, on the main thread. Messages from other users would come from a server, which there is none of, so new-message listeners are only kept.
package com.xinbida.wukongim.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.WKIMApplication;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.interfaces.INewMsgListener;
import com.xinbida.wukongim.interfaces.ISendACK;
import com.xinbida.wukongim.interfaces.ISendMsgCallBackListener;
import com.xinbida.wukongim.interfaces.IUploadAttacResultListener;
import com.xinbida.wukongim.interfaces.IUploadAttachListener;
import com.xinbida.wukongim.msgmodel.WKImageContent;
import com.xinbida.wukongim.msgmodel.WKMediaMessageContent;
import com.xinbida.wukongim.msgmodel.WKMessageContent;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MsgManager {
    public static final int STATUS_SENDING = 0;
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAIL = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, INewMsgListener> newMsgListeners = new LinkedHashMap<>();
    private final Map<String, ISendMsgCallBackListener> insertListeners = new LinkedHashMap<>();
    private final Map<String, ISendACK> ackListeners = new LinkedHashMap<>();
    private IUploadAttachListener uploadAttachListener;
    /** Messages sent so far, by "channelType:channelID". */
    private final Map<String, List<WKMsg>> channels = new LinkedHashMap<>();
    private long clientSeq;
    private int messageSeq;

    /**
     * Stores {@code content} as a new message of the session's user in {@code channel} and tells the
     * insert listeners. A file not uploaded yet goes to the upload listener first. The message is
     * then settled (status 1, or 2 when the upload failed or no session or connection is open) and
     * the ack listeners are told.
     */
    public void send(final WKMessageContent content, final WKChannel channel) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                final WKMsg msg = new WKMsg();
                msg.clientSeq = ++clientSeq;
                msg.clientMsgNO = UUID.randomUUID().toString().replace("-", "");
                msg.fromUID = WKIMApplication.getInstance().getUid();
                msg.channelID = channel.channelID;
                msg.channelType = channel.channelType;
                msg.timestamp = System.currentTimeMillis() / 1000;
                msg.type = content.type;
                msg.baseContentMsgModel = content;
                msg.content = encode(content);
                msg.status = STATUS_SENDING;
                // Sent messages live only in this map and are lost with the process, whereas the
                // WuKongIM SDK also stores messages in a local database.
                List<WKMsg> history = channels.get(key(channel));
                if (history == null) {
                    history = new ArrayList<>();
                    channels.put(key(channel), history);
                }
                history.add(msg);
                for (ISendMsgCallBackListener listener : insertListeners.values().toArray(new ISendMsgCallBackListener[0])) {
                    listener.onInsertMsg(msg);
                }
                if (content instanceof WKMediaMessageContent && TextUtils.isEmpty(((WKMediaMessageContent) content).url)
                        && uploadAttachListener != null) {
                    uploadAttachListener.onUploadAttach(msg, new IUploadAttacResultListener() {
                        @Override
                        public void onUploadResult(final boolean isSuccess, final WKMessageContent uploaded) {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (isSuccess && uploaded != null) {
                                        msg.baseContentMsgModel = uploaded;
                                        msg.content = encode(uploaded);
                                    }
                                    settle(msg, isSuccess);
                                }
                            });
                        }
                    });
                } else {
                    settle(msg, true);
                }
            }
        });
    }

    private void settle(WKMsg msg, boolean uploaded) {
        // Acceptance is decided locally from the upload, the session and the connection flag,
        // whereas the SDK settles a message only when the server's send ack arrives.
        boolean accepted = uploaded && msg.fromUID != null && WKIM.getInstance().getConnectionManager().isConnected();
        msg.status = accepted ? STATUS_SUCCESS : STATUS_FAIL;
        if (accepted) {
            // The sequence and ID come from a local counter starting at 1, whereas in WuKongIM the
            // server assigns a message's ID and sequence.
            msg.messageSeq = ++messageSeq;
            msg.messageID = String.valueOf(msg.messageSeq);
        }
        for (ISendACK listener : ackListeners.values().toArray(new ISendACK[0])) {
            listener.msgACK(msg);
        }
    }

    /** The content model of a message's JSON: text for type 1, image for type 2, a plain content otherwise. */
    public WKMessageContent getMsgContentModel(String json) {
        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            return new WKMessageContent();
        }
        int type = object.optInt("type");
        if (type == 1) {
            return new WKTextContent(object.optString("content"));
        }
        if (type == 2) {
            WKImageContent image = new WKImageContent(object.optString("localPath", null));
            image.url = object.optString("url", null);
            return image;
        }
        // Types other than 1 and 2 keep only their type here, with no fields decoded, whereas the
        // SDK also decodes its other built-in content types.
        WKMessageContent content = new WKMessageContent();
        content.type = type;
        return content;
    }

    public void addOnNewMsgListener(String key, INewMsgListener listener) {
        newMsgListeners.put(key, listener);
    }

    public void addOnSendMsgCallback(String key, ISendMsgCallBackListener listener) {
        insertListeners.put(key, listener);
    }

    public void addOnSendMsgAckListener(String key, ISendACK listener) {
        ackListeners.put(key, listener);
    }

    public void removeNewMsgListener(String key) {
        newMsgListeners.remove(key);
    }

    public void removeSendMsgCallBack(String key) {
        insertListeners.remove(key);
    }

    public void removeSendMsgAckListener(String key) {
        ackListeners.remove(key);
    }

    public void addOnUploadAttachListener(IUploadAttachListener listener) {
        uploadAttachListener = listener;
    }

    private static String key(WKChannel channel) {
        return channel.channelType + ":" + channel.channelID;
    }

    private static String encode(WKMessageContent content) {
        try {
            return content.encodeMsg().put("type", content.type).toString();
        } catch (JSONException e) {
            return "{\"type\":" + content.type + "}";
        }
    }
}
