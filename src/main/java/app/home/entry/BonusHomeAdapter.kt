/*
 * Supplies BonusHomeBean rows to a RecyclerView through BaseQuickAdapter, which inflates
 * item_home_bonus for each row and then calls convert with that row's item.
 */
package app.home.entry

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.BonusHomeBean
import com.chad.library.adapter.base.BaseQuickAdapter

class BonusHomeAdapter : BaseQuickAdapter<BonusHomeBean, BaseViewHolder>(R.layout.item_home_bonus){

    override fun convert(holder: BaseViewHolder, item: BonusHomeBean)
    {


    }
}
