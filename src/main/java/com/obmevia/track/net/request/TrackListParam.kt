/*
 * Paged track-list query for one device over a date range, where order defaults to "desc" when the
 * caller leaves it out.
 */
package com.obmevia.track.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class TrackListParam(val device: String,
                          val startDate: String,
                          val endDate: String,
                          val pageNo: Int,
                          val pageSize: Int,
                          val order: String = "desc") : BaseReqParameter()
