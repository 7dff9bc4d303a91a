// Replacement of two outside helpers the app was written on under this one name:
// the URL encoder (encode) and the analytics tracker (create, track, close). No analytics server can be
// had here, so the tracker is a plain stand-in that logs each page view it is given.
package unnamed;

import java.io.UnsupportedEncodingException;

public class TextEncoder {

    private static final String HEX = "0123456789ABCDEF";

    private final String trackingId;

    private TextEncoder(String trackingId) {
        this.trackingId = trackingId;
    }

    /**
     * URL-encodes text as UTF-8, a space as %20 (read as a space in a query and in a mailto:).
     */
    public static String encode(String text) {
        byte[] bytes;
        try {
            bytes = text.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            bytes = text.getBytes();
        }
        StringBuffer out = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0xff;
            if ((b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z') || (b >= '0' && b <= '9') || "-_.*".indexOf(b) >= 0) {
                out.append((char) b);
            } else {
                out.append('%').append(HEX.charAt(b >> 4)).append(HEX.charAt(b & 15));
            }
        }
        return out.toString();
    }

    public static TextEncoder create(String trackingId) {
        return new TextEncoder(trackingId);
    }

    public void track(Notice notice) {
        System.out.println("Analytics " + trackingId + " page view: " + notice.uri);
    }

    public void close(boolean flush) {
        System.out.println("Analytics " + trackingId + " closed");
    }
}
