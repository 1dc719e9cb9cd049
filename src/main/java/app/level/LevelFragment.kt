/*
 * Requests the user's level data once the view is set up, then fills three parts from the reply: a
 * banner with one card per level, the benefit list of the current level, and a message text. The
 * reply is kept in levelBean so the info icon can later show the rule lines in a dialog. The
 * remaining buttons only open other screens.
 */
package app.level

import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseBindingFragment
import app.level.adapter.LevelBannerAdapter
import app.level.adapter.LevelInfoAdapter
import app.ui.binding2.LevelVBinding
import app.util.ConfirmDialog
import com.sytalix.hdpro.common.api.ProgressSubscriber
import com.sytalix.hdpro.common.api.RequestClient
import com.sytalix.hdpro.tabfirst.activity.HomeActivityAreaActivity
import com.sytalix.hdpro.tabfirst.kalamall.KalaMall2Activity
import com.sytalix.hdpro.tabfirst.model.body.BodyLevelData
import com.sytalix.hdpro.tabfirst.myshare.SpreadQrCodeShareActivity
import com.sytalix.hdpro.tabfour.model.LeveLBean
import com.sytalix.hdpro.tabfour.model.MyLevelBean

/**
 * 服务商V等级：各等级进度卡片、当前等级的权益明细与等级说明。
 */
class LevelFragment : BaseBindingFragment<LevelVBinding>() {

    /**
     * Null until the request succeeds; before that, the description dialog opens with empty text.
     */
    private var levelBean: MyLevelBean? = null

    private fun loadLevel() {
        // Only onNext is overridden, so a failed request leaves the banner, list and text unbound.
        RequestClient.getInstance().getMyLevelData(BodyLevelData(""))
            .subscribe(object : ProgressSubscriber<MyLevelBean>(activity, true) {
                override fun onNext(myLevelBean: MyLevelBean) {
                    levelBean = myLevelBean
                    bindLevel(myLevelBean.vLevel)
                }
            })
    }

    /**
     * Levels below the current one are done ("2"), the current one is unlocked ("1") with its
     * progress, and the ones above are locked.
     */
    private fun bindLevel(vLevel: MyLevelBean.VLevel) {
        // A missing current level id counts as 0.
        val current = vLevel.currentLevelId ?: 0
        val banners = ArrayList<LeveLBean>()
        vLevel.allLevelInfo?.forEachIndexed { index, info ->
            val level = info.level?.toIntOrNull() ?: index
            // For example, with current level 2 and levels 0 to 3: V0 and V1 get "2", V2 gets "1",
            // and V3 gets "0".
            val lock = if (level < current) "2" else if (level == current) "1" else "0"
            // The last level has no successor, so its next label is "" rather than a bare "V".
            val next = vLevel.allLevelInfo.getOrNull(index + 1)?.level ?: ""
            // Every card carries the same progressBar and updateTime taken from the reply.
            banners.add(LeveLBean("V$level", level, if (next.isEmpty()) "" else "V$next", vLevel.progressBar, vLevel.updateTime, lock))
        }
        binding.banner.setAdapter(LevelBannerAdapter(banners))
        // Matched by text, so the level string must equal the current id's decimal form; with no
        // match the benefit list is empty.
        val currentInfo = vLevel.allLevelInfo?.firstOrNull { it.level == current.toString() }
        // A new layout manager and a new adapter are installed on each bind, replacing any earlier
        // ones.
        binding.itemList.layoutManager = LinearLayoutManager(activity)
        val adapter = LevelInfoAdapter()
        binding.itemList.adapter = adapter
        adapter.setList(currentInfo?.data ?: ArrayList())
        binding.versionText.text = vLevel.message
    }

    override fun initView() {
        loadLevel()
        binding.shopLayout.setOnClickListener { openActivity(KalaMall2Activity::class.java) }
        binding.friendLayout.setOnClickListener { openActivity(SpreadQrCodeShareActivity::class.java) }
        binding.activityButton.setOnClickListener { openActivity(HomeActivityAreaActivity::class.java) }
        binding.descImage.setOnClickListener {
            var levelDesc = ""
            // Each rule line is followed by "\n", so the dialog text ends with a newline.
            levelBean?.vLevel?.ruleDesc?.forEach { levelDesc += it + "\n" }
            ConfirmDialog(activity).show("服务商等级说明", levelDesc, "确定", "") { }
        }
    }

    override fun createBinding(): LevelVBinding = LevelVBinding.inflate(layoutInflater)
}
