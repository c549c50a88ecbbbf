/*
 * Builds d8802_music_respond messages that carry two strings and several int playback values,
 * including a status given as its raw int. Each setter calls copyOnWrite before its static apply
 * helper, so a message already built is left unchanged, and no setter returns the builder.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MusicRespondBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8802$d8802_music_respond, MusicRespondBuilder> implements MessageLiteOrBuilder {

    public final void setArtist(String str) {
        copyOnWrite();
        EastapexS8800C8802$d8802_music_respond.applyArtist(((EastapexS8800C8802$d8802_music_respond) this.instance), str);
    }

    public final void setEStatusValue(int i) {
        copyOnWrite();
        EastapexS8800C8802$d8802_music_respond.applyEStatusValue(((EastapexS8800C8802$d8802_music_respond) this.instance), i);
    }

    /**
     * Duration, elapsed time and volume are passed on as ints. No check here relates elapsed time
     * to duration.
     */
    public final void setDuration(int i) {
        copyOnWrite();
        EastapexS8800C8802$d8802_music_respond.applyDuration(((EastapexS8800C8802$d8802_music_respond) this.instance), i);
    }

    public final void setContent(String str) {
        copyOnWrite();
        EastapexS8800C8802$d8802_music_respond.applyContent(((EastapexS8800C8802$d8802_music_respond) this.instance), str);
    }

    public final void setElapsedtime(int i) {
        copyOnWrite();
        EastapexS8800C8802$d8802_music_respond.applyElapsedtime(((EastapexS8800C8802$d8802_music_respond) this.instance), i);
    }

    public final void setVolume(int i) {
        copyOnWrite();
        EastapexS8800C8802$d8802_music_respond.applyVolume(((EastapexS8800C8802$d8802_music_respond) this.instance), i);
    }

    /**
     * Starts from getDefaultInstance, so any field that is not set keeps the default value when
     * the message is built.
     */
    public MusicRespondBuilder() {
        super(EastapexS8800C8802$d8802_music_respond.getDefaultInstance());
    }
}
