/*
 * Lists the kinds of chat message with their numbers 0 to 15 and converts a number back to a kind.
 * It also produces the bracketed label that WhatsAppMsg.sendBytes sends in place of the content
 * for every kind except TextMessage. Labels come from the app's string resources once BluetoothSDK
 * has a Context, and from fixed English text before that.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import android.content.Context;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.R;

public enum WhatsAppMsgType {
    VoiceMessage(0),
    TextMessage(1),
    QuoteMessage(2),
    MentionUser(3),
    ForwardMessages(4),
    LocationMessage(5),
    ContactMessage(6),
    ReactionMessage(7),
    PinMessage(8),
    PolMessage(9),
    LinkPreviewMessage(10),
    GifMessage(11),
    VideoMessage(12),
    AudioMessage(13),
    ImageMessage(14),
    ViewOnceMessage(15);

    /**
     * Protocol number of the kind; getValue returns it and toText switches on it.
     */
    private final int value;

    WhatsAppMsgType(int value) {
        this.value = value;
    }

    /**
     * This overloads the name-based valueOf that every enum gets. Only 1 to 15 map to their own
     * kind, and every other number falls to TextMessage, so valueOf(0) returns TextMessage rather
     * than VoiceMessage.
     */
    public static WhatsAppMsgType valueOf(int value) {
        switch (value) {
            case 1:
                return TextMessage;
            case 2:
                return QuoteMessage;
            case 3:
                return MentionUser;
            case 4:
                return ForwardMessages;
            case 5:
                return LocationMessage;
            case 6:
                return ContactMessage;
            case 7:
                return ReactionMessage;
            case 8:
                return PinMessage;
            case 9:
                return PolMessage;
            case 10:
                return LinkPreviewMessage;
            case 11:
                return GifMessage;
            case 12:
                return VideoMessage;
            case 13:
                return AudioMessage;
            case 14:
                return ImageMessage;
            case 15:
                return ViewOnceMessage;
            default:
                return TextMessage;
        }
    }

    public int getValue() {
        return value;
    }

    /**
     * Reads the SDK Context on each call, so the same kind yields a fixed label before a Context
     * exists and a localized one after. VoiceMessage and TextMessage reach the default in both
     * branches and give "[Unknown]", so a voice message goes out with that label.
     */
    public String toText() {
        if (BluetoothSDK.getContext() == null) {
            switch (value) {
                case 2:
                    return "[Quote]";
                case 3:
                    return "[Mention]";
                case 4:
                    return "[Forward]";
                case 5:
                    return "[Location]";
                case 6:
                    return "[Contact]";
                case 7:
                    return "[Reaction]";
                case 8:
                    return "[Pin]";
                case 9:
                    return "[Pol]";
                case 10:
                    return "[LinkPreview]";
                case 11:
                    return "[Gif]";
                case 12:
                    return "[Video]";
                case 13:
                    return "[Audio]";
                case 14:
                    return "[Image]";
                case 15:
                    return "[ViewOnce]";
                default:
                    return "[Unknown]";
            }
        }
        // With a Context, kinds 3 and 10 still return fixed text, while the other kinds are looked
        // up as string resources.
        Context ctx = BluetoothSDK.getContext();
        switch (value) {
            case 2:
                return ctx.getString(R.string.hw_ble_quote);
            case 3:
                return "[Mention]";
            case 4:
                return ctx.getString(R.string.hw_ble_forward);
            case 5:
                return ctx.getString(R.string.hw_ble_location);
            case 6:
                return ctx.getString(R.string.hw_ble_contact);
            case 7:
                return ctx.getString(R.string.hw_ble_reaction);
            case 8:
                return ctx.getString(R.string.hw_ble_pin);
            case 9:
                return ctx.getString(R.string.hw_ble_poll);
            case 10:
                return "[LinkPreview]";
            case 11:
                return ctx.getString(R.string.hw_ble_gif);
            case 12:
                return ctx.getString(R.string.hw_ble_video);
            case 13:
                return ctx.getString(R.string.hw_ble_audio);
            case 14:
                return ctx.getString(R.string.hw_ble_image);
            case 15:
                return ctx.getString(R.string.hw_ble_viewonce);
            default:
                return "[Unknown]";
        }
    }
}
