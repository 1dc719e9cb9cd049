package com.sytalix.hdpro.tabfirst.model.body

/**
 * 删除自营POS申请记录：短信验证码或授权码二选一。
 */
class BodyDeleteSelfRegPos(var code: String? = null, var customerId: String? = null, var authCode: String? = null)
