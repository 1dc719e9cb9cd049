package com.sytalix.hdpro.common.view.dialog

import com.sytalix.hdpro.tabfirst.model.CashBackBean

/**
 * Holder of the cash-back setting listener: the chosen setting list for the record at a position.
 */
class SetCashBackDialog {

    fun interface CashBackListener {
        fun onCashBackSet(bean: List<CashBackBean>?, position: Int)
    }
}
