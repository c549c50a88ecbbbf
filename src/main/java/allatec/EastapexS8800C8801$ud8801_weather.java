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

public final class EastapexS8800C8801$ud8801_weather extends
        GeneratedMessageLite<EastapexS8800C8801$ud8801_weather,
                WeatherBuilder> implements
        // @@protoc_insertion_point(message_implements:allatec.ud8801_weather)
        MessageLiteOrBuilder {
  private EastapexS8800C8801$ud8801_weather() {
    place_ = "";
    sDay_ = emptyProtobufList();
  }
  public static final int E_FORMAT_FIELD_NUMBER = 1;
  private int eFormat_;
  /**
   * @return The enum numeric value on the wire for eFormat.
   */
  public int getEFormatValue() {
    return eFormat_;
  }
  /**
   * @return The eFormat.
   */
  public FitnessHandler getEFormat() {
    FitnessHandler result;
    switch (eFormat_) {
      case 0: result = FitnessHandler.centigrade; break;
      case 1: result = FitnessHandler.fahrenheit; break;
      default: result = null;
    }
    return result == null ? FitnessHandler.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for eFormat to set.
   */
  private void setEFormatValue(int value) {
      eFormat_ = value;
  }
  /**
   * @param value The eFormat to set.
   */
  private void setEFormat(FitnessHandler value) {
    eFormat_ = value.getNumber();
  }
  private void clearEFormat() {
    eFormat_ = 0;
  }

  public static final int CURRENT_TEMPERATURE_FIELD_NUMBER = 2;
  private int currentTemperature_;
  /**
   * <pre>
   * 当前室外温度
   * </pre>
   *
   * <code>int32 current_temperature = 2;</code>
   * @return The currentTemperature.
   */
  public int getCurrentTemperature() {
    return currentTemperature_;
  }
  /**
   * <pre>
   * 当前室外温度
   * </pre>
   *
   * <code>int32 current_temperature = 2;</code>
   * @param value The currentTemperature to set.
   */
  private void setCurrentTemperature(int value) {

    currentTemperature_ = value;
  }
  /**
   * <pre>
   * 当前室外温度
   * </pre>
   *
   * <code>int32 current_temperature = 2;</code>
   */
  private void clearCurrentTemperature() {

    currentTemperature_ = 0;
  }

  public static final int PLACE_FIELD_NUMBER = 3;
  private String place_;
  /**
   * <pre>
   * 地点
   * </pre>
   *
   * <code>string place = 3;</code>
   * @return The place.
   */
  public String getPlace() {
    return place_;
  }
  /**
   * <pre>
   * 地点
   * </pre>
   *
   * <code>string place = 3;</code>
   * @return The bytes for place.
   */
  public ByteString getPlaceBytes() {
    return ByteString.copyFromUtf8(place_);
  }
  /**
   * <pre>
   * 地点
   * </pre>
   *
   * <code>string place = 3;</code>
   * @param value The place to set.
   */
  private void setPlace(
      String value) {
    value.getClass();

    place_ = value;
  }
  /**
   * <pre>
   * 地点
   * </pre>
   *
   * <code>string place = 3;</code>
   */
  private void clearPlace() {

    place_ = getDefaultInstance().getPlace();
  }
  /**
   * <pre>
   * 地点
   * </pre>
   *
   * <code>string place = 3;</code>
   * @param value The bytes for place to set.
   */
  private void setPlaceBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    place_ = value.toStringUtf8();
  }

  public static final int S_DAY_FIELD_NUMBER = 4;
  private Internal.ProtobufList<day> sDay_;
  /**
   * <pre>
   * 各天的天气状态
   * </pre>
   *
   * <code>repeated .allatec.ud8801_weather.day s_day = 4;</code>
   */
  public List<day> getSDayList() {
    return sDay_;
  }
  /**
   * <pre>
   * 各天的天气状态
   * </pre>
   *
   * <code>repeated .allatec.ud8801_weather.day s_day = 4;</code>
   */
  public List<? extends WeatherDayOrBuilder>
      getSDayOrBuilderList() {
    return sDay_;
  }
  /**
   * <pre>
   * 各天的天气状态
   * </pre>
   *
   * <code>repeated .allatec.ud8801_weather.day s_day = 4;</code>
   */
  public int getSDayCount() {
    return sDay_.size();
  }
  /**
   * <pre>
   * 各天的天气状态
   * </pre>
   *
   * <code>repeated .allatec.ud8801_weather.day s_day = 4;</code>
   */
  public day getSDay(int index) {
    return sDay_.get(index);
  }
  /**
   * <pre>
   * 各天的天气状态
   * </pre>
   *
   * <code>repeated .allatec.ud8801_weather.day s_day = 4;</code>
   */
  public WeatherDayOrBuilder getSDayOrBuilder(
      int index) {
    return sDay_.get(index);
  }
  private void ensureSDayIsMutable() {
    Internal.ProtobufList<day> tmp = sDay_;
    if (!tmp.isModifiable()) {
      sDay_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <pre>
   * 各天的天气状态
   * </pre>
   *
   * <code>repeated .allatec.ud8801_weather.day s_day = 4;</code>
   */
  private void setSDay(
      int index, day value) {
    value.getClass();
    ensureSDayIsMutable();
    sDay_.set(index, value);
  }
  /**
   * <pre>
   * 各天的天气状态
   * </pre>
   *
   * <code>repeated .allatec.ud8801_weather.day s_day = 4;</code>
   */
  private void addSDay(day value) {
    value.getClass();
    ensureSDayIsMutable();
    sDay_.add(value);
  }
  /**
   * <pre>
   * 各天的天气状态
   * </pre>
   *
   * <code>repeated .allatec.ud8801_weather.day s_day = 4;</code>
   */
  private void addSDay(
      int index, day value) {
    value.getClass();
    ensureSDayIsMutable();
    sDay_.add(index, value);
  }
  /**
   * <pre>
   * 各天的天气状态
   * </pre>
   *
   * <code>repeated .allatec.ud8801_weather.day s_day = 4;</code>
   */
  private void addAllSDay(
      Iterable<? extends day> values) {
    ensureSDayIsMutable();
    AbstractMessageLite.addAll(
        values, sDay_);
  }
  /**
   * <pre>
   * 各天的天气状态
   * </pre>
   *
   * <code>repeated .allatec.ud8801_weather.day s_day = 4;</code>
   */
  private void clearSDay() {
    sDay_ = emptyProtobufList();
  }
  /**
   * <pre>
   * 各天的天气状态
   * </pre>
   *
   * <code>repeated .allatec.ud8801_weather.day s_day = 4;</code>
   */
  private void removeSDay(int index) {
    ensureSDayIsMutable();
    sDay_.remove(index);
  }

  // Static entry points for changing a message from outside this class.
  public static void addSDayTo(EastapexS8800C8801$ud8801_weather weather, day value) {
    weather.addSDay(value);
  }

  public static void setCurrentTemperatureOf(EastapexS8800C8801$ud8801_weather weather, int value) {
    weather.setCurrentTemperature(value);
  }

  public static void setEFormatOf(EastapexS8800C8801$ud8801_weather weather, FitnessHandler value) {
    weather.setEFormat(value);
  }

  public static void setPlaceOf(EastapexS8800C8801$ud8801_weather weather, String value) {
    weather.setPlace(value);
  }

  public static EastapexS8800C8801$ud8801_weather defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EastapexS8800C8801$ud8801_weather parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8801$ud8801_weather parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8801$ud8801_weather parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8801$ud8801_weather parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EastapexS8800C8801$ud8801_weather parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8801$ud8801_weather parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EastapexS8800C8801$ud8801_weather parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8801$ud8801_weather parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EastapexS8800C8801$ud8801_weather parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EastapexS8800C8801$ud8801_weather parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EastapexS8800C8801$ud8801_weather parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EastapexS8800C8801$ud8801_weather parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WeatherBuilder newBuilder() {
    return (WeatherBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static WeatherBuilder newBuilder(EastapexS8800C8801$ud8801_weather prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EastapexS8800C8801$ud8801_weather();
      }
      case NEW_BUILDER: {
        return new WeatherBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
                  "eFormat_",
                  "currentTemperature_",
                  "place_",
                  "sDay_",
                  day.class,
          };
          String info =
                  "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\f\u0002" +
                          "\u0004\u0003\u0208\u0004\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EastapexS8800C8801$ud8801_weather> parser = PARSER;
        if (parser == null) {
          synchronized (EastapexS8800C8801$ud8801_weather.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<EastapexS8800C8801$ud8801_weather>(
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


  // @@protoc_insertion_point(class_scope:allatec.ud8801_weather)
  private static final EastapexS8800C8801$ud8801_weather DEFAULT_INSTANCE;
  static {
    EastapexS8800C8801$ud8801_weather defaultInstance = new EastapexS8800C8801$ud8801_weather();
      DEFAULT_INSTANCE = defaultInstance;
    // New instances are implicitly immutable so no need to make
    // immutable.
    GeneratedMessageLite.registerDefaultInstance(
        EastapexS8800C8801$ud8801_weather.class, DEFAULT_INSTANCE);
  }

  public static EastapexS8800C8801$ud8801_weather getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<EastapexS8800C8801$ud8801_weather> PARSER;

  public static Parser<EastapexS8800C8801$ud8801_weather> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class day extends
          GeneratedMessageLite<day,
                  WeatherDayBuilder> implements
          // @@protoc_insertion_point(message_implements:allatec.ud8801_weather.day)
          WeatherDayOrBuilder {
    private day() {
    }

    public static final int E_DAY_TYPE_FIELD_NUMBER = 1;
    private int eDayType_;
    /**
     * <pre>
     * 此处可为白天天气描述或夜晚天气描述
     * </pre>
     *
     * @return The enum numeric value on the wire for eDayType.
     */
    public int getEDayTypeValue() {
      return eDayType_;
    }
    /**
     * <pre>
     * 此处可为白天天气描述或夜晚天气描述
     * </pre>
     *
     * @return The eDayType.
     */
    public DayType getEDayType() {
      DayType result = DayType.forNumber(eDayType_);
      return result == null ? DayType.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 此处可为白天天气描述或夜晚天气描述
     * </pre>
     *
     * @param value The enum numeric value on the wire for eDayType to set.
     */
    private void setEDayTypeValue(int value) {
        eDayType_ = value;
    }
    /**
     * <pre>
     * 此处可为白天天气描述或夜晚天气描述
     * </pre>
     *
     * @param value The eDayType to set.
     */
    private void setEDayType(DayType value) {
      eDayType_ = value.getNumber();
    }
    /**
     * <pre>
     * 此处可为白天天气描述或夜晚天气描述
     * </pre>
     */
    private void clearEDayType() {
      eDayType_ = 0;
    }

    public static final int E_NIGHT_TYPE_FIELD_NUMBER = 2;
    private int eNightType_;
    /**
     * @return The enum numeric value on the wire for eNightType.
     */
    public int getENightTypeValue() {
      return eNightType_;
    }
    /**
     * @return The eNightType.
     */
    public DayType getENightType() {
      DayType result = DayType.forNumber(eNightType_);
      return result == null ? DayType.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for eNightType to set.
     */
    private void setENightTypeValue(int value) {
        eNightType_ = value;
    }
    /**
     * @param value The eNightType to set.
     */
    private void setENightType(DayType value) {
      eNightType_ = value.getNumber();
    }
    private void clearENightType() {
      eNightType_ = 0;
    }

    public static final int MIN_TEMPERATURE_FIELD_NUMBER = 3;
    private int minTemperature_;
    /**
     * <code>int32 min_temperature = 3;</code>
     * @return The minTemperature.
     */
    public int getMinTemperature() {
      return minTemperature_;
    }
    /**
     * <code>int32 min_temperature = 3;</code>
     * @param value The minTemperature to set.
     */
    private void setMinTemperature(int value) {

      minTemperature_ = value;
    }
    /**
     * <code>int32 min_temperature = 3;</code>
     */
    private void clearMinTemperature() {

      minTemperature_ = 0;
    }

    public static final int MAX_TEMPERATURE_FIELD_NUMBER = 4;
    private int maxTemperature_;
    /**
     * <code>int32 max_temperature = 4;</code>
     * @return The maxTemperature.
     */
    public int getMaxTemperature() {
      return maxTemperature_;
    }
    /**
     * <code>int32 max_temperature = 4;</code>
     * @param value The maxTemperature to set.
     */
    private void setMaxTemperature(int value) {

      maxTemperature_ = value;
    }
    /**
     * <code>int32 max_temperature = 4;</code>
     */
    private void clearMaxTemperature() {

      maxTemperature_ = 0;
    }

    public static final int SUNRISE_TIMESTAMP_FIELD_NUMBER = 5;
    private int sunriseTimestamp_;
    /**
     * <pre>
     * 以下两个为秒时间戳
     * </pre>
     *
     * <code>uint32 sunrise_timestamp = 5;</code>
     * @return The sunriseTimestamp.
     */
    public int getSunriseTimestamp() {
      return sunriseTimestamp_;
    }
    /**
     * <pre>
     * 以下两个为秒时间戳
     * </pre>
     *
     * <code>uint32 sunrise_timestamp = 5;</code>
     * @param value The sunriseTimestamp to set.
     */
    private void setSunriseTimestamp(int value) {

      sunriseTimestamp_ = value;
    }
    /**
     * <pre>
     * 以下两个为秒时间戳
     * </pre>
     *
     * <code>uint32 sunrise_timestamp = 5;</code>
     */
    private void clearSunriseTimestamp() {

      sunriseTimestamp_ = 0;
    }

    public static final int SUNSET_TIMESTAMP_FIELD_NUMBER = 6;
    private int sunsetTimestamp_;
    /**
     * <code>uint32 sunset_timestamp = 6;</code>
     * @return The sunsetTimestamp.
     */
    public int getSunsetTimestamp() {
      return sunsetTimestamp_;
    }
    /**
     * <code>uint32 sunset_timestamp = 6;</code>
     * @param value The sunsetTimestamp to set.
     */
    private void setSunsetTimestamp(int value) {

      sunsetTimestamp_ = value;
    }
    /**
     * <code>uint32 sunset_timestamp = 6;</code>
     */
    private void clearSunsetTimestamp() {

      sunsetTimestamp_ = 0;
    }

    public static final int E_AIR_FIELD_NUMBER = 7;
    private int eAir_;
    /**
     * <pre>
     * 空气类型
     * </pre>
     *
     * @return The enum numeric value on the wire for eAir.
     */
    public int getEAirValue() {
      return eAir_;
    }
    /**
     * <pre>
     * 空气类型
     * </pre>
     *
     * @return The eAir.
     */
    public AirGrade getEAir() {
      AirGrade result;
      switch (eAir_) {
        case 0: result = AirGrade.excellent; break;
        case 1: result = AirGrade.good; break;
        case 2: result = AirGrade.bad; break;
        default: result = null;
      }
      return result == null ? AirGrade.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 空气类型
     * </pre>
     *
     * @param value The enum numeric value on the wire for eAir to set.
     */
    private void setEAirValue(int value) {
        eAir_ = value;
    }
    /**
     * <pre>
     * 空气类型
     * </pre>
     *
     * @param value The eAir to set.
     */
    private void setEAir(AirGrade value) {
      eAir_ = value.getNumber();
    }
    /**
     * <pre>
     * 空气类型
     * </pre>
     */
    private void clearEAir() {
      eAir_ = 0;
    }

    public static final int MIN_WIND_POWER_FIELD_NUMBER = 8;
    private int minWindPower_;
    /**
     * <pre>
     * 风力级别
     * </pre>
     *
     * <code>uint32 min_wind_power = 8;</code>
     * @return The minWindPower.
     */
    public int getMinWindPower() {
      return minWindPower_;
    }
    /**
     * <pre>
     * 风力级别
     * </pre>
     *
     * <code>uint32 min_wind_power = 8;</code>
     * @param value The minWindPower to set.
     */
    private void setMinWindPower(int value) {

      minWindPower_ = value;
    }
    /**
     * <pre>
     * 风力级别
     * </pre>
     *
     * <code>uint32 min_wind_power = 8;</code>
     */
    private void clearMinWindPower() {

      minWindPower_ = 0;
    }

    public static final int MAX_WIND_POWER_FIELD_NUMBER = 9;
    private int maxWindPower_;
    /**
     * <code>uint32 max_wind_power = 9;</code>
     * @return The maxWindPower.
     */
    public int getMaxWindPower() {
      return maxWindPower_;
    }
    /**
     * <code>uint32 max_wind_power = 9;</code>
     * @param value The maxWindPower to set.
     */
    private void setMaxWindPower(int value) {

      maxWindPower_ = value;
    }
    /**
     * <code>uint32 max_wind_power = 9;</code>
     */
    private void clearMaxWindPower() {

      maxWindPower_ = 0;
    }

    public static final int E_RAYS_FIELD_NUMBER = 10;
    private int eRays_;
    /**
     * <pre>
     * 紫外线
     * </pre>
     *
     * @return The enum numeric value on the wire for eRays.
     */
    public int getERaysValue() {
      return eRays_;
    }
    /**
     * <pre>
     * 紫外线
     * </pre>
     *
     * @return The eRays.
     */
    public Prefs getERays() {
      Prefs result;
      switch (eRays_) {
        case 0: result = Prefs.weak; break;
        case 1: result = Prefs.medium; break;
        case 2: result = Prefs.strong; break;
        case 3: result = Prefs.very_strong; break;
        case 4: result = Prefs.super_strong; break;
        default: result = null;
      }
      return result == null ? Prefs.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 紫外线
     * </pre>
     *
     * @param value The enum numeric value on the wire for eRays to set.
     */
    private void setERaysValue(int value) {
        eRays_ = value;
    }
    /**
     * <pre>
     * 紫外线
     * </pre>
     *
     * @param value The eRays to set.
     */
    private void setERays(Prefs value) {
      eRays_ = value.getNumber();
    }
    /**
     * <pre>
     * 紫外线
     * </pre>
     */
    private void clearERays() {
      eRays_ = 0;
    }

    public static final int AIR_HUMIDITY_FIELD_NUMBER = 11;
    private int airHumidity_;
    /**
     * <code>uint32 air_humidity = 11;</code>
     * @return The airHumidity.
     */
    public int getAirHumidity() {
      return airHumidity_;
    }
    /**
     * <code>uint32 air_humidity = 11;</code>
     * @param value The airHumidity to set.
     */
    private void setAirHumidity(int value) {

      airHumidity_ = value;
    }
    /**
     * <code>uint32 air_humidity = 11;</code>
     */
    private void clearAirHumidity() {

      airHumidity_ = 0;
    }

    public static final int E_MOON_FIELD_NUMBER = 12;
    private int eMoon_;
    /**
     * @return The enum numeric value on the wire for eMoon.
     */
    public int getEMoonValue() {
      return eMoon_;
    }
    /**
     * @return The eMoon.
     */
    public MoonPhase getEMoon() {
      MoonPhase result;
      switch (eMoon_) {
        case 0: result = MoonPhase.new_moon; break;
        case 1: result = MoonPhase.waxing_crescent_moon; break;
        case 2: result = MoonPhase.quarter_moon; break;
        case 3: result = MoonPhase.half_moon_1; break;
        case 4: result = MoonPhase.waxing_gibbous_moon; break;
        case 5: result = MoonPhase.full_moon; break;
        case 6: result = MoonPhase.waning_gibbous_moon; break;
        case 7: result = MoonPhase.half_moon_2; break;
        case 8: result = MoonPhase.last_quarter_moon; break;
        case 9: result = MoonPhase.waning_crescent_moon; break;
        default: result = null;
      }
      return result == null ? MoonPhase.UNRECOGNIZED : result;
    }
    /**
     * @param value The enum numeric value on the wire for eMoon to set.
     */
    private void setEMoonValue(int value) {
        eMoon_ = value;
    }
    /**
     * @param value The eMoon to set.
     */
    private void setEMoon(MoonPhase value) {
      eMoon_ = value.getNumber();
    }
    private void clearEMoon() {
      eMoon_ = 0;
    }

    public static final int CLOUDINESS_FIELD_NUMBER = 13;
    private int cloudiness_;
    /**
     * <pre>
     * 云量
     * </pre>
     *
     * <code>uint32 cloudiness = 13;</code>
     * @return The cloudiness.
     */
    public int getCloudiness() {
      return cloudiness_;
    }
    /**
     * <pre>
     * 云量
     * </pre>
     *
     * <code>uint32 cloudiness = 13;</code>
     * @param value The cloudiness to set.
     */
    private void setCloudiness(int value) {

      cloudiness_ = value;
    }
    /**
     * <pre>
     * 云量
     * </pre>
     *
     * <code>uint32 cloudiness = 13;</code>
     */
    private void clearCloudiness() {

      cloudiness_ = 0;
    }

    public static final int AIR_GRADE_FIELD_NUMBER = 14;
    private int airGrade_;
    /**
     * <code>uint32 air_grade = 14;</code>
     * @return The airGrade.
     */
    public int getAirGrade() {
      return airGrade_;
    }
    /**
     * <code>uint32 air_grade = 14;</code>
     * @param value The airGrade to set.
     */
    private void setAirGrade(int value) {

      airGrade_ = value;
    }
    /**
     * <code>uint32 air_grade = 14;</code>
     */
    private void clearAirGrade() {

      airGrade_ = 0;
    }

    public static final int UV_INDEX_FIELD_NUMBER = 15;
    private int uvIndex_;
    /**
     * <code>uint32 uv_index = 15;</code>
     * @return The uvIndex.
     */
    public int getUvIndex() {
      return uvIndex_;
    }
    /**
     * <code>uint32 uv_index = 15;</code>
     * @param value The uvIndex to set.
     */
    private void setUvIndex(int value) {

      uvIndex_ = value;
    }
    /**
     * <code>uint32 uv_index = 15;</code>
     */
    private void clearUvIndex() {

      uvIndex_ = 0;
    }

    // Static entry points for changing a message from outside this class.
    public static void setAirGradeOf(int value, day target) {
      target.setAirGrade(value);
    }

    public static void setAirHumidityOf(int value, day target) {
      target.setAirHumidity(value);
    }

    public static void setCloudinessOf(int value, day target) {
      target.setCloudiness(value);
    }

    public static void setEAirOf(day target, AirGrade value) {
      target.setEAir(value);
    }

    public static void setEDayTypeOf(day target, DayType value) {
      target.setEDayType(value);
    }

    public static void setEMoonOf(day target, MoonPhase value) {
      target.setEMoon(value);
    }

    public static void setENightTypeOf(day target, DayType value) {
      target.setENightType(value);
    }

    public static void setERaysOf(day target, Prefs value) {
      target.setERays(value);
    }

    public static void setMaxTemperatureOf(int value, day target) {
      target.setMaxTemperature(value);
    }

    public static void setMaxWindPowerOf(int value, day target) {
      target.setMaxWindPower(value);
    }

    public static void setMinTemperatureOf(int value, day target) {
      target.setMinTemperature(value);
    }

    public static void setMinWindPowerOf(int value, day target) {
      target.setMinWindPower(value);
    }

    public static void setSunriseTimestampOf(int value, day target) {
      target.setSunriseTimestamp(value);
    }

    public static void setSunsetTimestampOf(int value, day target) {
      target.setSunsetTimestamp(value);
    }

    public static void setUvIndexOf(int value, day target) {
      target.setUvIndex(value);
    }

    public static day parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static day parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static day parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static day parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static day parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static day parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static day parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static day parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static day parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static day parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static day parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static day parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static WeatherDayBuilder newBuilder() {
      return (WeatherDayBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static WeatherDayBuilder newBuilder(day prototype) {
      return  DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new day();
        }
        case NEW_BUILDER: {
          return new WeatherDayBuilder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
                  "eDayType_",
                  "eNightType_",
                  "minTemperature_",
                  "maxTemperature_",
                  "sunriseTimestamp_",
                  "sunsetTimestamp_",
                  "eAir_",
                  "minWindPower_",
                  "maxWindPower_",
                  "eRays_",
                  "airHumidity_",
                  "eMoon_",
                  "cloudiness_",
                  "airGrade_",
                  "uvIndex_",
          };
          String info =
                  "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000\u0001\f\u0002" +
                          "\f\u0003\u0004\u0004\u0004\u0005\u000b\u0006\u000b\u0007\f\b\u000b\t\u000b" +
                          "\n\f\u000b\u000b\f\f\r\u000b\u000e\u000b\u000f\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<day> parser = PARSER;
          if (parser == null) {
            synchronized (day.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<day>(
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

    private static final day DEFAULT_INSTANCE;
    static {
      day defaultInstance = new day();
        DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
              day.class, DEFAULT_INSTANCE);
    }

    public static day getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static day defaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<day> PARSER;

    public static Parser<day> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
