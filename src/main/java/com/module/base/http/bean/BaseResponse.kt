package com.module.base.http.bean

/**
 * 请求结果通用包装类，可根据实际情况自定义
 */
class BaseResponse<T>(
    var code: Int = -1,
    var msg: String = "",
    var data: T? = null,
)
