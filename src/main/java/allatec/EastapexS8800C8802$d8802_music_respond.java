package allatec;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf message {@code d8802_music_respond}
 */
public final class EastapexS8800C8802$d8802_music_respond extends
        com.google.protobuf.GeneratedMessageLite<
            EastapexS8800C8802$d8802_music_respond, MusicRespondBuilder> implements
        MessageLiteOrBuilder {
  private EastapexS8800C8802$d8802_music_respond() {
    content_ = "";
    artist_ = "";
  }

  // Static accessors for the private setters.
  public static void applyArtist(EastapexS8800C8802$d8802_music_respond message, String value) {
    message.setArtist(value);
  }

  public static void applyContent(EastapexS8800C8802$d8802_music_respond message, String value) {
    message.setContent(value);
  }

  public static void applyDuration(EastapexS8800C8802$d8802_music_respond message, int value) {
    message.setDuration(value);
  }

  public static void applyEStatusValue(EastapexS8800C8802$d8802_music_respond message, int value) {
    message.setEStatusValue(value);
  }

  public static void applyElapsedtime(EastapexS8800C8802$d8802_music_respond message, int value) {
    message.setElapsedtime(value);
  }

  public static void applyVolume(EastapexS8800C8802$d8802_music_respond message, int value) {
    message.setVolume(value);
  }

  public static EastapexS8800C8802$d8802_music_respond defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final int E_STATUS_FIELD_NUMBER = 1;
  private int eStatus_;
  /**
   * <pre>
   * 播放状态
   * </pre>
   *
   * <code>MusicStatus e_status = 1;</code>
   */
  public int getEStatusValue() {
    return eStatus_;
  }
  /**
   * <pre>
   * 播放状态
   * </pre>
   *
   * <code>MusicStatus e_status = 1;</code>
   */
  public MusicStatus getEStatus() {
    MusicStatus result;
    switch (eStatus_) {
      case 0:
        result = MusicStatus.not_play;
        break;
      case 1:
        result = MusicStatus.playing;
        break;
      case 2:
        result = MusicStatus.stop_play;
        break;
      default:
        result = null;
    }
    return result == null ? MusicStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * 播放状态
   * </pre>
   *
   * <code>MusicStatus e_status = 1;</code>
   */
  private void setEStatusValue(int value) {
      eStatus_ = value;
  }
  /**
   * <pre>
   * 播放状态
   * </pre>
   *
   * <code>MusicStatus e_status = 1;</code>
   */
  private void setEStatus(MusicStatus value) {
    eStatus_ = value.getNumber();

  }
  /**
   * <pre>
   * 播放状态
   * </pre>
   *
   * <code>MusicStatus e_status = 1;</code>
   */
  private void clearEStatus() {
    eStatus_ = 0;
  }

  public static final int VOLUME_FIELD_NUMBER = 2;
  private int volume_;
  /**
   * <pre>
   * 音量大小
   * </pre>
   *
   * <code>uint32 volume = 2;</code>
   */
  public int getVolume() {
    return volume_;
  }
  /**
   * <pre>
   * 音量大小
   * </pre>
   *
   * <code>uint32 volume = 2;</code>
   */
  private void setVolume(int value) {

    volume_ = value;
  }
  /**
   * <pre>
   * 音量大小
   * </pre>
   *
   * <code>uint32 volume = 2;</code>
   */
  private void clearVolume() {

    volume_ = 0;
  }

  public static final int CONTENT_FIELD_NUMBER = 3;
  private String content_;
  /**
   * <pre>
   * 歌曲名称
   * </pre>
   *
   * <code>string content = 3;</code>
   */
  public String getContent() {
    return content_;
  }
  /**
   * <pre>
   * 歌曲名称
   * </pre>
   *
   * <code>string content = 3;</code>
   */
  public com.google.protobuf.ByteString
      getContentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(content_);
  }
  /**
   * <pre>
   * 歌曲名称
   * </pre>
   *
   * <code>string content = 3;</code>
   */
  private void setContent(
      String value) {
    value.getClass();

    content_ = value;
  }
  /**
   * <pre>
   * 歌曲名称
   * </pre>
   *
   * <code>string content = 3;</code>
   */
  private void clearContent() {

    content_ = getDefaultInstance().getContent();
  }
  /**
   * <pre>
   * 歌曲名称
   * </pre>
   *
   * <code>string content = 3;</code>
   */
  private void setContentBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();

  }

  public static final int ARTIST_FIELD_NUMBER = 4;
  private String artist_;
  /**
   * <pre>
   * 歌手名称
   * </pre>
   *
   * <code>string artist = 4;</code>
   */
  public String getArtist() {
    return artist_;
  }
  /**
   * <pre>
   * 歌手名称
   * </pre>
   *
   * <code>string artist = 4;</code>
   */
  public com.google.protobuf.ByteString
      getArtistBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(artist_);
  }
  /**
   * <pre>
   * 歌手名称
   * </pre>
   *
   * <code>string artist = 4;</code>
   */
  private void setArtist(
      String value) {
    value.getClass();

    artist_ = value;
  }
  /**
   * <pre>
   * 歌手名称
   * </pre>
   *
   * <code>string artist = 4;</code>
   */
  private void clearArtist() {

    artist_ = getDefaultInstance().getArtist();
  }
  /**
   * <pre>
   * 歌手名称
   * </pre>
   *
   * <code>string artist = 4;</code>
   */
  private void setArtistBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    artist_ = value.toStringUtf8();

  }

  public static final int DURATION_FIELD_NUMBER = 5;
  private int duration_;
  /**
   * <pre>
   * 音乐时长
   * </pre>
   *
   * <code>uint32 duration = 5;</code>
   */
  public int getDuration() {
    return duration_;
  }
  /**
   * <pre>
   * 音乐时长
   * </pre>
   *
   * <code>uint32 duration = 5;</code>
   */
  private void setDuration(int value) {

    duration_ = value;
  }
  /**
   * <pre>
   * 音乐时长
   * </pre>
   *
   * <code>uint32 duration = 5;</code>
   */
  private void clearDuration() {

    duration_ = 0;
  }

  public static final int ELAPSEDTIME_FIELD_NUMBER = 6;
  private int elapsedtime_;
  /**
   * <pre>
   * 已播放时长
   * </pre>
   *
   * <code>uint32 elapsedtime = 6;</code>
   */
  public int getElapsedtime() {
    return elapsedtime_;
  }
  /**
   * <pre>
   * 已播放时长
   * </pre>
   *
   * <code>uint32 elapsedtime = 6;</code>
   */
  private void setElapsedtime(int value) {

    elapsedtime_ = value;
  }
  /**
   * <pre>
   * 已播放时长
   * </pre>
   *
   * <code>uint32 elapsedtime = 6;</code>
   */
  private void clearElapsedtime() {

    elapsedtime_ = 0;
  }

  public static EastapexS8800C8802$d8802_music_respond parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8802$d8802_music_respond parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8802$d8802_music_respond parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8802$d8802_music_respond parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8802$d8802_music_respond parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8802$d8802_music_respond parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8802$d8802_music_respond parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8802$d8802_music_respond parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EastapexS8800C8802$d8802_music_respond parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8802$d8802_music_respond parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EastapexS8800C8802$d8802_music_respond parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8802$d8802_music_respond parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static MusicRespondBuilder newBuilder() {
    return (MusicRespondBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static MusicRespondBuilder newBuilder(EastapexS8800C8802$d8802_music_respond prototype) {
    return (MusicRespondBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EastapexS8800C8802$d8802_music_respond();
      }
      case NEW_BUILDER: {
        return new MusicRespondBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "eStatus_",
            "volume_",
            "content_",
            "artist_",
            "duration_",
            "elapsedtime_",
          };
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002\u000b" +
              "\u0003\u0208\u0004\u0208\u0005\u000b\u0006\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EastapexS8800C8802$d8802_music_respond> parser = PARSER;
        if (parser == null) {
          synchronized (EastapexS8800C8802$d8802_music_respond.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EastapexS8800C8802$d8802_music_respond>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final EastapexS8800C8802$d8802_music_respond DEFAULT_INSTANCE;
  static {
    EastapexS8800C8802$d8802_music_respond defaultInstance = new EastapexS8800C8802$d8802_music_respond();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      EastapexS8800C8802$d8802_music_respond.class, defaultInstance);
  }

  public static EastapexS8800C8802$d8802_music_respond getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<EastapexS8800C8802$d8802_music_respond> PARSER;

  public static com.google.protobuf.Parser<EastapexS8800C8802$d8802_music_respond> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
