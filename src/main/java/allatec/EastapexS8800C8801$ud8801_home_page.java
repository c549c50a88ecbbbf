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

public final class EastapexS8800C8801$ud8801_home_page extends GeneratedMessageLite<
  EastapexS8800C8801$ud8801_home_page, HomePageBuilder> implements
    MessageLiteOrBuilder {
  private static volatile Parser<EastapexS8800C8801$ud8801_home_page> PARSER;
  public static final int SUPPORT_PAGE_FIELD_NUMBER = 2;
  public static final int S_PAGE_FIELD_NUMBER = 1;
  private static final EastapexS8800C8801$ud8801_home_page DEFAULT_INSTANCE = new EastapexS8800C8801$ud8801_home_page();
  private Internal.ProtobufList<page> sPage_ = GeneratedMessageLite.emptyProtobufList();
  private Internal.ProtobufList<page> supportPage_ = GeneratedMessageLite.emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(
      EastapexS8800C8801$ud8801_home_page.class, DEFAULT_INSTANCE);
  }

  private void addSPage(page value) {
    value.getClass();
    ensureSPageIsMutable();
    sPage_.add(value);
  }

  private void addSupportPage(page value) {
    value.getClass();
    ensureSupportPageIsMutable();
    supportPage_.add(value);
  }

  public static HomePageBuilder newBuilder() {
    return (HomePageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static EastapexS8800C8801$ud8801_home_page parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static EastapexS8800C8801$ud8801_home_page parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static HomePageBuilder newBuilder(EastapexS8800C8801$ud8801_home_page prototype) {
    return (HomePageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static EastapexS8800C8801$ud8801_home_page parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static EastapexS8800C8801$ud8801_home_page parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static EastapexS8800C8801$ud8801_home_page parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  private void addSPage(int index, page value) {
    value.getClass();
    ensureSPageIsMutable();
    sPage_.add(index, value);
  }

  private void addSupportPage(int index, page value) {
    value.getClass();
    ensureSupportPageIsMutable();
    supportPage_.add(index, value);
  }

  public static EastapexS8800C8801$ud8801_home_page parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static EastapexS8800C8801$ud8801_home_page parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }

  public static EastapexS8800C8801$ud8801_home_page parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static EastapexS8800C8801$ud8801_home_page parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static EastapexS8800C8801$ud8801_home_page parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static EastapexS8800C8801$ud8801_home_page parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }

  public static EastapexS8800C8801$ud8801_home_page parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  private EastapexS8800C8801$ud8801_home_page() {}

  /** Appends a page to the s_page list of the given message. */
  public static void appendSPage(EastapexS8800C8801$ud8801_home_page message, page value) {
    message.addSPage(value);
  }

  private void addAllSPage(Iterable<? extends page> values) {
    ensureSPageIsMutable();
    AbstractMessageLite.addAll(values, sPage_);
  }

  private void addAllSupportPage(Iterable<? extends page> values) {
    ensureSupportPageIsMutable();
    AbstractMessageLite.addAll(values, supportPage_);
  }

  public static EastapexS8800C8801$ud8801_home_page defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void clearSPage() {
    sPage_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void clearSupportPage() {
    supportPage_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void ensureSPageIsMutable() {
    Internal.ProtobufList<page> tmp = this.sPage_;
    if (!tmp.isModifiable()) {
      this.sPage_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void ensureSupportPageIsMutable() {
    Internal.ProtobufList<page> tmp = this.supportPage_;
    if (!tmp.isModifiable()) {
      this.supportPage_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public static EastapexS8800C8801$ud8801_home_page getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<EastapexS8800C8801$ud8801_home_page> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void removeSPage(int index) {
    ensureSPageIsMutable();
    sPage_.remove(index);
  }

  private void removeSupportPage(int index) {
    ensureSupportPageIsMutable();
    supportPage_.remove(index);
  }

  private void setSPage(int index, page value) {
    value.getClass();
    ensureSPageIsMutable();
    sPage_.set(index, value);
  }

  private void setSupportPage(int index, page value) {
    value.getClass();
    ensureSupportPageIsMutable();
    supportPage_.set(index, value);
  }

  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EastapexS8800C8801$ud8801_home_page();
      }
      case NEW_BUILDER: {
        return new HomePageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        // Two repeated message fields: s_page = 1, support_page = 2
        Object[] objects = new Object[] {
          "sPage_",
          page.class,
          "supportPage_",
          page.class,
        };
        String info =
            "\0\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u001b\u0002\u001b";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EastapexS8800C8801$ud8801_home_page> parser = PARSER;
        if (parser == null) {
          synchronized (EastapexS8800C8801$ud8801_home_page.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<EastapexS8800C8801$ud8801_home_page>(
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
      default:
        throw new UnsupportedOperationException();
    }
  }

  public page getSPage(int index) {
    return sPage_.get(index);
  }

  public int getSPageCount() {
    return sPage_.size();
  }

  public List<page> getSPageList() {
    return sPage_;
  }

  public HomePageItemOrBuilder getSPageOrBuilder(int index) {
    return sPage_.get(index);
  }

  public List<? extends HomePageItemOrBuilder> getSPageOrBuilderList() {
    return sPage_;
  }

  public page getSupportPage(int index) {
    return supportPage_.get(index);
  }

  public int getSupportPageCount() {
    return supportPage_.size();
  }

  public List<page> getSupportPageList() {
    return supportPage_;
  }

  public HomePageItemOrBuilder getSupportPageOrBuilder(int index) {
    return supportPage_.get(index);
  }

  public List<? extends HomePageItemOrBuilder> getSupportPageOrBuilderList() {
    return supportPage_;
  }

  public static final class page extends GeneratedMessageLite<
    page, HomePageItemBuilder> implements
    HomePageItemOrBuilder {
    public static final int E_TYPE_FIELD_NUMBER = 1;
    private static volatile Parser<page> PARSER;
    private static final page DEFAULT_INSTANCE = new page();
    private int eType_;

    static {
      GeneratedMessageLite.registerDefaultInstance(page.class, DEFAULT_INSTANCE);
    }

    public static HomePageItemBuilder newBuilder() {
      return (HomePageItemBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static page parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static page parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static HomePageItemBuilder newBuilder(page prototype) {
      return (HomePageItemBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static page parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static page parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static page parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static page parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static page parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static page parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static page parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static page parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static page parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }

    public static page parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private page() {}

    /** Sets the raw e_type value of the given page. */
    public static void applyETypeValue(int value, page target) {
      target.setETypeValue(value);
    }

    public static page defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private void clearEType() {
      eType_ = 0;
    }

    public static page getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<page> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEType(PageType value) {
      eType_ = value.getNumber();
    }

    private void setETypeValue(int eType_) {
      this.eType_ = eType_;
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new page();
        }
        case NEW_BUILDER: {
          return new HomePageItemBuilder();
        }
        case BUILD_MESSAGE_INFO: {
          // Single enum field: e_type = 1
          Object[] objects = new Object[] {
            "eType_",
          };
          String info =
              "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\f";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<page> parser = PARSER;
          if (parser == null) {
            synchronized (page.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<page>(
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
        default:
          throw new UnsupportedOperationException();
      }
    }

    public PageType getEType() {
      PageType result;
      switch (eType_) {
        case 0:
          result = PageType.page_null;
          break;
        case 1:
          result = PageType.page_heart_rate;
          break;
        case 2:
          result = PageType.page_pressure;
          break;
        case 3:
          result = PageType.page_weather;
          break;
        case 4:
          result = PageType.page_music;
          break;
        case 5:
          result = PageType.page_breath;
          break;
        case 6:
          result = PageType.page_sleep;
          break;
        case 7:
          result = PageType.page_menstrual_cycle;
          break;
        case 8:
          result = PageType.page_camera;
          break;
        case 9:
          result = PageType.page_workout;
          break;
        default:
          result = null;
          break;
      }
      return result == null ? PageType.UNRECOGNIZED : result;
    }

    public int getETypeValue() {
      return eType_;
    }
  }
}
