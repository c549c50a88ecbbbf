/*
 * Drives a device feedback survey: onFeedbackInfoLoaded turns a survey response into answer items
 * kept in feedbackItems, and answerToQaListBean turns the filled-in answers into
 * question-and-answer beans. Image answers are uploaded one at a time through uploadImageFile, and
 * only the returned URLs are packed. getFeedbackInfo and commitInfo hand their maps straight to
 * FeedbackRepository. Outcomes reach the screen as SubmitQAEventState values sent through
 * eventChannel and read from eventFlow. The companion shows the survey invitation dialog at most
 * once per process.
 */
package com.caldatro.module_device.v2

import android.app.Application
import android.content.Context
import android.os.Parcelable
import android.view.View

import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.lib_common.net.CommonRepository
import com.caldatro.module_device.repository.FeedbackRepository
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.protocol.util.ProtocolLog
import logging.logd

import java.io.File
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FeedbackViewModel(application: Application) : BaseViewModel(application) {
    protected val feedbackRepository by lazy { FeedbackRepository() }
    protected val commonRepository by lazy { CommonRepository() }
    /**
     * Starts empty and is replaced as a whole by onFeedbackInfoLoaded, in question sort order.
     */
    val feedbackItems = MutableStateFlow<List<FeedbackAnswer>>(mutableListOf())
    /**
     * With the default rendezvous capacity, trySend only delivers while a collector of eventFlow
     * is waiting; otherwise the event is dropped and not retried.
     */
    internal val eventChannel = Channel<SubmitQAEventState>()
    /**
     * receiveAsFlow hands each event to one collector only, even when several collect.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * 将用户输入的答案序列化 进行打包到 requestbody
     */
    suspend fun answerToQaListBean(feedbackList: List<FeedbackAnswer>): List<QaListBean> {
        val qaLists = mutableListOf<QaListBean>()
        feedbackList.forEach { feedback ->
            val qaAnswers = mutableListOf<Parcelable>()
            when (feedback) {
                is FeedbackAnswer.TimeAnswer -> {
                    // A time answer must have a date picked; a null date throws here.
                    val time = feedback.selectDate!!
                    // Keeps only the year and the month, four digits then two, so month 3 ends in
                    // /03.
                    val timeString = time.format(
                        DateTimeFormatter.ofPattern("yyyy/MM").withLocale(
                            Locale.getDefault()
                        )
                    )
                    // The first option's key is used, falling back to the question key when there
                    // are no options.
                    qaAnswers.add(
                        QaAnswersText(
                            timeString,
                            feedback.info!!.answerOptions.firstOrNull()?.answerKey
                                ?: feedback.info.questionKey,
                            "ESSAY"
                        )
                    )
                }

                is FeedbackAnswer.SingleChoiceAnswer -> {
                    // Free text entered for the choice wins over the chosen key.
                    var select = feedback.selectContext ?: feedback.selectKey
                    // For OTHER_STORE with a store index of zero or more, the last index takes
                    // selectStore and any other index takes selectStoreDefault; with storeListSize
                    // 4, index 3 gives selectStore and index 1 gives selectStoreDefault.
                    if (feedback.selectKey == "OTHER_STORE" && (feedback.selectStoreIndex ?: -1) > -1) {
                        select = when (feedback.selectStoreIndex) {
                            feedback.storeListSize - 1 -> {
                                "${feedback.selectStore}"
                            }

                            else -> {
                                "${feedback.selectStoreDefault}"
                            }
                        }
                    }
                    qaAnswers.add(
                        QaAnswersText(
                            select, feedback.selectKey, "ESSAY"
                        )
                    )
                }

                is FeedbackAnswer.EssayAnswer ->
                    qaAnswers.add(
                        QaAnswersText(
                            feedback.answerContent,
                            feedback.info.answerOptions.firstOrNull()?.answerKey
                                ?: feedback.info.questionKey,
                            "ESSAY"
                        ))

                is FeedbackAnswer.ImageAnswer -> {
                    val imageList: MutableList<String> = mutableListOf()
                    // Uploads run one after another; a failed upload gives null and is skipped, so
                    // the URL list can be shorter than the path list, or even empty.
                    feedback.imagePathList.forEach {
                        //上传文件
                        val url = uploadImageFile(it)
                        logd("上传图片 $it 返回 url $url", 4)
                        url?.let { it1 -> imageList.add(it1) }
                    }
                    qaAnswers.add(
                        QaAnswersFile(
                            imageList,
                            feedback.info.answerOptions.firstOrNull()?.answerKey
                                ?: feedback.info.questionKey,
                            "IMAGE"
                        )
                    )
                }
            }
            qaLists.add(QaListBean(feedback.info!!.questionKey, qaAnswers))
        }
        return qaLists
    }


    /**
     * The flag lives in the companion, so it resets only when the process restarts, and nothing
     * here persists it.
     */
    companion object {

        /**
         * 记录设备问卷调查邀请卡弹窗是否已经展示，在应用内仅弹窗一次
         */
        var isDeviceQaDialogShown = false

        /**
         *  设备问卷调查邀请卡-
         */
        fun showDeviceQaDialog(context: Context, listener: View.OnClickListener?) {
            if (isDeviceQaDialogShown) {
                return
            }
            ProtocolLog.logBle(4, "Dialog", "showDeviceQa")

            val questionnaireTitle = context.getString(
                R.string.invite_product_research
            )
            val questionnaireDesc = context.getString(
                R.string.invite_product_research_desc
            )
            val buttonText = context.getString(R.string.invite_product_research_go)

            CommonDialog(
                context,
                questionnaireTitle,
                questionnaireDesc,
                buttonText,
                positiveListener = listener,
                isCancelableOnTouchOutside = false,
                isCancelableOnBackPressed = false,
            ).show()

            // Set only after show(), so every later call returns early at the check above.
            isDeviceQaDialogShown = true
        }
    }

    suspend fun uploadImageFile(url: String): String? {
        val file = File(url)
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // Any exception from the upload, or a response without data, yields null, so one failed
        // image does not stop the whole submission.
        return try {
            commonRepository.uploadImageFile(part).data?.fileUrl
        } catch (e: Exception) {
            null
        }
    }

    suspend fun commitInfo(map: HashMap<String, Any>) = feedbackRepository.submitQA(map)

    /**
     * The survey's questions become answers in their sort order: essay and image questions by
     * their option type, every other one a single choice. No question reports that there is no
     * survey for this device.
     */
    fun onFeedbackInfoLoaded(response: ApiLsResponse<List<FeedbackInfoBean>>) {
        // Null data counts as no questions; the rest are ordered by sort.
        val questions = response.data.orEmpty().sortedBy { it.sort }
        if (questions.isEmpty()) {
            // The idle event tells the screen that no survey exists, and feedbackItems keeps its
            // previous value.
            eventChannel.trySend(SubmitQAEventState.SubmitQAEventIdle)
            return
        }
        feedbackItems.value = questions.map {
            // The first option's type decides the item; a question with no options becomes a
            // single choice.
            when (it.answerOptions.firstOrNull()?.type) {
                "ESSAY" -> FeedbackAnswer.EssayAnswer(it)
                "IMAGE" -> FeedbackAnswer.ImageAnswer(it, arrayListOf())
                else -> FeedbackAnswer.SingleChoiceAnswer(it)
            }
        }
    }

    /** A stored survey is not offered again. */
    fun onCommitSuccess() {
        eventChannel.trySend(SubmitQAEventState.SubmitQAEventSuccess)
        CommonUtils.mmkv.encode("SURVEY_TEMPLATE", true)
    }

    suspend fun getFeedbackInfo(bodyMap: HashMap<String, Any>) =
        feedbackRepository.getFeedbackList(bodyMap)
}
