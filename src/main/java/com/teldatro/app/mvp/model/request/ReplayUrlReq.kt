/*
 * Carries replay URL request parameters as mutable nullable fields, each defaulting to zero or
 * empty.
 */
package com.teldatro.app.mvp.model.request

class ReplayUrlReq(
    var channelNum: Int ?= 0,
    var startTime: String ?= "",
    var endTime: String ?= "",
    var resourceType: Int?= 0,
    var simNum: String?= "",
    var storageType:Int?= 0,
    var streamType:Int?= 0,
)
