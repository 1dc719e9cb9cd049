package app.home.entry

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R
import com.sytalix.hdpro.tabfirst.model.BonusHomeBean
import h.g.a.b.a.f_2

/**
 * Binds nothing yet, so every row shows only what item_home_bonus declares in its layout.
 */
class BonusHomeAdapter : f_2<BonusHomeBean, BaseViewHolder>(R.layout.item_home_bonus){

    override fun I(holder: BaseViewHolder, item: BonusHomeBean)
    {


    }
}
