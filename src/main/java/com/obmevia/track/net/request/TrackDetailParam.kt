/*
 * Selects track points for one vin between a start and end time string.
 */
package com.obmevia.track.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class TrackDetailParam(val vin: String, val starttime: String, val endtime: String) : BaseReqParameter()
