/*
 * Shows one team member passed in as a Serializable extra: avatar, name, mobile, level badge,
 * direct and team counts, and the month's trade total. The start helper stores the member under
 * the key "member", and onCreate reads it back and casts it. When the member is the logged-in
 * user, a self panel with two links replaces the performance area. For anyone else, a
 * PerformanceFragment for the member's userId fills that area.
 */
package com.sytalix.hdpro.tabthree.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.AppSession
import app.util.ClipboardUtils
import app.util.ImageLoader

import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.tabsecond.view.MyPerformanceActivity
import com.sytalix.hdpro.tabsecond.view.PerformanceFragment
import com.sytalix.hdpro.tabthree.model.TeamMember

/**
 * 团队成员详情：头像、等级、人数与本月交易额，下面是他的月/日业绩。自己的卡片改为进入我的业绩与团队实名情况。
 */
class AddressBookInfoActivity : MyBaseActivity() {

    private lateinit var member: TeamMember

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_book_info)
        // The cast throws if the extra is missing, so the activity has to be opened through start.
        member = intent.getSerializableExtra("member") as TeamMember
        setTitleText(member.userName ?: "")

        ImageLoader.load(member.avatar, R.mipmap.my_default_avatar, findViewById(R.id.iv))
        findViewById<TextView>(R.id.tvName).text = member.userName
        findViewById<TextView>(R.id.tvMobile).text = member.mobile
        val tvLevel = findViewById<TextView>(R.id.tvLevel)
        tvLevel.text = member.userLevel
        // An empty level id is treated like level id "1": both get the same icon and grey text,
        // and every other id gets the gold variant.
        if (TextUtils.isEmpty(member.userLevelId) || TextUtils.equals("1", member.userLevelId)) {
            findViewById<ImageView>(R.id.ivLevel).setImageResource(R.mipmap.icon_book__pro_super_iocn)
            tvLevel.setTextColor(Color.parseColor("#999999"))
        } else {
            findViewById<ImageView>(R.id.ivLevel).setImageResource(R.mipmap.icon_book__pro_normal_iocn)
            tvLevel.setTextColor(Color.parseColor("#FEC15D"))
        }
        findViewById<TextView>(R.id.tvChildCnt).text = "直推：${member.childCnt ?: "0"}"
        findViewById<TextView>(R.id.tvAllyCnt).text = "团队：${member.allyCnt ?: "0"}"
        // The "0.00" fallback applies only when formatMoney returns null.
        findViewById<TextView>(R.id.tvMouthMoney).text = "本月交易：${ClipboardUtils.formatMoney(member.tradeAmountTotal) ?: "0.00"}"

        if (TextUtils.equals(member.userId, AppSession.getInstance().getUser()?.id)) {
            findViewById<View>(R.id.llSelf).visibility = View.VISIBLE
            findViewById<View>(R.id.performanceContent).visibility = View.GONE
            findViewById<View>(R.id.tvMyPerformance).setOnClickListener { openActivity(MyPerformanceActivity::class.java) }
            findViewById<View>(R.id.tvTeamRealName).setOnClickListener { openActivity(TeamActivity::class.java) }
        } else if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.performanceContent, PerformanceFragment.newInstance(member.userId))
                .commit()
        }
    }

    companion object {
        /** Opens the member's page; nothing opens while the member is not known yet. */
        @JvmStatic
        fun start(context: Context, member: TeamMember?) {
            if (member == null) {
                return
            }
            val intent = Intent(context, AddressBookInfoActivity::class.java)
            intent.putExtra("member", member)
            context.startActivity(intent)
        }
    }
}
