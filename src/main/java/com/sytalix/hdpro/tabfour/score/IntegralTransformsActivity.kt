/*
 * Lets the user move part of their transferable points to a target chosen from a server-supplied
 * list. initView reads the amount passed in the "allScore" extra, wires the buttons and calls
 * loadTransConfig. That call fills scoreTransList and preselects its first entry into
 * transformCode and transformName, and the picker dialog can later replace that pair.
 * confirmTransform checks the typed amount against allScore and, once confirmed, doTransform sends
 * it with the current transformCode through exchangeScore. On success the activity returns
 * RESULT_OK and closes, so the caller can reload its balance.
 */
package com.sytalix.hdpro.tabfour.score

import android.app.Activity
import android.widget.EditText
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.common.base.MyBaseVBActivity
import com.sytalix.hdpro.tabfour.model.ScoreTransFormsBean
import com.sytalix.hdpro.tabfour.model.body.BodyUseScore
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import app.utils.common.tool.ToastUtils
import shared.core.app.databinding.ActivityIntegralTransformsBinding
import app.util.ConfirmDialog
import app.util.StatusBarUtils
import app.ui.dialog.ScoreListDialog

class IntegralTransformsActivity : MyBaseVBActivity<ActivityIntegralTransformsBinding>() {

    /**
     * Stays null until the config request answers, and until then showTransformPicker returns
     * without opening a dialog.
     */
    private var scoreTransList: List<ScoreTransFormsBean>? = null
    /**
     * Stays empty unless the config list is non-empty or the user picks an entry, and
     * exchangeScore sends it exactly as it stands.
     */
    private var transformCode = ""
    private var transformName = ""
    private var dialog: ScoreListDialog? = null

    override fun createBinding() = ActivityIntegralTransformsBinding.inflate(layoutInflater)

    override fun initView() {
        setTitleText("积分转换")
        val color = ContextCompat.getColor(this, R.color.white)
        StatusBarUtils.setColor(context, color)
        // The amount may carry decimals, e.g. "12.50"; the transfer-all button drops them and
        // fills in "12".
        val allScore = intent.getStringExtra("allScore")
        binding.tvAllScore.text = "可划拨积分 $allScore"
        binding.tvConfirm.setOnClickListener {
            confirmTransform(allScore)
        }
        binding.tvTransformType.setOnClickListener {
            showTransformPicker()
        }
        binding.tvTransferAll.setOnClickListener {
            // Fills the input with the whole points of the transferable amount and puts the cursor
            // at the end.
            findViewById<EditText>(R.id.etScore).setText(allScore?.substringBefore('.'))
            findViewById<EditText>(R.id.etScore).setSelection(findViewById<EditText>(R.id.etScore).text.length)
        }
        loadTransConfig()
    }

    override fun initData() {
    }

    private fun loadTransConfig() {
        RequestClient.getInstance().configureParamList.subscribe(object :
            ProgressSubscriber<Any>(context, false) {
            override fun onNext(t: Any) {
                // The response is turned into a string and parsed, and its "scoreTransConfig"
                // field is itself a JSON array string that is parsed again into beans.
                val json = JSON.parseObject(t.toString())
                val scoreTransConfig = json.getString("scoreTransConfig")
                scoreTransList = JSON.parseArray(scoreTransConfig, ScoreTransFormsBean::class.java)
                // The first entry is preselected only when the list has items, so an empty list
                // leaves the type label unchanged and transformCode empty.
                if (scoreTransList!!.isNotEmpty()) {
                    binding.tvTransformType.text = scoreTransList!![0].name ?: ""
                    transformCode = scoreTransList!![0].code ?: ""
                    transformName = scoreTransList!![0].name ?: ""
                }
            }
        })
    }

    private fun confirmTransform(allScore: String?) {
        val score = findViewById<EditText>(R.id.etScore).text.toString()
        if (score.isEmpty()) {
            ToastUtils.show("划拨积分不能为空")
            return
        }
        // This has to come after the empty check, because toInt throws on an empty string.
        if (findViewById<EditText>(R.id.etScore).text.toString().toInt() == 0) {
            ToastUtils.show("划拨积分必须大于0")
            return
        }
        val parseInt = findViewById<EditText>(R.id.etScore).text.toString().toInt()
        val parseAllScore = allScore!!.toDouble()
        // The whole-number input is compared with the decimal balance, so with allScore "12.50" an
        // input of 12 passes and 13 is rejected.
        if (parseInt > parseAllScore) {
            ToastUtils.show("超出可划拨积分最大值，请重新输入")
            return
        }
        // Nothing is sent when the dialog is shown, because doTransform runs only from the
        // callback handed to show.
        ConfirmDialog(this).show(
            "温馨提示",
            "您将授权${getInputText(binding.etScore)}积分至$transformName，授权后无法取消！",
            "确定",
            "取消"
        ) {
            doTransform()
        }
    }

    private fun doTransform() {
        exchangeScore(getInputText(binding.etScore))
    }

    private fun showTransformPicker() {
        val list = scoreTransList ?: return
        // The callback gets an index into the list given to the dialog, which is the same list as
        // scoreTransList, so the index picks the matching code and name.
        dialog = ScoreListDialog(this, list) {
            transformCode = scoreTransList!![it].code
            transformName = scoreTransList!![it].name
            binding.tvTransformType.text = transformName
        }
        dialog?.show()
    }

    private fun exchangeScore(score: String) {
        // The raw input text is sent with whichever code is current at the moment of the call.
        RequestClient.getInstance().getUseScore(BodyUseScore(score, transformCode))
            .subscribe(object : ProgressSubscriber<Any>(context, false) {
                override fun onNext(t: Any) {
                    ToastUtils.show("提交成功")
                    // MyScoreActivity waits for this result under request code 100 and reloads its
                    // balance and list when it arrives.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
    }
}
