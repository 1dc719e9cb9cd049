/*
 * Shows each item's name as the title of its list row.
 */
package app.score

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfour.model.ScoreTransFormsBean

class ScoreTransFormAdapter : BaseQuickAdapter<ScoreTransFormsBean, BaseViewHolder>(R.layout.dialog_bottomm_score_item_list) {
    override fun convert(holder: BaseViewHolder, item: ScoreTransFormsBean) {
        // Only the title text is bound, and the rest of the row stays as the layout defines it.
        holder.getView<TextView>(R.id.stvTitle)!!.text = item.name
    }


}
