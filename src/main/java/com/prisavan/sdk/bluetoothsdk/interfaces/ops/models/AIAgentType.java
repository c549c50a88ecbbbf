/*
 * Maps each AI agent kind to the one-byte code used on the wire and a Chinese display name.
 * Lookups in either direction scan values() linearly and return null rather than throwing when
 * nothing matches. The code and description arrays are built in declaration order, and that order
 * is not the numeric order of the codes.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * AI 智能体类型枚举
 */
public enum AIAgentType {

    /**
     * Each constant's code is distinct, so fromCode finds at most one match; codes run from 0x80
     * to 0xBB, but 0x89 and 0x8A are declared further down, so declaration order and code order
     * differ.
     */
    HEALTHY_DIET_RECOMMENDATION(0x80, "健康饮食推荐"),
    EXERCISE_HEALTH_ASSISTANT(0x81, "运动健康小助手"),
    BLOOD_SUGAR_HEALTH(0x82, "血糖健康"),
    PSYCHOLOGICAL_CONSULTANT(0x83, "心理咨询师"),
    PERSONAL_CHEF(0x84, "私人厨师"),
    TRAVEL_PLANNING_EXPERT(0x85, "旅行规划达人"),
    FOOD_CALORIE_QUERY(0x86, "食物热量查询"),
    RUNNING_METHODS(0x87, "跑步方法"),
    COPYWRITER_GENERATOR(0x88, "文案生成器"),
    PAS_SALES_COPY(0x8B, "PAS销售文案"),
    AD_MADMAN(0x8C, "广告狂人"),
    WEEKLY_REPORT_GENERATOR(0x8D, "周报生成"),
    ASTROLOGER(0x89, "占星师"),
    HOROSCOPE(0x8E, "星座运势"),
    WHAT_TO_EAT_TODAY(0x8F, "今天吃什么"),
    RAPPER(0x90, "说唱歌手"),
    JOKE_TELLER(0x91, "讲笑话"),
    MOCK_MASTER(0x92, "嘲讽大师"),
    ANSWER_BOOK(0x93, "答案之书"),
    DIGITAL_BOMB(0x94, "数字炸弹"),
    COLOR_COORDINATOR(0x95, "色彩搭配师"),
    DREAM_INTERPRETER(0x96, "梦境解析师"),
    HEALTH_EXPERT(0x97, "养生专家"),
    SKINCARE_ENCYCLOPEDIA(0x98, "护肤小百科"),
    LIFE_HACKS(0x99, "生活小妙招"),
    PET_HEALTH_CONSULTANT(0x9A, "宠物健康顾问"),
    TRANSLATOR(0x9B, "翻译通"),
    WEATHER_FORECAST(0x9C, "天气预报"),
    HIGH_EQ_REPLY(0x9D, "高情商回复"),
    MBTI_EXPERT(0x9E, "MBTI性格专家"),

    CAREER_PLANNING(0x9F, "职业规划"),
    DATA_ANALYSIS(0xA0, "数据分析"),
    PPT_MAKER(0xA1, "PPT制作工具"),

    MOVIE_EXPLANATION(0xA2, "电影解说"),
    CREATIVE_GENERATOR(0xA3, "创意生成器"),

    DAILY_QUOTE(0xA4, "每日金句"),
    AI_BOOK_READER(0xA5, "AI讲书"),

    SWOT_EXPERT(0xA6, "SWOT专家"),
    MEMORY_TRAINING(0xA7, "记忆力训练"),
    SLEEP_MANAGER(0xA8, "睡眠管家"),
    PARTY_GAMES(0xA9, "聚会玩什么"),
    GIFT_RECOMMENDATION(0xAA, "礼物推荐"),
    PROGRAMMING_GUIDE(0xAB, "编程指导"),
    FLOWER_LANGUAGE(0xAC, "花语大全"),
    PERSONAL_COLOR_ANALYSIS(0xAD, "个人色彩分析"),

    HANDCRAFT_EXPERT(0xAE, "手工达人"),
    PARENTING_KNOWLEDGE(0xAF, "育儿知识"),

    WORLD_RECORDS(0xB0, "世界之最"),
    BOOK_LIBRARY(0xB1, "书库"),

    CAR_HOME(0xB2, "汽车之家"),
    GEOGRAPHY_KNOWLEDGE(0xB3, "地理知识"),
    SCIENCE_SPACE(0xB4, "科学空间"),
    AI_TEXT_EXPANSION(0xB5, "AI扩文"),

    IQ_TEST(0xB6, "智商测试"),
    DATING_TIPS(0xB7, "恋爱技巧"),

    BRAIN_TEASERS(0xB8, "脑筋急转弯"),
    THINKING_TRAINING(0xB9, "思维训练"),
    CHAT_COMPANION(0xBA, "陪你聊天"),
    PROBABILITY_CALCULATION(0xBB, "概率计算"),
    BMI_CALCULATOR(0x8A, "BMI计算器")


    ;

    private final int code;
    private final String description;

    AIAgentType(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * 根据枚举值获取对应的类型
     *
     * @param value 功能类型值
     * @return 对应的功能类型枚举，如果找不到返回null
     */
    public static AIAgentType fromCode(int value) {
        // Compares against every constant in turn and returns the first whose code equals value;
        // for example 0x8B yields PAS_SALES_COPY, while 0x7F or 0xBC yields null.
        for (AIAgentType type : values()) {
            if (type.code == value) {
                return type;
            }
        }
        // 如果找不到匹配的类型，返回null
        return null;
    }

    /**
     * 根据描述字符串获取对应的功能类型枚举
     *
     * @param description 功能描述字符串
     * @return 对应的功能类型枚举，如果找不到返回null
     */
    public static AIAgentType fromDescription(String description) {
        // Uses exact String.equals, so the text must match character for character; a null
        // argument matches nothing and yields null.
        for (AIAgentType type : values()) {
            if (type.description.equals(description)) {
                return type;
            }
        }
        // 如果找不到匹配的描述，返回null
        return null;
    }

    /**
     * 获取所有功能类型码的数组
     *
     * @return 包含所有功能类型码的int[]数组
     */
    public static int[] getAllCodes() {
        // Index i of the result holds the code of the i-th declared constant, so BMI_CALCULATOR's
        // 0x8A comes last, not between 0x89 and 0x8B.
        int[] codes = new int[values().length];
        AIAgentType[] types = values();
        for (int i = 0; i < types.length; i++) {
            codes[i] = types[i].code;
        }
        return codes;
    }

    /**
     * 获取所有功能类型描述的数组
     *
     * @return 包含所有功能类型描述的String[]数组
     */
    public static String[] getAllDescriptions() {
        // Filled in the same order as getAllCodes, so equal indexes in the two arrays belong to
        // the same constant.
        String[] descriptions = new String[values().length];
        AIAgentType[] types = values();
        for (int i = 0; i < types.length; i++) {
            descriptions[i] = types[i].description;
        }
        return descriptions;
    }

    /**
     * 验证功能类型码是否有效
     *
     * @param code 要验证的功能类型码
     * @return 如果是有效的功能类型码返回true，否则返回false
     */
    public static boolean isValidCode(int code) {
        // True exactly when fromCode finds a constant, for example 0xA0 is valid and 0x00 is not.
        return fromCode(code) != null;
    }

    /**
     * 获取功能类型码
     *
     * @return 功能类型码
     */
    public int getCode() {
        return code;
    }

    /**
     * 获取功能描述
     *
     * @return 功能描述
     */
    public String getDescription() {
        return description;
    }

    /**
     * 获取功能类型的格式化字符串表示
     *
     * @return 格式化的字符串
     */
    public String toFormattedString() {
        // Hex digits come out in lower case with at least two digits, followed by a full-width
        // colon, so PAS_SALES_COPY prints as 0x8b：PAS销售文案.
        return String.format("0x%02x：%s", code, description);
    }

    @Override
    public String toString() {
        return String.format("FunctionType{code=0x%02x, description='%s'}", code, description);
    }
}
