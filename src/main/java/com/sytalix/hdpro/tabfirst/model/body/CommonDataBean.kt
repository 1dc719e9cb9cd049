/*
 * Holds an id and a display value seeded from the name argument, plus a selection flag that starts
 * false.
 */
package com.sytalix.hdpro.tabfirst.model.body

/**
 * 通用选项：id 为取值，value 为显示文字，isSelect 为是否选中。
 */
class CommonDataBean(var id: String = "", name: String = "") {
    var value: String = name
    var isSelect: Boolean = false
}
