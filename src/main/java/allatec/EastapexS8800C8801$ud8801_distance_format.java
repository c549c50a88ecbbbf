package allatec;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EastapexS8800C8801$ud8801_distance_format extends com.google.protobuf.GeneratedMessageLite<EastapexS8800C8801$ud8801_distance_format, DistanceFormatBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

    public static final int E_FORMAT_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<EastapexS8800C8801$ud8801_distance_format> PARSER;
    private static final EastapexS8800C8801$ud8801_distance_format DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EastapexS8800C8801$ud8801_distance_format();
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_distance_format.class, DEFAULT_INSTANCE);
    }

    public EFormat getEFormat() {
        EFormat DefFormat_e_format;
        switch(eFormat_) {
            case 0:
                DefFormat_e_format = EFormat.kilometre;
                break;
            case 1:
                DefFormat_e_format = EFormat.mile;
                break;
            default:
                DefFormat_e_format = null;
        }
        return DefFormat_e_format == null ? EFormat.UNRECOGNIZED : DefFormat_e_format;
    }

    public int getEFormatValue() {
        return eFormat_;
    }
    private int eFormat_;
    private void setEFormat(EFormat value) {
        eFormat_ = value.getNumber();
    }

    private void setEFormatValue(int value) {
        eFormat_ = value;
    }

    private void clearEFormat() {
        eFormat_ = 0;
    }

    public static void assignEFormatValue( EastapexS8800C8801$ud8801_distance_format distanceFormat, int eFormatValue ) {
        distanceFormat.setEFormatValue(eFormatValue);
    }

    private EastapexS8800C8801$ud8801_distance_format() {
        eFormat_ = 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EastapexS8800C8801$ud8801_distance_format();
            }
            case NEW_BUILDER: {
                return new DistanceFormatBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "eFormat_",
                    };
                    String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000" +
                        "\u0001\u000c";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<EastapexS8800C8801$ud8801_distance_format> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_distance_format.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<EastapexS8800C8801$ud8801_distance_format>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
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

    public static EastapexS8800C8801$ud8801_distance_format defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<EastapexS8800C8801$ud8801_distance_format> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DistanceFormatBuilder newBuilder() {
        return (DistanceFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DistanceFormatBuilder newBuilder(EastapexS8800C8801$ud8801_distance_format prototype) {
        return (DistanceFormatBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EastapexS8800C8801$ud8801_distance_format getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8801$ud8801_distance_format parseFrom(ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_distance_format parseFrom(ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_distance_format parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_distance_format parseFrom(ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_distance_format parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_distance_format parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_distance_format parseFrom(InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_distance_format parseFrom(InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_distance_format parseFrom(CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_distance_format parseFrom(CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_distance_format parseDelimitedFrom(InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_distance_format parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
