package allatec;

import com.google.protobuf.GeneratedMessageLite;

public final class EastapexS8800C8801$ud8801_home_time_zone extends
        com.google.protobuf.GeneratedMessageLite<
                EastapexS8800C8801$ud8801_home_time_zone, HomeTimeZoneBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private EastapexS8800C8801$ud8801_home_time_zone() {
    }

    /**
     * <pre>
     *家乡时区
     * </pre>
     */
    public static final class home extends
            com.google.protobuf.GeneratedMessageLite<
                    home, HomeTimeZoneHomeBuilder> implements
            HomeTimeZoneHomeOrBuilder {
        private home() {
            place_ = "";
        }

        public static final int E_TIME_ZONE_FIELD_NUMBER = 1;
        private int eTimeZone_ = 0;

        public static void setETimeZoneValueOn(int value, home target) {
            target.setETimeZoneValue(value);
        }

        /**
         * <pre>
         *东西时区
         * </pre>
         *
         * @return The enum numeric value on the wire for eTimeZone.
         */
        public int getETimeZoneValue() {
            return eTimeZone_;
        }

        /**
         * <pre>
         *东西时区
         * </pre>
         *
         * @param value The enum numeric value on the wire for eTimeZone to set.
         */
        private void setETimeZoneValue(int value) {
            eTimeZone_ = value;
        }

        /**
         * <pre>
         *东西时区
         * </pre>
         *
         * @return The eTimeZone.
         */
        public ETimeZone getETimeZone() {
            ETimeZone result;
            if (eTimeZone_ == 0) {
                result = ETimeZone.zero;
            } else if (eTimeZone_ == 1) {
                result = ETimeZone.east;
            } else if (eTimeZone_ == 2) {
                result = ETimeZone.west;
            } else {
                result = null;
            }
            return result == null ? ETimeZone.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         *东西时区
         * </pre>
         *
         * @param value The eTimeZone to set.
         */
        private void setETimeZone(ETimeZone value) {
            eTimeZone_ = value.getNumber();
        }

        private void clearETimeZone() {
            eTimeZone_ = 0;
        }

        public static final int TIME_ZONE_HOUR_FIELD_NUMBER = 2;
        private int timeZoneHour_;

        public static void setTimeZoneHourOn(int value, home target) {
            target.setTimeZoneHour(value);
        }

        /**
         * <pre>
         *时区小时
         * </pre>
         *
         * @return The timeZoneHour.
         */
        public int getTimeZoneHour() {
            return timeZoneHour_;
        }

        /**
         * @param value The timeZoneHour to set.
         */
        private void setTimeZoneHour(int value) {

            timeZoneHour_ = value;
        }

        private void clearTimeZoneHour() {

            timeZoneHour_ = 0;
        }

        public static final int TIME_ZONE_MINUTE_FIELD_NUMBER = 3;
        private int timeZoneMinute_;

        public static void setTimeZoneMinuteOn(int value, home target) {
            target.setTimeZoneMinute(value);
        }

        /**
         * <pre>
         *时区分钟
         * </pre>
         *
         * @return The timeZoneMinute.
         */
        public int getTimeZoneMinute() {
            return timeZoneMinute_;
        }

        /**
         * @param value The timeZoneMinute to set.
         */
        private void setTimeZoneMinute(int value) {

            timeZoneMinute_ = value;
        }

        private void clearTimeZoneMinute() {

            timeZoneMinute_ = 0;
        }

        public static final int PLACE_FIELD_NUMBER = 4;
        private String place_;

        public static void setPlaceOn(home target, String value) {
            target.setPlace(value);
        }

        /**
         * @return The place.
         */
        public String getPlace() {
            return place_;
        }

        /**
         * @return The bytes for place.
         */
        public com.google.protobuf.ByteString
        getPlaceBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(place_);
        }

        /**
         * @param value The place to set.
         */
        private void setPlace(
                String value) {
            value.getClass();

            place_ = value;
        }

        private void clearPlace() {

            place_ = getDefaultInstance().getPlace();
        }

        /**
         * @param value The bytes for place to set.
         */
        private void setPlaceBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);

            place_ = value.toStringUtf8();
        }

        public static home parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static home parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static home parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static home parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static home parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static home parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static home parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static home parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static home parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static home parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static home parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static home parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static HomeTimeZoneHomeBuilder newBuilder() {
            return (HomeTimeZoneHomeBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static HomeTimeZoneHomeBuilder newBuilder(home prototype) {
            return (HomeTimeZoneHomeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        @SuppressWarnings({"unchecked"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new home();
                }
                case NEW_BUILDER: {
                    return new HomeTimeZoneHomeBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "eTimeZone_",
                            "timeZoneHour_",
                            "timeZoneMinute_",
                            "place_",
                    };
                    // Field layout: enum, uint32, uint32, UTF-8 checked string
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002" +
                                    "\u000b\u0003\u000b\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<home> parser = PARSER;
                    if (parser == null) {
                        synchronized (home.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<home>(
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


        private static final home DEFAULT_INSTANCE;

        static {
            home defaultInstance = new home();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    home.class, defaultInstance);
        }

        public static home getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static home defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<home> PARSER;

        public static com.google.protobuf.Parser<home> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EastapexS8800C8801$ud8801_home_time_zone();
            }
            case NEW_BUILDER: {
                return new HomeTimeZoneBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "sHome_",
                        home.class,
                };
                // Field layout: one repeated message field
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<EastapexS8800C8801$ud8801_home_time_zone> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_home_time_zone.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EastapexS8800C8801$ud8801_home_time_zone>(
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


    private static final EastapexS8800C8801$ud8801_home_time_zone DEFAULT_INSTANCE;

    static {
        EastapexS8800C8801$ud8801_home_time_zone defaultInstance = new EastapexS8800C8801$ud8801_home_time_zone();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                EastapexS8800C8801$ud8801_home_time_zone.class, defaultInstance);
    }

    public static EastapexS8800C8801$ud8801_home_time_zone getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8801$ud8801_home_time_zone defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EastapexS8800C8801$ud8801_home_time_zone> PARSER;

    public static final int S_HOME_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<home> sHome_ = emptyProtobufList();

    public java.util.List<home> getSHomeList() {
        return sHome_;
    }

    public java.util.List<? extends HomeTimeZoneHomeOrBuilder>
    getSHomeOrBuilderList() {
        return sHome_;
    }

    public int getSHomeCount() {
        return sHome_.size();
    }

    public home getSHome(int index) {
        return sHome_.get(index);
    }

    public HomeTimeZoneHomeOrBuilder getSHomeOrBuilder(
            int index) {
        return sHome_.get(index);
    }

    private void ensureSHomeIsMutable() {
        com.google.protobuf.Internal.ProtobufList<home> tmp = sHome_;
        if (!tmp.isModifiable()) {
            sHome_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSHome(
            int index, home value) {
        value.getClass();
        ensureSHomeIsMutable();
        sHome_.set(index, value);
    }

    public static void addSHomeOn(EastapexS8800C8801$ud8801_home_time_zone target, home value) {
        target.addSHome(value);
    }

    private void addSHome(home value) {
        value.getClass();
        ensureSHomeIsMutable();
        sHome_.add(value);
    }

    private void addSHome(
            int index, home value) {
        value.getClass();
        ensureSHomeIsMutable();
        sHome_.add(index, value);
    }

    private void addAllSHome(
            Iterable<? extends home> values) {
        ensureSHomeIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, sHome_);
    }

    private void clearSHome() {
        sHome_ = emptyProtobufList();
    }

    private void removeSHome(int index) {
        ensureSHomeIsMutable();
        sHome_.remove(index);
    }

    public static EastapexS8800C8801$ud8801_home_time_zone parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_home_time_zone parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_home_time_zone parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_home_time_zone parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_home_time_zone parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_home_time_zone parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_home_time_zone parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_home_time_zone parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_home_time_zone parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_home_time_zone parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_home_time_zone parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_home_time_zone parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HomeTimeZoneBuilder newBuilder() {
        return (HomeTimeZoneBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HomeTimeZoneBuilder newBuilder(EastapexS8800C8801$ud8801_home_time_zone prototype) {
        return (HomeTimeZoneBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.google.protobuf.Parser<EastapexS8800C8801$ud8801_home_time_zone> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
