/*
 * Keeps one shared instance that caches six AgentApi controllers, one per purpose, and rebuilds
 * each only when its key changes or has been cleared. The agent, chat, image and speech getters
 * turn outputLanguage into a language tag through AdFlashLanguageUtils and key on it, plus a code
 * or type. The translate and text-to-audio getters key only on the string passed in. On a key miss
 * a getter destroys the old controller, records the new key and creates a new one with
 * AgentFactory; if creation throws, it clears the key, passes the exception to
 * handleAgentException and returns null.
 */
package com.yc.nadalsdk.ble.open;

import android.content.Context;
import android.text.TextUtils;

import com.peldenix.oa.core.agent.AgentApi;
import com.peldenix.oa.core.agent.AgentFactory;
import com.peldenix.oa.core.agent.data.AgentConfig;
import com.google.gson.Gson;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.SPUtil;

public class AdControllerUtils {

    /**
     * Null until the first getInstance call creates it.
     */
    public static AdControllerUtils instance;

    public AgentApi imageController;
    public AgentApi speechTextController;
    public AgentApi chatController; //后台的聊天机器人(sttjkjarvisFdDEfjQfTs或者sttaskBQzWnbHQne,根据ai 提供商判定)
    public AgentApi translateController;//翻译
    public AgentApi text2AudioController;//文字转音频
    public AgentApi agentController;

    public Context context;

    /**
     * The constructor loads this once from AiApiUtils, and each language-keyed getter reads it on
     * every call, so changing it later makes the next getter call see a different tag and rebuild.
     */
    public int outputLanguage = 1;//输出语言类型,默认是中文

    /**
     * The last* fields hold the key each controller was built with; a null language or code makes
     * the next getter call miss the cache and rebuild.
     */
    public String lastImageCode;
    public String lastImageLanguage;
    public String lastAgentCode;
    public String lastAgentLanguage;
    public String defaultSpeechCode = "sttQWRrjrWeXL";
    public String lastSpeechLanguage;
    /**
     * Starts at 0, and only 1 selects speechTypeCode.
     */
    public int speechTextType;
    //type 为 1 时使用的code
    public String speechTypeCode = "sttwhatqZFU3boGqN";
    public String chatCode = "sttjkjarvisFdDEfjQfTs";
    public String chatLanguage;
    //翻译 stt
    public String translateCode = "stttranKWmZdsTXNP";
    public String lastTranslateCode;
    //文字转语音
    public String text2AudioCode = "ttsJQwllXIHpD";
    public String lastText2AudioCode;

    /**
     * The Context given here is passed to every AgentFactory.create call.
     */
    public AdControllerUtils(Context context) {
        this.context = context;
        outputLanguage = AiApiUtils.getInstance().getOutputLanguage();
    }

    /**
     * Only the first caller's Context is kept; a Context passed on any later call is ignored.
     */
    public static AdControllerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AdControllerUtils(context);
        }
        return instance;
    }

    /**
     * Destroy comes before the reload because getChatController keys only on language, so a new
     * chatCode takes effect only once chatLanguage has been cleared.
     */
    public void clearAndResetCode() {
        destroyControllers();
        refreshCodes();
    }

    /**
     * 销毁所有controller，并清空记录的语言和code
     */
    public final void destroyControllers() {
        // Only the language is cleared for the image and agent caches, not their codes; their
        // getters need both language and code to match, so a null language alone forces a rebuild.
        lastSpeechLanguage = null;
        if (speechTextController != null) {
            speechTextController.destroy();
            speechTextController = null;
        }
        chatLanguage = null;
        if (chatController != null) {
            chatController.destroy();
            chatController = null;
        }
        lastTranslateCode = null;
        if (translateController != null) {
            translateController.destroy();
            translateController = null;
        }
        lastText2AudioCode = null;
        if (text2AudioController != null) {
            text2AudioController.destroy();
            text2AudioController = null;
        }
        lastImageLanguage = null;
        if (imageController != null) {
            imageController.destroy();
            imageController = null;
        }
        lastAgentLanguage = null;
        if (agentController != null) {
            agentController.destroy();
            agentController = null;
        }
    }

    /**
     * 语言和code都没有变化时复用上一次的controller
     */
    public AgentApi getAgentController(String code) {
        // A cache hit needs both the current tag and the code to match. For example,
        // outputLanguage 1 gives "zh-CN", so a repeat call with the same code reuses the
        // controller, while a different code destroys and recreates it. code must be non-null for
        // the equals check.
        String language = AdFlashLanguageUtils.getLanguageForAdFlash(outputLanguage);
        LogUtils.i("AdControllerUtils", "getAgentController code = " + code + ",last agentCode = " + lastAgentCode + ",agentController = " + agentController);
        if (language.equals(lastAgentLanguage) && code.equals(lastAgentCode)) {
            return agentController;
        }

        if (agentController != null) {
            agentController.destroy();
            agentController = null;
        }

        // The key is stored before create. If create throws, the language is cleared so the next
        // call with the same key tries to create the controller again.
        lastAgentLanguage = language;
        lastAgentCode = code;
        AgentConfig config = new AgentConfig(code, language);
        try {
            agentController = AgentFactory.INSTANCE.create(context, config);
        } catch (Exception e) {
            LogUtils.e("创建 agentController 异常 " + new Gson().toJson(e));
            lastAgentLanguage = null;
            handleAgentException(e);
        }
        return agentController;
    }

    /**
     * 仅判断语言种类，chatCode固定
     */
    public AgentApi getChatController() {
        // chatCode is read only at creation, so changing it while chatLanguage still matches keeps
        // the old controller.
        String language = AdFlashLanguageUtils.getLanguageForAdFlash(outputLanguage);
        if (language.equals(chatLanguage)) {
            return chatController;
        }

        if (chatController != null) {
            chatController.destroy();
            chatController = null;
        }

        LogUtils.i("AdControllerUtils", "initChatController");
        chatLanguage = language;
        AgentConfig config = new AgentConfig(chatCode, language);
        try {
            chatController = AgentFactory.INSTANCE.create(context, config);
        } catch (Exception e) {
            LogUtils.e("创建 chatController 异常 " + new Gson().toJson(e));
            chatLanguage = null;
            handleAgentException(e);
        }
        return chatController;
    }

    /**
     * 使用当前AI表盘风格作为code获取controller
     */
    public AgentApi getImageController() {
        String language = AdFlashLanguageUtils.getLanguageForAdFlash(outputLanguage);
        // The style is reread from SPUtil on every call, so a changed style rebuilds on the next
        // call; it must be non-null for the equals check.
        String code = SPUtil.getInstance().getCurrentAIWatchStyle();
        LogUtils.i("AdControllerUtils", "initImageController code = " + code + ",last imageCode = " + lastImageCode + ",imageController = " + imageController);
        if (language.equals(lastImageLanguage) && code.equals(lastImageCode)) {
            return imageController;
        }

        if (imageController != null) {
            imageController.destroy();
            imageController = null;
        }

        lastImageLanguage = language;
        lastImageCode = code;
        AgentConfig config = new AgentConfig(code, language);
        try {
            imageController = AgentFactory.INSTANCE.create(context, config);
        } catch (Exception e) {
            LogUtils.e("创建 imageController 异常 " + new Gson().toJson(e));
            lastImageLanguage = null;
            handleAgentException(e);
        }
        return imageController;
    }

    public AgentApi getSpeechTextController(int type) {
        String language = AdFlashLanguageUtils.getLanguageForAdFlash(outputLanguage);
        // Keyed on language plus type; the first call always builds because lastSpeechLanguage
        // starts null.
        if (language.equals(lastSpeechLanguage) && type == speechTextType) {
            return speechTextController;
        }

        //如果语言不一样，那上一次的语言的controller要重置
        if (speechTextController != null) {
            speechTextController.destroy();
            speechTextController = null;
        }

        lastSpeechLanguage = language;
        speechTextType = type;
        //如果controller不存在 或者语言发生变化，那么进行重新生成
        String speechTextCode = defaultSpeechCode;
        // Type 1 builds with speechTypeCode, and 0 or any other value uses defaultSpeechCode;
        // switching between them destroys the previous controller.
        if (type == 1) {
            speechTextCode = speechTypeCode;
        }
        LogUtils.i("AdControllerUtils", "initSpeechTextController code=" + speechTextCode);
        AgentConfig config = new AgentConfig(speechTextCode, language);
        try {
            speechTextController = AgentFactory.INSTANCE.create(context, config);
        } catch (Exception e) {
            LogUtils.e("创建 speechTextController 异常 " + new Gson().toJson(e));
            lastSpeechLanguage = null;
            handleAgentException(e);
        }
        return speechTextController;
    }

    public AgentApi getTranslateController(String code) {
        // The passed code alone is the key, and it is handed to AgentConfig as the language
        // argument alongside the fixed translateCode. An empty or null code never hits the cache,
        // so each such call recreates the controller.
        if (!TextUtils.isEmpty(code) && code.equals(lastTranslateCode)) {
            return translateController;
        }

        if (translateController != null) {
            translateController.destroy();
            translateController = null;
        }
        LogUtils.i("AdControllerUtils", "initTranslateController");
        lastTranslateCode = code;
        AgentConfig config = new AgentConfig(translateCode, code);
        try {
            translateController = AgentFactory.INSTANCE.create(context, config);
        } catch (Exception e) {
            LogUtils.e("创建 translateController 异常 " + new Gson().toJson(e));
            lastTranslateCode = null;
            handleAgentException(e);
        }
        return translateController;
    }

    public AgentApi getText2AudioController(String audioCode) {
        // Same scheme as the translate cache: audioCode is both the key and the AgentConfig
        // language argument, and an empty or null value rebuilds on every call.
        if (!TextUtils.isEmpty(audioCode) && audioCode.equals(lastText2AudioCode)) {
            return text2AudioController;
        }

        if (text2AudioController != null) {
            text2AudioController.destroy();
            text2AudioController = null;
        }

        LogUtils.i("AdControllerUtils", "initText2AudioController");
        lastText2AudioCode = audioCode;
        AgentConfig config = new AgentConfig(text2AudioCode, audioCode);
        try {
            text2AudioController = AgentFactory.INSTANCE.create(context, config);
        } catch (Exception e) {
            LogUtils.e("创建 text2AudioController 异常 " + new Gson().toJson(e));
            lastText2AudioCode = null;
            handleAgentException(e);
        }
        return text2AudioController;
    }

    public final void handleAgentException(Exception e) {
        // Only this exact message triggers reInitApi. Other exceptions are just logged. Either way
        // the current call returns null, and the getter clears its key so a retry rebuilds.
        if ("No initialized".equals(e.getMessage())) {//api还没有初始化,那么需要重新获取
            LogUtils.d("handlerException 执行 initApi");
            AiApiUtils.getInstance().reInitApi();
        }
    }

    public final void refreshCodes() {
        // providerType 2 selects one chat code and any other value selects the other; the
        // remaining codes go back to their initial values, and controllers already built keep the
        // old codes until destroyed.
        int providerType = AiApiUtils.getInstance().getAIProviderTypeClass();
        defaultSpeechCode = "sttQWRrjrWeXL";
        speechTypeCode = "sttwhatqZFU3boGqN";
        if (providerType == 2) {
            chatCode = "sttjkjarvisFdDEfjQfTs";
        } else {
            chatCode = "sttaskBQzWnbHQne";
        }
        translateCode = "stttranKWmZdsTXNP";
        text2AudioCode = "ttsJQwllXIHpD";
    }
}
