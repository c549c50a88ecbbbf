package allatec;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class EastapexS8800C8803$u8803_habit_tracker_data extends GeneratedMessageLite<EastapexS8800C8803$u8803_habit_tracker_data, HabitTrackerDataBuilder> implements MessageLiteOrBuilder {
  private static final EastapexS8800C8803$u8803_habit_tracker_data DEFAULT_INSTANCE;
  public static final int E_COMMON_FLAG_FIELD_NUMBER = 1;
  private static volatile Parser<EastapexS8800C8803$u8803_habit_tracker_data> PARSER;
  public static final int S_INDEX_FIELD_NUMBER = 2;
  private int eCommonFlag_;
  private Internal.ProtobufList<index> sIndex_ = emptyProtobufList();

  static  {
    EastapexS8800C8803$u8803_habit_tracker_data eastapexS8800C8803$u8803_habit_tracker_data = new EastapexS8800C8803$u8803_habit_tracker_data();
    DEFAULT_INSTANCE = eastapexS8800C8803$u8803_habit_tracker_data;
    GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8803$u8803_habit_tracker_data.class, eastapexS8800C8803$u8803_habit_tracker_data);
  }

  private EastapexS8800C8803$u8803_habit_tracker_data() {
  }

  public static EastapexS8800C8803$u8803_habit_tracker_data defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void addAllSIndex(Iterable<? extends index> iterable) {
    ensureSIndexIsMutable();
    addAll(iterable, this.sIndex_);
  }

  private void addSIndex(int i, index index) {
    Objects.requireNonNull(index);
    ensureSIndexIsMutable();
    this.sIndex_.add(i, index);
  }

  private void addSIndex(index index) {
    Objects.requireNonNull(index);
    ensureSIndexIsMutable();
    this.sIndex_.add(index);
  }

  private void clearECommonFlag() {
    this.eCommonFlag_ = 0;
  }

  private void clearSIndex() {
    this.sIndex_ = emptyProtobufList();
  }

  private void ensureSIndexIsMutable() {
    Internal.ProtobufList<index> protobufList = this.sIndex_;
    if (!protobufList.isModifiable()) {
      this.sIndex_ = GeneratedMessageLite.mutableCopy(protobufList);
    }
  }

  public static EastapexS8800C8803$u8803_habit_tracker_data getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static HabitTrackerDataBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static HabitTrackerDataBuilder newBuilder(EastapexS8800C8803$u8803_habit_tracker_data eastapexS8800C8803$u8803_habit_tracker_data) {
    return DEFAULT_INSTANCE.createBuilder(eastapexS8800C8803$u8803_habit_tracker_data);
  }

  public static EastapexS8800C8803$u8803_habit_tracker_data parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static EastapexS8800C8803$u8803_habit_tracker_data parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static EastapexS8800C8803$u8803_habit_tracker_data parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static EastapexS8800C8803$u8803_habit_tracker_data parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static EastapexS8800C8803$u8803_habit_tracker_data parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static EastapexS8800C8803$u8803_habit_tracker_data parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
  }

  public static EastapexS8800C8803$u8803_habit_tracker_data parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static EastapexS8800C8803$u8803_habit_tracker_data parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static EastapexS8800C8803$u8803_habit_tracker_data parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static EastapexS8800C8803$u8803_habit_tracker_data parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
  }

  public static EastapexS8800C8803$u8803_habit_tracker_data parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static EastapexS8800C8803$u8803_habit_tracker_data parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
  }

  public static Parser<EastapexS8800C8803$u8803_habit_tracker_data> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void removeSIndex(int i) {
    ensureSIndexIsMutable();
    this.sIndex_.remove(i);
  }

  private void setECommonFlag(CommonFlag2 commonFlag2) {
    this.eCommonFlag_ = commonFlag2.getNumber();
  }

  private void setECommonFlagValue(int i) {
    this.eCommonFlag_ = i;
  }

  private void setSIndex(int i, index index) {
    Objects.requireNonNull(index);
    ensureSIndexIsMutable();
    this.sIndex_.set(i, index);
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    Parser<EastapexS8800C8803$u8803_habit_tracker_data> parser;
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new EastapexS8800C8803$u8803_habit_tracker_data();
      case NEW_BUILDER:
        return new HabitTrackerDataBuilder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u001b", new Object[]{"eCommonFlag_", "sIndex_", index.class});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        Parser<EastapexS8800C8803$u8803_habit_tracker_data> parser2 = PARSER;
        if (parser2 != null) {
          return parser2;
        }
        synchronized (EastapexS8800C8803$u8803_habit_tracker_data.class) {
          parser = PARSER;
          if (parser == null) {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            PARSER = parser;
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public CommonFlag2 getECommonFlag() {
    CommonFlag2 commonFlag = CommonFlag2.forNumber(this.eCommonFlag_);
    return commonFlag == null ? CommonFlag2.UNRECOGNIZED : commonFlag;
  }

  public int getECommonFlagValue() {
    return this.eCommonFlag_;
  }

  public index getSIndex(int i) {
    return this.sIndex_.get(i);
  }

  public int getSIndexCount() {
    return this.sIndex_.size();
  }

  public List<index> getSIndexList() {
    return this.sIndex_;
  }

  public HabitTrackerDataIndexOrBuilder getSIndexOrBuilder(int i) {
    return this.sIndex_.get(i);
  }

  public List<? extends HabitTrackerDataIndexOrBuilder> getSIndexOrBuilderList() {
    return this.sIndex_;
  }

  public static final class index extends GeneratedMessageLite<index, HabitTrackerDataIndexBuilder> implements HabitTrackerDataIndexOrBuilder {
    public static final int BEGIN_HOUR_FIELD_NUMBER = 3;
    public static final int BEGIN_MINUTE_FIELD_NUMBER = 4;
    public static final int B_FIELD_NUMBER = 9;
    public static final int CONTENT_FIELD_NUMBER = 11;
    private static final index DEFAULT_INSTANCE;
    public static final int E_FLAG_FIELD_NUMBER = 10;
    public static final int E_ICON_ID_FIELD_NUMBER = 2;
    public static final int END_HOUR_FIELD_NUMBER = 5;
    public static final int END_MINUTE_FIELD_NUMBER = 6;
    public static final int G_FIELD_NUMBER = 8;
    private static volatile Parser<index> PARSER;
    public static final int R_FIELD_NUMBER = 7;
    public static final int TIME_STAMP_FIELD_NUMBER = 1;
    private int beginHour_;
    private int beginMinute_;
    private int eFlag_;
    private int eIconId_;
    private int endHour_;
    private int endMinute_;
    private int timeStamp_;
    private int r_ = 0;
    private int g_ = 0;
    private int b_ = 0;
    private String content_ = "";

    static  {
      index index = new index();
      DEFAULT_INSTANCE = index;
      GeneratedMessageLite.registerDefaultInstance(index.class, index);
    }

    private index() {
    }

    public static index defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private void clearB() {
      this.b_ = 0;
    }

    private void clearBeginHour() {
      this.beginHour_ = 0;
    }

    private void clearBeginMinute() {
      this.beginMinute_ = 0;
    }

    private void clearContent() {
      this.content_ = getDefaultInstance().getContent();
    }

    private void clearEFlag() {
      this.eFlag_ = 0;
    }

    private void clearEIconId() {
      this.eIconId_ = 0;
    }

    private void clearEndHour() {
      this.endHour_ = 0;
    }

    private void clearEndMinute() {
      this.endMinute_ = 0;
    }

    private void clearG() {
      this.g_ = 0;
    }

    private void clearR() {
      this.r_ = 0;
    }

    private void clearTimeStamp() {
      this.timeStamp_ = 0;
    }

    public static index getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static HabitTrackerDataIndexBuilder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static HabitTrackerDataIndexBuilder newBuilder(index index) {
      return DEFAULT_INSTANCE.createBuilder(index);
    }

    public static index parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static index parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static index parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static index parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static index parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static index parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static index parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static index parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static index parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static index parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static index parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static index parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Parser<index> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setB(int i) {
      this.b_ = i;
    }

    private void setBeginHour(int i) {
      this.beginHour_ = i;
    }

    private void setBeginMinute(int i) {
      this.beginMinute_ = i;
    }

    private void setContent(String str) {
      Objects.requireNonNull(str);
      this.content_ = str;
    }

    private void setContentBytes(ByteString byteString) {
      checkByteStringIsUtf8(byteString);
      this.content_ = byteString.toStringUtf8();
    }

    private void setEFlag(EntryFlag entryFlag) {
      this.eFlag_ = entryFlag.getNumber();
    }

    private void setEFlagValue(int i) {
      this.eFlag_ = i;
    }

    private void setEIconId(EntryIconId entryIconId) {
      this.eIconId_ = entryIconId.getNumber();
    }

    private void setEIconIdValue(int i) {
      this.eIconId_ = i;
    }

    private void setEndHour(int i) {
      this.endHour_ = i;
    }

    private void setEndMinute(int i) {
      this.endMinute_ = i;
    }

    private void setG(int i) {
      this.g_ = i;
    }

    private void setR(int i) {
      this.r_ = i;
    }

    private void setTimeStamp(int i) {
      this.timeStamp_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
      Parser<index> parser;
      switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE:
          return new index();
        case NEW_BUILDER:
          return new HabitTrackerDataIndexBuilder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u000b\u0002\f\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\f\u000b\u0208", new Object[]{"timeStamp_", "eIconId_", "beginHour_", "beginMinute_", "endHour_", "endMinute_", "r_", "g_", "b_", "eFlag_", "content_"});
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<index> parser2 = PARSER;
          if (parser2 != null) {
            return parser2;
          }
          synchronized (index.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public int getB() {
      return this.b_;
    }

    public int getBeginHour() {
      return this.beginHour_;
    }

    public int getBeginMinute() {
      return this.beginMinute_;
    }

    public String getContent() {
      return this.content_;
    }

    public ByteString getContentBytes() {
      return ByteString.copyFromUtf8(this.content_);
    }

    public EntryFlag getEFlag() {
      EntryFlag entryFlag;
      int i = this.eFlag_;
      if (i == 0) {
        entryFlag = EntryFlag.initial;
      } else if (i == 1) {
        entryFlag = EntryFlag.in_progress;
      } else if (i == 2) {
        entryFlag = EntryFlag.completed;
      } else {
        entryFlag = i == 3 ? EntryFlag.cancel : null;
      }
      return entryFlag == null ? EntryFlag.UNRECOGNIZED : entryFlag;
    }

    public int getEFlagValue() {
      return this.eFlag_;
    }

    public EntryIconId getEIconId() {
      EntryIconId entryIconId = EntryIconId.forNumber(this.eIconId_);
      return entryIconId == null ? EntryIconId.UNRECOGNIZED : entryIconId;
    }

    public int getEIconIdValue() {
      return this.eIconId_;
    }

    public int getEndHour() {
      return this.endHour_;
    }

    public int getEndMinute() {
      return this.endMinute_;
    }

    public int getG() {
      return this.g_;
    }

    public int getR() {
      return this.r_;
    }

    public int getTimeStamp() {
      return this.timeStamp_;
    }
  }
}
