package com.sytalix.hdpro.tabfirst.applycard

import com.sytalix.hdpro.tabsecond.model.PerformanceDetailNew
import h.b.a.k_2

/**
 * Anonymous subclass captures the nested list type so the parser can build a list of lists of
 * PerformanceDetailNew.
 */
class ApplyCardEarningsTypeToken : k_2<MutableList<MutableList<PerformanceDetailNew>>>() {}
