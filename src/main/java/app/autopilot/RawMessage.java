package app.autopilot;

/**
 * One message of a webcast im/fetch response before it is decoded: its method name (e.g.
 * "WebcastChatMessage"), its protobuf payload and the message id the response gave it.
 */
public final class RawMessage {
    public final String method;
    public final byte[] payload;
    public final long msgId;

    public RawMessage(String method, byte[] payload, long msgId) {
        this.method = method;
        this.payload = payload;
        this.msgId = msgId;
    }
}
