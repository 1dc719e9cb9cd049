/*
 * Shows a level card. initView requests level data once, with an empty store id, and when the
 * response arrives it is stored in levelBean. bindLevel then paints the badge colours, the level
 * names, the update time, the message and a horizontal list of all levels. The other buttons open
 * separate activities. The rule-description button reads levelBean, so it does nothing until the
 * first response has arrived. onResumeLazy is empty, so the data is not reloaded when the fragment
 * is shown again.
 */
package app.level

import androidx.recyclerview.widget.LinearLayoutManager
import app.account.LevelAdapter
import app.base.fragment.BaseBindingFragment
import app.ui.binding2.MyLevelBinding
import app.ui.dialog.LevelDescDialog
import app.util.ConfirmDialog
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.tabfirst.activity.HomeActivityAreaActivity
import com.sytalix.hdpro.tabfirst.kalamall.KalaMall2Activity
import com.sytalix.hdpro.tabfirst.model.body.BodyLevelData
import com.sytalix.hdpro.tabfirst.myshare.SpreadQrCodeShareActivity
import com.sytalix.hdpro.tabfour.model.MyLevelBean

class MyLevelFragment : BaseBindingFragment<MyLevelBinding>() {

    /**
     * Assigned only in the request's onNext; because it is lateinit, reading it earlier throws,
     * which is why the rule button checks isInitialized first.
     */
    private lateinit var levelBean: MyLevelBean

    private fun loadLevel(storeId: String) {
        RequestClient.getInstance().getMyLevelData(BodyLevelData(storeId))
            .subscribe(object : ProgressSubscriber<MyLevelBean>(activity, true) {
                override fun onNext(myLevelBean: MyLevelBean) {
                    levelBean = myLevelBean
                    bindLevel()
                }
            })
    }

    private fun bindLevel() {
        val currentLevel = levelBean.mLevel.currentLevelId
        // Ids 4 to 6 get the yellow images, 7 to 9 the purple ones, and every other id, such as 2
        // or 12, gets the default set; e.g. id 8 picks purple.
        if (currentLevel in 4..6) {
            binding.psIvCurrentLevel.setImageResource(R.mipmap.icon_level_current_yellow_m)
            binding.psIvLevelBg.setImageResource(R.mipmap.icon_level_bg_yellow_m)
        } else if (currentLevel in 7..9) {
            binding.psIvCurrentLevel.setImageResource(R.mipmap.icon_level_current_purple_m)
            binding.psIvLevelBg.setImageResource(R.mipmap.icon_level_bg_purple_m)
        } else {
            binding.psIvCurrentLevel.setImageResource(R.mipmap.icon_level_current_m)
            binding.psIvLevelBg.setImageResource(R.mipmap.icon_level_bg_m)
        }
        binding.psTvNextLevel.text = levelBean.mLevel.nextLevelName
        binding.psTvCurrentLevel.text = levelBean.mLevel.currentLevelName
        binding.psTvUpdateTime.text = "更新时间" + levelBean.mLevel.updateTime
        binding.psTvMessage.text = levelBean.mLevel.message
        // A new layout manager and LevelAdapter are attached on each bind, so binding again
        // replaces the list instead of adding to it.
        binding.psRvLevel.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val adapter = LevelAdapter(true)
        binding.psRvLevel.adapter = adapter
        adapter.setDatas(levelBean.mLevel.allLevelInfo)
        adapter.setOnChildClickListener(object : LevelAdapter.LevelClickListener {
            // Tapping a level in the list opens a dialog with that level's description text.
            override fun onLevelDescSelected(levelDesc: String) {
                LevelDescDialog(activity, levelDesc).show()
            }
        })
    }

    override fun initView() {
        loadLevel("")
        binding.psKalaMall.setOnClickListener { openActivity(KalaMall2Activity::class.java) }
        binding.psSpreadShare.setOnClickListener { openActivity(SpreadQrCodeShareActivity::class.java) }
        binding.psActivityArea.setOnClickListener { openActivity(HomeActivityAreaActivity::class.java) }
        binding.psLevelDesc.setOnClickListener {
            if (!::levelBean.isInitialized) return@setOnClickListener
            // Joins the rule lines with a newline after each one, e.g. two lines a and b give a,
            // newline, b, newline; a null or empty list leaves the dialog body empty.
            var levelDesc = ""
            levelBean.mLevel.ruleDesc?.let { desc ->
                if (levelBean.mLevel.ruleDesc.size > 0) {
                    levelBean.mLevel.ruleDesc.forEach { desc ->
                        levelDesc += desc + "\n"
                    }
                }
            }
            // The trailing lambda is empty, so confirming only closes the dialog.
            ConfirmDialog(activity).show("服务商等级说明", levelDesc, "确定", "") { }
        }
    }

    override fun onResumeLazy() { }

    override fun createBinding(): MyLevelBinding = MyLevelBinding.inflate(layoutInflater)
}
