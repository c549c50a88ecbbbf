package allatec;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EastapexS8800C8801$ud8801_weight_format extends
        GeneratedMessageLite<
                EastapexS8800C8801$ud8801_weight_format,
                WeightFormatBuilder>
        implements
        MessageLiteOrBuilder {
    private EastapexS8800C8801$ud8801_weight_format() {}
    public static final int E_FORMAT_FIELD_NUMBER = 1;
    private int eFormat_;

    /**
     * <code>公英制	1 体重单位0：kg，1：lb</code>
     *
     * @return The enum numeric value on the wire for eFormat.
     */
    public int getEFormatValue() {
        return eFormat_;
    }
    /**
     * <code>公英制	1 体重单位0：kg，1：lb</code>
     *
     * @return The eFormat.
     */
    public WeightUnit getEFormat() {
        WeightUnit result;
        if (eFormat_ == 0) {
            result = WeightUnit.kilogram;
        } else if (eFormat_ == 1) {
            result = WeightUnit.pound;
        } else {
            result = null;
        }
        return result == null ? WeightUnit.UNRECOGNIZED : result;
    }
    /**
     * <code>公英制	1 体重单位0：kg，1：lb</code>
     *
     * @param value The enum numeric value on the wire for eFormat to set.
     */
    private void setEFormatValue(int value) {
        eFormat_ = value;
    }
    /**
     * <code>公英制	1 体重单位0：kg，1：lb</code>
     *
     * @param value The eFormat to set.
     */
    private void setEFormat(WeightUnit value) {
        eFormat_ = value.getNumber();

    }
    /**
     * <code>公英制	1 体重单位0：kg，1：lb</code>
     */
    private void clearEFormat() {

        eFormat_ = 0;
    }

    public static void assignEFormatValue(EastapexS8800C8801$ud8801_weight_format defaultInstance, int value) {
        defaultInstance.setEFormatValue(value);
    }
    public static EastapexS8800C8801$ud8801_weight_format parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8801$ud8801_weight_format parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8801$ud8801_weight_format parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8801$ud8801_weight_format parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8801$ud8801_weight_format parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8801$ud8801_weight_format parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8801$ud8801_weight_format parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8801$ud8801_weight_format parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EastapexS8800C8801$ud8801_weight_format parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8801$ud8801_weight_format parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EastapexS8800C8801$ud8801_weight_format parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8801$ud8801_weight_format parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WeightFormatBuilder newBuilder() {
        return (WeightFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static WeightFormatBuilder newBuilder(EastapexS8800C8801$ud8801_weight_format prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EastapexS8800C8801$ud8801_weight_format();
            }
            case NEW_BUILDER: {
                return new WeightFormatBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "eFormat_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<EastapexS8800C8801$ud8801_weight_format> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_weight_format.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EastapexS8800C8801$ud8801_weight_format>(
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


    private static final EastapexS8800C8801$ud8801_weight_format DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new EastapexS8800C8801$ud8801_weight_format();
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_weight_format.class, DEFAULT_INSTANCE);
    }

    public static EastapexS8800C8801$ud8801_weight_format defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8801$ud8801_weight_format getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EastapexS8800C8801$ud8801_weight_format> PARSER;

    public static Parser<EastapexS8800C8801$ud8801_weight_format> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
