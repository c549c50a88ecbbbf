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

public final class EastapexS8800C8801$ud8801_watchface extends
        GeneratedMessageLite<
                EastapexS8800C8801$ud8801_watchface,
                WatchfaceBuilder>
        implements
        MessageLiteOrBuilder {
    private EastapexS8800C8801$ud8801_watchface() {
        userWfId_ = "";
        userWfId0_ = "";
        userWfId1_ = "";
        userWfId2_ = "";
        userWfId3_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;

    /**
     * <code>optional uint32 id = 1;</code>
     */
    public int getId() {
        return id_;
    }
    /**
     * <code>optional uint32 id = 1;</code>
     */
    private void setId(int value) {

        id_ = value;
    }
    /**
     * <code>optional uint32 id = 1;</code>
     */
    private void clearId() {

        id_ = 0;
    }

    public static final int USER_WF_ID_FIELD_NUMBER = 2;
    private String userWfId_;

    /**
     * 表盘id
     *
     * <pre>
     * user_wf_id,表盘id
     * </pre>
     *
     * <code>optional string user_wf_id = 2;</code>
     */
    public String getUserWfId() {
        return userWfId_;
    }
    /**
     * 表盘id
     *
     * <pre>
     * user_wf_id,表盘id
     * </pre>
     *
     * <code>optional string user_wf_id = 2;</code>
     */
    public ByteString
    getUserWfIdBytes() {
        return ByteString.copyFromUtf8(userWfId_);
    }
    /**
     * 表盘id
     *
     * <pre>
     * user_wf_id,表盘id
     * </pre>
     *
     * <code>optional string user_wf_id = 2;</code>
     */
    private void setUserWfId(
            String value) {
        value.getClass();

        userWfId_ = value;
    }
    /**
     * 表盘id
     *
     * <pre>
     * user_wf_id,表盘id
     * </pre>
     *
     * <code>optional string user_wf_id = 2;</code>
     */
    private void clearUserWfId() {

        userWfId_ = getDefaultInstance().getUserWfId();
    }
    /**
     * 表盘id
     *
     * <pre>
     * user_wf_id,表盘id
     * </pre>
     *
     * <code>optional string user_wf_id = 2;</code>
     */
    private void setUserWfIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        userWfId_ = value.toStringUtf8();
    }

    public static final int USER_WF_ID_0_FIELD_NUMBER = 3;
    private String userWfId0_;

    /**
     * 存放用户自定义的表盘id
     *
     * <pre>
     * 存放用户的自定义的表盘id
     * </pre>
     *
     * <code>optional string user_wf_id_0 = 3;</code>
     */
    public String getUserWfId0() {
        return userWfId0_;
    }
    /**
     * 存放用户自定义的表盘id
     *
     * <pre>
     * 存放用户的自定义的表盘id
     * </pre>
     *
     * <code>optional string user_wf_id_0 = 3;</code>
     */
    public ByteString
    getUserWfId0Bytes() {
        return ByteString.copyFromUtf8(userWfId0_);
    }
    /**
     * 存放用户自定义的表盘id
     *
     * <pre>
     * 存放用户的自定义的表盘id
     * </pre>
     *
     * <code>optional string user_wf_id_0 = 3;</code>
     */
    private void setUserWfId0(
            String value) {
        value.getClass();

        userWfId0_ = value;
    }
    /**
     * 存放用户自定义的表盘id
     *
     * <pre>
     * 存放用户的自定义的表盘id
     * </pre>
     *
     * <code>optional string user_wf_id_0 = 3;</code>
     */
    private void clearUserWfId0() {

        userWfId0_ = getDefaultInstance().getUserWfId0();
    }
    /**
     * 存放用户自定义的表盘id
     *
     * <pre>
     * 存放用户的自定义的表盘id
     * </pre>
     *
     * <code>optional string user_wf_id_0 = 3;</code>
     */
    private void setUserWfId0Bytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        userWfId0_ = value.toStringUtf8();
    }

    public static final int USER_WF_ID_1_FIELD_NUMBER = 4;
    private String userWfId1_;

    /**
     * <code>optional string user_wf_id_1 = 4;</code>
     */
    public String getUserWfId1() {
        return userWfId1_;
    }
    /**
     * <code>optional string user_wf_id_1 = 4;</code>
     */
    public ByteString
    getUserWfId1Bytes() {
        return ByteString.copyFromUtf8(userWfId1_);
    }
    /**
     * <code>optional string user_wf_id_1 = 4;</code>
     */
    private void setUserWfId1(
            String value) {
        value.getClass();

        userWfId1_ = value;
    }
    /**
     * <code>optional string user_wf_id_1 = 4;</code>
     */
    private void clearUserWfId1() {

        userWfId1_ = getDefaultInstance().getUserWfId1();
    }
    /**
     * <code>optional string user_wf_id_1 = 4;</code>
     */
    private void setUserWfId1Bytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        userWfId1_ = value.toStringUtf8();
    }

    public static final int USER_WF_ID_2_FIELD_NUMBER = 5;
    private String userWfId2_;

    /**
     * <code>optional string user_wf_id_2 = 5;</code>
     */
    public String getUserWfId2() {
        return userWfId2_;
    }
    /**
     * <code>optional string user_wf_id_2 = 5;</code>
     */
    public ByteString
    getUserWfId2Bytes() {
        return ByteString.copyFromUtf8(userWfId2_);
    }
    /**
     * <code>optional string user_wf_id_2 = 5;</code>
     */
    private void setUserWfId2(
            String value) {
        value.getClass();

        userWfId2_ = value;
    }
    /**
     * <code>optional string user_wf_id_2 = 5;</code>
     */
    private void clearUserWfId2() {

        userWfId2_ = getDefaultInstance().getUserWfId2();
    }
    /**
     * <code>optional string user_wf_id_2 = 5;</code>
     */
    private void setUserWfId2Bytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        userWfId2_ = value.toStringUtf8();
    }

    public static final int USER_WF_ID_3_FIELD_NUMBER = 6;
    private String userWfId3_;

    /**
     * <code>optional string user_wf_id_3 = 6;</code>
     */
    public String getUserWfId3() {
        return userWfId3_;
    }
    /**
     * <code>optional string user_wf_id_3 = 6;</code>
     */
    public ByteString
    getUserWfId3Bytes() {
        return ByteString.copyFromUtf8(userWfId3_);
    }
    /**
     * <code>optional string user_wf_id_3 = 6;</code>
     */
    private void setUserWfId3(
            String value) {
        value.getClass();

        userWfId3_ = value;
    }
    /**
     * <code>optional string user_wf_id_3 = 6;</code>
     */
    private void clearUserWfId3() {

        userWfId3_ = getDefaultInstance().getUserWfId3();
    }
    /**
     * <code>optional string user_wf_id_3 = 6;</code>
     */
    private void setUserWfId3Bytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        userWfId3_ = value.toStringUtf8();
    }

    public static void assignId(EastapexS8800C8801$ud8801_watchface defaultInstance,
                                int id) {
        defaultInstance.setId(id);
    }

    public static void assignUserWfId(EastapexS8800C8801$ud8801_watchface defaultInstance,
                                      String userWfId) {
        defaultInstance.setUserWfId(userWfId);
    }
    public static EastapexS8800C8801$ud8801_watchface parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8801$ud8801_watchface parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8801$ud8801_watchface parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8801$ud8801_watchface parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8801$ud8801_watchface parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8801$ud8801_watchface parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8801$ud8801_watchface parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8801$ud8801_watchface parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EastapexS8800C8801$ud8801_watchface parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8801$ud8801_watchface parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EastapexS8800C8801$ud8801_watchface parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8801$ud8801_watchface parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WatchfaceBuilder newBuilder() {
        return (WatchfaceBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static WatchfaceBuilder newBuilder(EastapexS8800C8801$ud8801_watchface prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EastapexS8800C8801$ud8801_watchface();
            }
            case NEW_BUILDER: {
                return new WatchfaceBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "id_",
                        "userWfId_",
                        "userWfId0_",
                        "userWfId1_",
                        "userWfId2_",
                        "userWfId3_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002"
                                +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<EastapexS8800C8801$ud8801_watchface> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_watchface.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EastapexS8800C8801$ud8801_watchface>(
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


    private static final EastapexS8800C8801$ud8801_watchface DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new EastapexS8800C8801$ud8801_watchface();
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_watchface.class, DEFAULT_INSTANCE);
    }

    public static EastapexS8800C8801$ud8801_watchface defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8801$ud8801_watchface getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EastapexS8800C8801$ud8801_watchface> PARSER;

    public static Parser<EastapexS8800C8801$ud8801_watchface> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
