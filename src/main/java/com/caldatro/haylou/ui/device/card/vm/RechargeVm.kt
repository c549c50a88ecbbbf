/*
 * Runs the traffic-card top-up screen: it loads the fee options for the card passed in the intent,
 * shows them as tags, works out the amount to pay, then places an order, pays through Alipay when
 * the order carries signed data, and feeds server command sets to the NFC helper. `init` reads the
 * card and the title, and `loadData` creates the `cardRepository` field, so `loadData` has to run
 * before `showPayDialog`, `getOperationNextCommandJson` or `onRechargeSuccess`. `showPayDialog`
 * starts the first command set. `getOperationNextCommandJson` handles each following step until
 * the server answers `EOF`, then asks for the balance and card number. `onRechargeSuccess` takes
 * the card read back after the top-up and opens the success screen. Selection, fees, the card and
 * the success flag live in fields that these steps share.
 */
package com.caldatro.haylou.ui.device.card.vm

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import java.math.BigDecimal

import app.net.model.HttpCallback

import com.caldatro.haylou.base.BasePresenter
import com.caldatro.haylou.databinding.ActivityRechargeBinding
import com.caldatro.haylou.ui.device.card.activity.PhoneVerificationActivity
import com.caldatro.haylou.ui.device.card.activity.RechargeActivity
import com.caldatro.haylou.ui.device.card.activity.RechargeSuccessActivity
import com.caldatro.haylou.ui.device.card.bean.CardNo
import com.caldatro.haylou.ui.device.card.bean.CardOrderInfoJson
import com.caldatro.haylou.ui.device.card.bean.CardRechargeJson
import com.caldatro.haylou.ui.device.card.bean.OperationCommandJson
import com.caldatro.haylou.ui.device.card.bean.OperationNextCommandJson
import com.caldatro.haylou.ui.device.card.bean.TrafficCard
import com.caldatro.haylou.ui.device.card.data.CardRepository
import com.caldatro.haylou.utils.StyledTextBuilder
import com.caldatro.haylou.utils.MenstrualHandler
import com.caldatro.haylou.view.FlowTagLayout
import com.caldatro.haylou.view.dialog.AliPayDialog
import com.caldatro.haylou.view.dialog.LogoLoadingDialog
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.hayloufun.R

class RechargeVm(activity: RechargeActivity) : BasePresenter<RechargeActivity>(activity) {

    private val binding: ActivityRechargeBinding = activity.mBinding
    /**
     * Top-up amounts in fen, as strings from the server; null until `getCardInfo` succeeds, and it
     * must be non-null and non-empty wherever it is indexed with `!!`.
     */
    private var dataList: List<String>? = null
    /**
     * Position of the selected tag in `dataList`; it starts at 0, so the first amount is the
     * default on first load.
     */
    private var index = 0
    private var card: TrafficCard.Card? = null
    private lateinit var cardRepository: CardRepository
    var normal_card_fee = 0
    /**
     * Stays 0 unless the promotion flag is set, when it becomes `promotion_card_fee -
     * normal_card_fee`. For example, 2000 and 1000 give -1000, so the card-fee part of `payMoney`
     * becomes 1000.
     */
    var discount = 0
    /**
     * Total to pay in fen: card fee plus discount plus the chosen top-up. It is sent with the
     * order and passed to the success screen.
     */
    var payMoney = 0
    /**
     * Only ever set to true, when the server returns a non-EOF next step; `onRechargeSuccess`
     * opens the success screen only once it is true.
     */
    private var isRechargeSuccess = false
    private var logoLoadingDialog: LogoLoadingDialog? = null
    lateinit var mPayDialog: AliPayDialog
    private val title: String
    /**
     * May be null; it is passed as-is to the order and command-start requests.
     */
    private val phone: String? = activity.intent.getStringExtra("phone")

    /**
     * 展示充值中的加载loading
     */
    private fun showLoading() {
        // Each call builds a new dialog and replaces the reference, so later `dismiss` calls reach
        // only the most recent one.
        logoLoadingDialog = LogoLoadingDialog().apply {
            message = this@RechargeVm.mActivity.getStr(R.string.recharging)
            tvMsg?.text = message
            margin = 12
            showBottom = true
            show(mActivity.supportFragmentManager)
        }
    }

    /**
     * Sends a next-step request for the running top-up, and a null argument does nothing. An `EOF`
     * reply stops the NFC exchange and queries the card; any other reply forwards the new command
     * set. A failure or an error calls `rechargeFail`. It needs `card` to be non-null and
     * `cardRepository` to be set by `loadData`.
     */
    fun getOperationNextCommandJson(json: OperationNextCommandJson?) {
        json ?: return
        // A new repository instance sends this request, while the balance and number queries below
        // go through the `cardRepository` field.
        CardRepository().getOperationCommandNext(
            mActivity,
            json,
            object : HttpCallback<OperationCommandJson>() {
                override fun onFailed(error: OperationCommandJson?) {
                    super.onFailed(error)
                    rechargeFail()
                }

                override fun onNext(json: OperationCommandJson?) {
                    // When the reply carries no data, neither branch runs and the loading dialog
                    // stays open.
                    json?.data?.let {
                        LogUtil.log("wl", "服务器返回下一步指令集：$it")
                        // EOF 表示指令已全部下发完毕
                        if (it.next_step == "EOF") {
                            // The array is spread as varargs: no command, the shared operation
                            // code, and 255.
                            mActivity.controlHelper.setNfcCmds(
                                mActivity,
                                *arrayOf(null, CardRepository.nfcOperationCode, 255)
                            )
                            cardRepository.queryCardBalance(
                                mActivity, card!!.aid
                            )
                            // For this one aid the card number is not queried here;
                            // `onRechargeSuccess` fetches it from the server with `getCardNo`
                            // instead.
                            if ("A00000063201010510009156000014A1" != card!!.aid) {
                                cardRepository.queryCardNumber(mActivity, card!!.aid)
                            }
                        } else {
                            // Intermediate command sets are forwarded with 0, while the first set
                            // from `showPayDialog` uses 1.
                            mActivity.controlHelper.setNfcCmds(
                                mActivity,
                                *arrayOf(it, CardRepository.nfcOperationCode, 0)
                            )
                            isRechargeSuccess = true
                        }
                    }
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    rechargeFail()

                }

            })
    }

    /**
     * Sets the screen title, creates the shared repository and requests card info for the card's
     * `appCode` with 2. A failure or an error sends the user to `PhoneVerificationActivity` with
     * 0. The tag click listener is registered at once, without waiting for the reply.
     */
    fun loadData(){
        mActivity.setTitle(title)
        cardRepository = CardRepository()
        cardRepository.getCardInfo(
            mActivity,
            card!!.appCode,2,
            object :
                HttpCallback<CardRechargeJson>() {
                override fun onFailed(error: CardRechargeJson?) {
                    super.onFailed(error)
                    PhoneVerificationActivity.startBy(mActivity, card!!, 0)
                }
                override fun onNext(json: CardRechargeJson) {
                    json.data?.let {
                        normal_card_fee = it.normal_card_fee
                        // A promotion flag of "0" picks the normal list. Any other value picks the
                        // promotion list when it is non-empty, falls back to the normal list, and
                        // also sets the discount.
                        if (it.promotion_flag == "0") {
                            this@RechargeVm.dataList = json.data.normal_topup_fee
                        } else {
                            if (json.data.promotion_topup_fee != null && json.data.promotion_topup_fee.size > 0) {
                                this@RechargeVm.dataList = json.data.promotion_topup_fee
                            }else{
                                this@RechargeVm.dataList = json.data.normal_topup_fee
                            }
                            discount = it.promotion_card_fee- it.normal_card_fee
                        }
                        // Uses the current `index`, which is 0 on first load. For example, a card
                        // fee of 2000, a discount of -1000 and a first entry of "5000" give 6000,
                        // shown as 60.
                        payMoney = normal_card_fee + discount + dataList!![index].toInt()
                        // 金额以分为单位，展示时换算为元
                        val builder = StyledTextBuilder(mActivity.getStr(R.string.payment_amount))
                        // The label, ": ", the coloured amount at 1.5 size, a space and the unit
                        // at 0.9 size are appended in that order to form the amount line.
                        builder.appendText()
                        builder.text = ": "
                        builder.appendText()
                        // The fen are kept, so 6050 shows as 60.5.
                        builder.text = BigDecimal.valueOf(payMoney.toLong(), 2).stripTrailingZeros().toPlainString()
                        builder.color = mActivity.resources.getColor(R.color.color_558aff)
                        builder.relativeSize = 1.5f
                        builder.appendText()
                        builder.text = " "
                        builder.appendText()
                        builder.text = mActivity.getStr(R.string.money_unit)
                        builder.relativeSize = 0.9f
                        builder.appendText()
                        binding.tvMoney.text = builder.builder
                    }
                    // These run even when `json.data` is null, in which case the tags come from
                    // whatever `dataList` already holds.
                    binding.flowTagLayout.selectStyle = 2
                    binding.flowTagLayout.setTags(this@RechargeVm.dataList)
                }
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    PhoneVerificationActivity.startBy(mActivity,card!!,0)
                }
            })
        // On a tap, `index` is set to the first entry equal to the tapped string, so duplicate
        // amounts resolve to the earliest one. `payMoney` is then recomputed from the tapped
        // string itself.
        binding.flowTagLayout.setTagClickListener(object : FlowTagLayout.OnTagClickListener{
            override fun tagClick(item: String?) {
                item?.let {
                    for (i in dataList!!.indices){
                        if (item == dataList!![i]){
                            index = i
                            break
                        }
                    }
                    // For example, tapping "10000" with a card fee of 2000 and a discount of -1000
                    // gives 11000, shown as 110.
                    payMoney = normal_card_fee + discount + it.toInt()
                    val builder = StyledTextBuilder(mActivity.getStr(R.string.payment_amount))
                    builder.appendText()
                    builder.text = ": "
                    builder.appendText()
                    builder.text = BigDecimal.valueOf(payMoney.toLong(), 2).stripTrailingZeros().toPlainString()
                    builder.color = mActivity.resources.getColor(R.color.color_558aff)
                    builder.relativeSize = 1.5f
                    builder.appendText()
                    builder.text = " "
                    builder.appendText()
                    builder.text = mActivity.getStr(R.string.money_unit)
                    builder.relativeSize = 0.9f
                    builder.appendText()
                    binding.tvMoney.text = builder.builder
                }
            }

        })
    }

    /**
     * Runs after the property initializers declared above it, so `mActivity` and the intent are
     * available. The title falls back to the generic traffic-card string when there is no card or
     * its city name is empty.
     */
    init {
        card = activity.intent.getSerializableExtra("card") as TrafficCard.Card?
        title =
            if (card == null || TextUtils.isEmpty(card!!.cityName)) {
                mActivity.getStr(R.string.traffic_card)
            } else {
                card!!.cityName!!
            }
    }

    /**
     * Takes the card read back after the top-up. A positive balance is copied onto the stored
     * card, and for the fixed aid the number is fetched from the server before the success screen
     * opens. Separately, if the given card already has a number and the success flag is set, the
     * success screen opens directly. The two checks are independent of each other.
     */
    fun onRechargeSuccess(card: TrafficCard.Card) {
        val balance = card.balance

        if (balance > 0) {
            // A zero or negative balance leaves the stored balance unchanged.
            this.card!!.balance = balance
            // 该卡的卡号需从服务器查询
            if ("A00000063201010510009156000014A1" == this.card!!.aid) {
                cardRepository.getCardNo(mActivity, this.card!!.appCode, object : HttpCallback<CardNo>(){
                    override fun onNext(json: CardNo?) {
                        // If the reply has no number or the flag is still false, nothing happens
                        // and the loading dialog stays open.
                        if (json != null && !TextUtils.isEmpty(json.data) && isRechargeSuccess) {
                            logoLoadingDialog?.dismiss()
                            this@RechargeVm.card!!.cardNo = json.data
                            RechargeSuccessActivity.startBy(mActivity, this@RechargeVm.card!!, payMoney, this@RechargeVm.card!!.balance)
                        }
                    }

                })
            }
        }

        if (!TextUtils.isEmpty(card.cardNo) && isRechargeSuccess) {
            logoLoadingDialog?.dismiss()
            this.card!!.cardNo = card.cardNo
            RechargeSuccessActivity.startBy(mActivity, this.card!!, payMoney, this.card!!.balance)
        }
    }

    /**
     * Ends the NFC exchange with no command and 255, the same call the `EOF` branch makes, then
     * closes the loading dialog. Both failure callbacks of the next-step request call it.
     */
    fun rechargeFail() {
        mActivity.controlHelper.setNfcCmds(
            mActivity,
            *arrayOf(null, CardRepository.nfcOperationCode, 255)
        )
        logoLoadingDialog?.dismiss()
    }

    /**
     * Builds the payment dialog with the title and the `payMoney` value current at creation.
     * Tapping Alipay closes it, shows the loading dialog and places an order with "07", the card's
     * `appCode`, `payMoney`, 0, the discount, 2 and the phone.
     */
    fun showPayDialog() {
        mPayDialog =
            AliPayDialog().apply {
                city = title
                amount = payMoney
                listener =
                    object : AliPayDialog.AliPayListener {
                        override fun onAliPay(view : View) {
                            MenstrualHandler.showToast("支付宝支付")
                            mPayDialog.dismiss()
                            showLoading()
                            cardRepository.getCardOrder(
                                mActivity,
                                "07",
                                card!!.appCode,
                                payMoney,
                                0,
                                discount, 2, phone,
                                object : HttpCallback<CardOrderInfoJson>(){
                                    override fun onNext(cardOrderInfoJson: CardOrderInfoJson) {
                                        // The order number is kept in the shared
                                        // `CardRepository.orderNo`, beyond the lifetime of this
                                        // callback.
                                        CardRepository.orderNo = cardOrderInfoJson.data.snb_order_no
                                        // 无需支付签名时直接开始下发充值指令
                                        if (TextUtils.isEmpty(cardOrderInfoJson.data.signed_data)) {
                                            // Starts the command flow with "topup" and the order
                                            // number, and forwards the first command set with 1. A
                                            // reply without data is ignored.
                                            cardRepository.getOperationCommandStart(
                                                mActivity,
                                                phone,
                                                card!!.appCode,
                                                "topup",
                                                cardOrderInfoJson.data.snb_order_no,
                                                null,
                                                object :HttpCallback<OperationCommandJson>(){
                                                    override fun onNext(json: OperationCommandJson) {
                                                        if(json!=null&&json.data!=null){
                                                            mActivity.controlHelper.setNfcCmds(
                                                                mActivity,
                                                                *arrayOf(
                                                                    json.data,
                                                                    CardRepository.nfcOperationCode,
                                                                    1
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            )
                                            // Returns so that an order without signed data skips
                                            // the Alipay step.
                                            return
                                        }
                                        // Otherwise the signed data goes to Alipay. Completion
                                        // shows a toast and starts the same command flow, and an
                                        // error closes the loading dialog and shows a failure
                                        // toast.
                                        cardRepository.onAliPay(mActivity,
                                            cardOrderInfoJson.data.signed_data,
                                            object : CardRepository.PayResultListener {
                                                override fun onCompleted() {
                                                    Toast.makeText(mActivity,mActivity.getStr(R.string.success_pay),
                                                        Toast.LENGTH_SHORT)
                                                        .show()
                                                    cardRepository.getOperationCommandStart(
                                                        mActivity,
                                                        phone,
                                                        card!!.appCode,
                                                        "topup",
                                                        cardOrderInfoJson.data.snb_order_no,
                                                        null,
                                                        object :HttpCallback<OperationCommandJson>(){
                                                            override fun onNext(json: OperationCommandJson) {
                                                                if(json!=null&&json.data!=null){
                                                                    mActivity.controlHelper.setNfcCmds(
                                                                        mActivity,
                                                                        *arrayOf(
                                                                            json.data,
                                                                            CardRepository.nfcOperationCode,
                                                                            1
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    )
                                                }
                                                override fun onError(error: String) {
                                                    logoLoadingDialog?.dismiss()
                                                    Toast.makeText(mActivity,mActivity.getStr(R.string.fail_pay), Toast.LENGTH_SHORT)
                                                        .show()
                                                }
                                            })
                                    }
                                    // Closes both dialogs, logs the reply and shows the server's
                                    // message in a single-button dialog, whose button opens a web
                                    // page at `retData` titled "实名认证". It depends on
                                    // `cardOrderInfoJson` being non-null, as the `!!` requires.
                                    override fun onFailed(cardOrderInfoJson: CardOrderInfoJson?) {
                                        super.onFailed(cardOrderInfoJson)
                                        mPayDialog.dismiss()
                                        if (logoLoadingDialog != null) {
                                            logoLoadingDialog!!.dismiss()
                                        }
                                        LogUtil.log(TAG, "nfc 开卡失败，需要绑定身份证" + cardOrderInfoJson.toString())
                                        CommonDialog(mActivity, message = cardOrderInfoJson!!.data.msg
                                            , positiveText = "确定", positiveListener = {
                                                val intent = Intent(mActivity, WebViewActivity::class.java)
                                                intent.putExtra("title", "实名认证")
                                                intent.putExtra("url", cardOrderInfoJson.data.retData)
                                                mActivity.startActivity(
                                                    intent)
                                            }, isSinglePositiveButton = true, isCancelableOnTouchOutside = true).show()
                                    }
                                })
                        }
                    }
            }
            // Shown once it is built, so the listener above refers to a `mPayDialog` that is
            // already assigned.
            mPayDialog.show(mActivity.supportFragmentManager)
    }
}
