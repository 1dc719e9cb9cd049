/*
 * Shows level info entries as key/value rows, with each DataDTO filling the left and right text
 * views of an item_level_m row.
 */
package app.level.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfour.model.MyLevelBean

class LevelInfoAdapter :BaseQuickAdapter<MyLevelBean.VLevel.AllLevelInfo.DataDTO, BaseViewHolder>(R.layout.item_level_m) {


    override fun convert(holder: BaseViewHolder, item: MyLevelBean.VLevel.AllLevelInfo.DataDTO) {
        val tvLeft=holder.getView<TextView>(R.id.tvLeft)
        // A null key or value becomes empty text, so a reused row drops its old text.
        tvLeft.text=item.key?:""
        val tvRight=holder.getView<TextView>(R.id.tvRight)
        tvRight.text=item.value?:""
    }
}
