/*
 * Shows a quota summary passed as four string extras through start(). The total, used, remaining
 * and update-time values are written to text views. The remaining share of the total drives an
 * ArcSeekBar, so the remaining and total values must parse as floats.
 */
package com.sytalix.hdpro.tabfirst.profit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.util.StatusBarUtils
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.base.MyBaseActivity
import com.sytalix.hdpro.common.view.ArcSeekBar
import com.gyf.immersionbar.ImmersionBar

class QuotaManageActivity : MyBaseActivity() {

    companion object {
        fun start(context: Context, totalQuota: String, usedQuota: String, remainingQuota: String, quotaUpdateTime: String) {
            val intent = Intent(context, QuotaManageActivity::class.java)
            intent.putExtra("totalQuota", totalQuota)
            intent.putExtra("usedQuota", usedQuota)
            intent.putExtra("remainingQuota", remainingQuota)
            intent.putExtra("quotaUpdateTime", quotaUpdateTime)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_quota_mange)
        setTitleText("")
        StatusBarUtils.setColor(this, resources.getColor(R.color.blue))
        ImmersionBar.with(this).init()

        findViewById<TextView>(R.id.tvUpdateTime).text = "" + intent.getStringExtra("quotaUpdateTime")
        findViewById<TextView>(R.id.tvTotal).text = intent.getStringExtra("totalQuota").toString()


        findViewById<TextView>(R.id.tvUsed).text = intent.getStringExtra("usedQuota").toString()


        findViewById<TextView>(R.id.tvRemaining).text = intent.getStringExtra("remainingQuota").toString()


        // Both extras must be present and numeric, since the !! and toFloat calls throw otherwise.
        val remaining = intent.getStringExtra("remainingQuota")!!.toFloat()
        val total = intent.getStringExtra("totalQuota")!!.toFloat()
        // The percent is remaining over total scaled to 100, e.g. a remaining 3000 of a total
        // 10000 gives 30.0.
        val percent = remaining / total * 100
        // Full arc when there is no quota or none of it is used
        if (intent.getStringExtra("totalQuota")!!
                .toFloat() == 0f || percent == 100f
        ) {
            // This branch animates to 100 with the argument 1000, while the other branch sets
            // progress directly. With a zero total, the infinite or NaN percent from the division
            // never reaches the arc.
            findViewById<ArcSeekBar>(R.id.arcView).animateProgress(100, 1000)

        } else {
            // toInt truncates toward zero, so 29.9 shows as 29.
            findViewById<ArcSeekBar>(R.id.arcView).setProgress(percent.toInt())
        }
    }

}
