/*
 * Wraps the list of trips to delete in one request parameter.
 */
package com.obmevia.track.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class DeleteTrackParam(val delVo: List<DeleteItem>) : BaseReqParameter()
