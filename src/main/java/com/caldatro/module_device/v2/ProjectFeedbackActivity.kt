/*
 * Shows a product survey as a scrolling list of questions of four kinds and submits the answers.
 * The view model's feedbackItems flow fills a multi-type adapter, whose getItemType maps each
 * FeedbackAnswer subtype to a view type. One provider per type binds that row and writes the
 * user's input straight back into the answer object. On submit, every item's isAnswered is checked
 * in list order and the list scrolls to the first unanswered one; otherwise a map of device, app
 * and answer data goes to the view model. The image row stores its answer in currentAnswersImage
 * before opening the photo dialog, so a file picked later is appended to that answer.
 */
package com.caldatro.module_device.v2

import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.utils.addVerticalDivider
import app.util2.DeviceDateUtils.getDeviceId
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.lib_common.base.BasePhotoActivity
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.permission.DelegatingClickListener
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.LanguageUtils2
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_device.databinding.ActivityProjectFeedbackBinding
import com.caldatro.module_device.databinding.ItemFeedbackQuestionChoiceBinding
import com.caldatro.module_device.databinding.ItemFeedbackQuestionEditBinding
import com.caldatro.module_device.databinding.ItemFeedbackQuestionImageBinding
import com.caldatro.module_device.databinding.ItemFeedbackQuestionTimeBinding
import com.caldatro.module_device.databinding.ItemFeedbackQuestionTitleBinding
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.BaseRetrofitClient
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.utils.launchAndCollectInViewModel
import app.device.AppRegistry
import app.device.EphemerisManager
import app.storage2.ImageCompressor
import pickerview.PickerView
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.caldatro.module_device.v2.FeedbackAnswer.EssayAnswer
import com.caldatro.module_device.v2.FeedbackAnswer.ImageAnswer
import com.caldatro.module_device.v2.FeedbackAnswer.SingleChoiceAnswer
import com.caldatro.module_device.v2.FeedbackAnswer.TimeAnswer

/**
 * The layout id given to the base class is the view that mBinding binds to.
 */
class ProjectFeedbackActivity : BasePhotoActivity(R.layout.activity_project_feedback) {

	private val mBinding: ActivityProjectFeedbackBinding by viewBinding(ActivityProjectFeedbackBinding::bind)
	private val mViewModel: FeedbackViewModel by viewModels()

	/**
	 * Assigned in init; notifyAnswersItemChanged and scrollToAnswer read it, so they must not run
	 * before init has set it.
	 */
	lateinit var mAdapter: FeedBackMultiAdapter

	/**
	 * Holds the image question whose add button was tapped last. While it is null, a picked file
	 * is dropped, because addFileToAnswer only acts on a non-null value.
	 */
	var currentAnswersImage: ImageAnswer? = null

	override fun getPhotoDir() = "feedback"

	override fun handlePickMediaResult(fileUri: String) {
		// Compression runs on the IO dispatcher. The result then moves back to Main, because
		// addFileToAnswer notifies the RecyclerView adapter, which must happen on the UI thread.
		lifecycleScope.launch(Dispatchers.IO) {
			//压缩图片
			val newPath = ImageCompressor.compress(this@ProjectFeedbackActivity, fileUri)
			withContext(Dispatchers.Main) {
				addFileToAnswer(newPath)
			}
		}

	}

	@Suppress("UNCHECKED_CAST")
	override fun init() {
		mAdapter = FeedBackMultiAdapter()
		// Each provider is typed on one FeedbackAnswer subtype, so it is cast to the adapter's
		// common item type. Its itemViewType must match the number that
		// FeedBackMultiAdapter.getItemType returns for that subtype.
		mAdapter.run {
			// itemType == 1
			addItemProvider(ChoiceQuestionProvider() as BaseItemProvider<FeedbackAnswer>)
			// itemType == 5
			addItemProvider(EditQuestionProvider() as BaseItemProvider<FeedbackAnswer>)
			// itemType == 4
			addItemProvider(ImageQuestionProvider() as BaseItemProvider<FeedbackAnswer>)
			// itemType == 3
			addItemProvider(TimeQuestionProvider() as BaseItemProvider<FeedbackAnswer>)
		}
		mBinding.run {
			titleBar.setTitle(getString(R.string.device_product_research))
			//collect flow
			lifecycleScope.launch {
				// An empty emission is ignored, so the adapter keeps whatever list it showed
				// before.
				mViewModel.feedbackItems.collect {
					if (it.isNotEmpty()) {
						mAdapter.setList(it)
					}
				}
			}
			//collect flow
			lifecycleScope.launch {
				// A success event only shows a toast. An idle event opens the device QA dialog
				// through the view model's static helper; other states are ignored.
				mViewModel.eventFlow.collect {
					when (it) {
						is SubmitQAEventState.SubmitQAEventSuccess -> {
							showToastWithDuration(getString(R.string.success_commit), false)
						}
						is SubmitQAEventState.SubmitQAEventIdle -> {
							FeedbackViewModel.showDeviceQaDialog(this@ProjectFeedbackActivity, null)
						}
						else -> {}
					}
				}
			}
			// 提交问卷调查
			btnSubmit.setOnClickListener {
				// 检查所有必填问题是否已填写
				for (feedback in mViewModel.feedbackItems.value) {
					// Items are checked in list order and the loop stops at the first unanswered
					// one, so only that question is named and scrolled to. This relies on info
					// being non-null.
					if (!feedback.isAnswered) {
						showToastWithDuration(
								getString(R.string.please_input_common, feedback.info!!.question),
								true,
						)
						scrollToAnswer(feedback)
						return@setOnClickListener
					}
				}
				submitFeedback()
			}

			rvFeedback.layoutManager = LinearLayoutManager(this@ProjectFeedbackActivity)
			rvFeedback.adapter = mAdapter
			//加载问卷调查
			val languageKey: String = LanguageUtils2.getSysLanguage()
			val params = hashMapOf(
					"qaKey" to "SURVEY_TEMPLATE",
					"language" to languageKey
			)
			// The params are copied into a HashMap<String, Any> to match getFeedbackInfo's
			// parameter type. The loaded result is passed to onFeedbackInfoLoaded, which is
			// expected to feed feedbackItems.
			mViewModel.launchWithLoading(
					true, false,
					{ mViewModel.getFeedbackInfo(HashMap<String, Any>(params)) },
					{ mViewModel.onFeedbackInfoLoaded(it) },
					null,
			)
		}
	}

	/**
	 * 添加问卷调查 图片路径
	 */
	fun addFileToAnswer(filePath: String) {
		// Both steps use safe calls, so with no current image question nothing is added or
		// refreshed.
		currentAnswersImage?.imagePathList?.add(filePath)
		currentAnswersImage?.let { notifyAnswersItemChanged(it) }
	}

	/**
	 * notify item changed
	 */
	fun notifyAnswersItemChanged(answers: FeedbackAnswer) {
		// Rebinding the whole row lets the provider redraw from the answer object's new state.
		val position = mAdapter.getItemPosition(answers)
		mAdapter.notifyItemChanged(position)
	}

	/**
	 * scroll 到指定的问题
	 */
	private fun scrollToAnswer(answer: FeedbackAnswer) {
		val position = mAdapter.getItemPosition(answer)
		mBinding.rvFeedback.smoothScrollToPosition(position)
	}


	private fun submitFeedback() {
		//上传问卷调查
		lifecycleScope.launch(Dispatchers.IO) {
			// The loading dialog is a UI call, so it switches to Main before the IO work below.
			withContext(Dispatchers.Main) {
				//显示进度条
				showLoadingDialog("", false)
			}
			// The answers are converted from the list's value at tap time, which already holds all
			// edits, because the watchers and listeners write into these objects directly.
			val answers = mViewModel.answerToQaListBean(mViewModel.feedbackItems.value)
			val cloudParams = HashMap<String, Any>()
			cloudParams["qaKey"] = "SURVEY_TEMPLATE"
			cloudParams["lang"] = LanguageUtils2.getSysLanguage()
			//手机型号
			cloudParams["phoneModel"] = DeviceUtils.getModel()
			//手机品牌
			cloudParams["phoneBrand"] = Build.BRAND
			//app版本
			cloudParams["appVersion"] = AppUtils.getAppVersionName()
			//设备类型（watch手表、 ring、scale、 bracle手环
			cloudParams["deviceType"] = "watch"
			// When no network info provider or no EphemerisManager service is available, appId and
			// deviceCode are sent as empty strings rather than left out.
			cloudParams["appId"] = BaseRetrofitClient.iNetworkRequiredInfo?.getAppId() ?: ""
			//手机系统版本
			cloudParams["phoneSystemVersion"] = "SDK" + Build.VERSION.SDK_INT
			//项目编号
			cloudParams["projectNo"] = getFirmwareModel()
			cloudParams["deviceCode"] = (AppRegistry.getServiceByClass(EphemerisManager::class.java))?.getVersion() ?: ""

			//问答列表
			cloudParams["qaList"] = answers
			cloudParams["deviceId"] = getDeviceId()
			cloudParams["deviceModel"] = CommonUtil.getWatchModel()
			// When the commit succeeds, onCommitSuccess runs, which presumably emits the success
			// event collected in init.
			mViewModel.launchAndCollectInViewModel(
					true,
					{ mViewModel.commitInfo(cloudParams) },
					{ onSuccess = { mViewModel.onCommitSuccess() } },
			)
		}
	}

	// 问卷调查单选
	inner class ChoiceQuestionProvider : BaseQuestionProvider<SingleChoiceAnswer>() {

		override val layoutId: Int
			get() = R.layout.item_feedback_question_choice

		override val itemViewType: Int
			get() = 1

		override fun convert(helper: BaseViewHolder, item: SingleChoiceAnswer) {
			// The row layout must be a data binding layout, or bind returns null and the !!
			// throws.
			val binding = DataBindingUtil.bind<ItemFeedbackQuestionChoiceBinding>(helper.itemView)!!
			bindTitle(binding.title, item)
			binding.rvSingleChoice.apply {
				layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
				// A new option adapter is built on every bind from a copy of the options.
				// Selection therefore lives only in the answer's selectKey, not in adapter state.
				adapter = ChoiceSingleAdapter(item, item.info.answerOptions.toMutableList())
				setHasFixedSize(false)
			}
		}

	}

	//时间
	inner class TimeQuestionProvider : BaseQuestionProvider<TimeAnswer>() {

		override val layoutId: Int
			get() = R.layout.item_feedback_question_time

		override val itemViewType: Int
			get() = 3


		var clickListener: PickerView? = null

		/** The screen the picker is shown over. */
		val owner: ProjectFeedbackActivity get() = this@ProjectFeedbackActivity

		override fun convert(helper: BaseViewHolder, item: TimeAnswer) {
			val binding = DataBindingUtil.bind<ItemFeedbackQuestionTimeBinding>(helper.itemView)!!
			bindTitle(binding.title, item)
			val selectDate = item.selectDate
			// The month is shown as year/two-digit month, such as 2023/07. A null selectDate sets
			// null text and clears the field.
			binding.tvTime.text = selectDate?.format(
					DateTimeFormatter.ofPattern("yyyy/MM")
							.withLocale(Locale.getDefault()),
			)
			// 设置点击时间监听器
			// One picker per provider is created on first tap and reused for later taps on any
			// time row.
			helper.itemView.setOnClickListener(DelegatingClickListener(this, helper, item, binding, 1))
		}
	}

	// 问卷调查图片
	inner class ImageQuestionProvider : BaseQuestionProvider<ImageAnswer>() {
		override val layoutId: Int
			get() = R.layout.item_feedback_question_image

		override val itemViewType: Int
			get() = 4

		override fun convert(helper: BaseViewHolder, item: ImageAnswer) {
			val activity = this@ProjectFeedbackActivity
			val binding = DataBindingUtil.bind<ItemFeedbackQuestionImageBinding>(helper.itemView)!!
			val llImages = binding.llImages
			bindTitle(binding.title, item)
			val ivAddImage = binding.ivAddImage
			ivAddImage.setOnClickListener {
				// The answer is recorded before the dialog opens, so that handlePickMediaResult
				// can later attach the picked file to this question.
				currentAnswersImage = item
				showSelectPhotoDialog()
			}
			val imagePathList = item.imagePathList
			// 最多4张图片，隐藏添加图片的按钮
			ivAddImage.visibility = if (imagePathList.size >= 4) View.GONE else View.VISIBLE
			if (imagePathList.isNotEmpty()) {
				//缓存控件Tag
				val mCacheTag = llImages.children.mapNotNull { child ->
					child.getTag(R.id.image_url) as? String
				}.toMutableList()
				val imageUrlList = mutableListOf<String>()
				imagePathList.forEach { path ->
					if (!mCacheTag.contains(path)) {
						imageUrlList.add(path)
					}
				}
				//添加图片到布局中
				imageUrlList.forEach { url ->
					val imageView = ImageView(activity).apply {
						setTag(R.id.image_url, url)
						scaleType = ImageView.ScaleType.FIT_XY
					}
					//设置LayoutParams
					val params = LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.MATCH_PARENT,
					).apply {
						// The 10 dp start margin is converted to pixels for the LayoutParams.
						marginStart = 10.dpIntToPx().toInt()
					}
					llImages.addView(imageView, params)
					//加载图片
					Glide.with(activity).load(url).into(imageView)
				}
			}
		}
	}

	// 问卷调查文本
	class EditQuestionProvider : BaseQuestionProvider<EssayAnswer>() {
		override val layoutId: Int
			get() = R.layout.item_feedback_question_edit
		override val itemViewType: Int
			get() = 5

		override fun convert(helper: BaseViewHolder, item: EssayAnswer) {
			val binding = DataBindingUtil.bind<ItemFeedbackQuestionEditBinding>(helper.itemView)!!
			bindTitle(binding.title, item)
			binding.editInput.let { editText ->
				editText.hint = ""
				//hint
				val firstOption = item.info.answerOptions.firstOrNull()
				firstOption?.answerOption?.let {
					editText.hint = it
				}
				// Only the PURCHASE_TIME_LOST question gets a date/time keyboard; every other
				// question gets plain text.
				if (item.info.questionKey == "PURCHASE_TIME_LOST") {
					editText.inputType = InputType.TYPE_CLASS_DATETIME
				} else {
					editText.inputType = InputType.TYPE_CLASS_TEXT
				}
				(editText.getTag(R.id.editInput) as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
				editText.setText(item.answerContent)

				//添加text watcher监听输入
				val watcher = InputTextWatcher(item)
				// The watcher is kept in the view's tag so that the next bind of this view can
				// find it and remove it.
				editText.setTag(R.id.editInput, watcher)
				editText.addTextChangedListener(watcher)
			}
		}
	}

	//问卷调查文本 输入时的text watcher
	class InputTextWatcher(var answer: EssayAnswer) : TextWatcher {
		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

		}

		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			answer.answerContent = s?.toString() ?: ""
		}

		override fun afterTextChanged(s: Editable?) {

		}

	}

	// 单选子选项输入框的text watcher
	private class ChoiceTextWatcher(
			val itemClickListener: ChoiceSingleTextAdapter,
	) : TextWatcher {
		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

		}

		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			// Writes the typed text into selectStore of the answer shared with the adapter, so it
			// is included when answers are converted at submit.
			itemClickListener.answers.selectStore = s?.toString() ?: ""
		}

		override fun afterTextChanged(s: Editable?) {

		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Clears the shared flag when the screen is destroyed, so the QA dialog is not treated as
		// still shown.
		FeedbackViewModel.isDeviceQaDialogShown = false
	}


	/**
	 * Handles a tap on a whole option row. It records that option's key and rebinds the question
	 * row, which rebuilds every checkbox from selectKey.
	 */
	class ChoiceAnswerClickListener(
			private val single: ChoiceSingleAdapter,
			private val item: FeedbackAnswerOptionBean,
			private val activity: ProjectFeedbackActivity,
	) :
			View.OnClickListener {

		override fun onClick(v: View?) {
			single.answers.selectKey = item.answerKey
			activity.notifyAnswersItemChanged(single.answers)
		}
	}

	class CheckBoxAnswerClickListener(
			private val v: CheckBox,
			private val single: ChoiceSingleAdapter,
			private val item: FeedbackAnswerOptionBean,
			private val activity: ProjectFeedbackActivity,
	) :
			View.OnClickListener {

		override fun onClick(p0: View?) {
			single.answers.selectKey = item.answerKey
			// selectKey was just set to this option's key, so the box ends up checked. The row
			// refresh then unchecks the other options.
			v.isChecked = (item.answerKey == single.answers.selectKey)
			activity.notifyAnswersItemChanged(single.answers)
		}
	}

	/**
	 * Handles a tap on a nested store option. It stores the option's index, then calls back into
	 * the owning adapter so the selection can be redrawn.
	 */
	class ChoiceItemClickListener(
			private val single: ChoiceSingleTextAdapter,
			private val item: Pair<Int, String>,
			private val holder: BaseViewHolder,
	) :
			View.OnClickListener {

		override fun onClick(view: View?) {
			single.answers.selectStoreIndex = item.first
			/*
			 * 刷新
			 */
			single.itemClickListener(single, view, holder.bindingAdapterPosition, holder)
		}
	}

	/**
	 * Base for every question provider. bindTitle is static so that the nested, non-inner
	 * providers can use it as well.
	 */
	abstract class BaseQuestionProvider<T> : BaseItemProvider<T>() {
		companion object {
			@JvmStatic
			fun bindTitle(
					itemBinding: ItemFeedbackQuestionTitleBinding,
					item: FeedbackAnswer,
			) {
				val tvOptional: TextView = itemBinding.tvOptional
				val tvReddot: TextView = itemBinding.tvReddot
				// The title is the sort number, a dot and the question; for example, sort 3 with
				// "Color?" shows "3.Color?".
				itemBinding.tvTitle.text = item.info!!.sort.toString() + "." + item.info!!.question
				// Questions listed in toastQuestionKeys show the red dot and hide the optional
				// label; all others do the opposite.
				if (FeedbackAnswer.toastQuestionKeys.contains(item.info!!.questionKey)) {
					tvReddot.show()
					tvOptional.hide()
				} else {
					tvReddot.hide()
					tvOptional.show()
				}
			}
		}
	}


	/**
	 * 选择题
	 */
	class ChoiceSingleTextAdapter(
			val answers: SingleChoiceAnswer, val optionCount: Int,
			val itemClickListener: (
					adapter: ChoiceSingleTextAdapter, view: View?, position: Int, holder: BaseViewHolder,
			) -> Unit,

			list: MutableList<Pair<Int, String>>?,
	) : BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(
			R.layout.item_feedback_question_choice_single_text,
			list,
	) {
		/**
		 * Each item is an (index, text) pair; the index is compared with selectStoreIndex to mark
		 * the chosen store.
		 */
		override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
			holder.setText(R.id.tvContent, item.second)
			//选择框
			val radioButton = holder.getView<View>(R.id.ivSelected)
			// Only the row whose index equals selectStoreIndex shows its selected indicator.
			radioButton.visibility = if (answers.selectStoreIndex != item.first) View.GONE else View.VISIBLE
			//最后一项选中时显示inputText
			if (item.first == optionCount - 1) {
				if (answers.selectStoreIndex == item.first) {
					val view = holder.getView<EditText>(R.id.editInput)
					view.show()
					//添加textWatcher
					view.addTextChangedListener(ChoiceTextWatcher(this))
				} else {
					holder.getView<View>(R.id.editInput).hide()
				}
			} else {
				holder.getView<View>(R.id.editInput).hide()
			}
			holder.itemView.setOnClickListener(
					ChoiceItemClickListener(this, item, holder),
			)
		}
	}

	/**
	 * 选择题
	 */
	inner class ChoiceSingleAdapter(
			val answers: SingleChoiceAnswer, list: MutableList<FeedbackAnswerOptionBean>?,
	) : BaseQuickAdapter<FeedbackAnswerOptionBean, BaseViewHolder>(
			R.layout.item_feedback_question_choice_single,
			list,
	) {
		/**
		 * Binds one option of a single-choice question; both the row and its checkbox select the
		 * option.
		 */
		override fun convert(holder: BaseViewHolder, item: FeedbackAnswerOptionBean) {
			holder.setText(R.id.tvContent, item.answerOption)
			//选择框
			val checkBox = holder.getView<CheckBox>(R.id.cbStatus)
			checkBox.isChecked = item.answerKey == answers.selectKey
			//添加 item监听，cb监听
			val activity = this@ProjectFeedbackActivity
			holder.itemView.setOnClickListener(
					ChoiceAnswerClickListener(this, item, activity),
			)
			checkBox.setOnClickListener(
					CheckBoxAnswerClickListener(checkBox, this, item, activity),
			)
			// Only the selected option with a non-empty storeList shows the nested list. Its size
			// is stored in storeListSize, and the early return skips the hide step at the end.
			if (item.answerKey == answers.selectKey) {
				if (!item.storeList.isNullOrEmpty()) {
					answers.storeListSize = item.storeList.size
					val view = holder.getView<RecyclerView>(R.id.rvSingleChoiceText)
					view.visibility = View.VISIBLE
					view.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
					// The callback posts notifyDataSetChanged on this option adapter to run after
					// the current click. That rebind rebuilds the nested adapter, which redraws
					// with the new selectStoreIndex.
					view.adapter = ChoiceSingleTextAdapter(
							answers, item.storeList.size,
							itemClickListener = { _, _, _, _ ->
								view.post { notifyDataSetChanged() }
							},
							item.storeList.mapIndexed { index: Int, s: String ->
								Pair(index, s)
							}.toMutableList(),
					)
					//添加分割线
					view.addVerticalDivider(2, ContextCompat.getColor(view.context, R.color.backgroundDivider))
					view.setHasFixedSize(false)
					return
				}
			}
			//未选中或没有其他选项则隐藏
			holder.getView<View>(R.id.rvSingleChoiceText).hide()

		}
	}

	// 定义 FeedBackMultiAdapter 类
	inner class FeedBackMultiAdapter(data: MutableList<FeedbackAnswer>? = null) :
			BaseProviderMultiAdapter<FeedbackAnswer>(data) {
		/**
		 * The when has no else branch, so it compiles only because these four cases cover every
		 * FeedbackAnswer subtype. Each number must equal the itemViewType of the matching
		 * provider.
		 */
		override fun getItemType(data: List<FeedbackAnswer>, position: Int): Int {
			return when (data[position]) {
				is EssayAnswer -> 5
				is ImageAnswer -> 4
				is SingleChoiceAnswer -> 1
				is TimeAnswer -> 3
			}
		}
	}

}
