/*
 * Declares a fastjson TypeReference that captures the nested earnings list type for parsing.
 */
package com.sytalix.hdpro.tabfirst.applycard

import com.sytalix.hdpro.tabsecond.model.PerformanceDetailNew
import com.alibaba.fastjson.TypeReference

class ApplyCardEarningsTypeToken : TypeReference<MutableList<MutableList<PerformanceDetailNew>>>() {}
