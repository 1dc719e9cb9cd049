/*
 * Supplies rows inflated from item_manage for a list of strings, and leaves the row views as
 * inflated.
 */
package app.manage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytalix.hdpro.R

class ManageItemAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_manage) {

    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
