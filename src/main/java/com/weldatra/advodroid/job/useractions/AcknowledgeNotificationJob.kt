package com.weldatra.advodroid.job.useractions

import com.weldatra.advodroid.api.model.feed.Feed
import com.weldatra.advodroid.api.model.iaction.Request
import com.weldatra.advodroid.events.AssistantEvent

/**
 * The job that sends a server-defined acknowledgement request for [details], as Kotlin callers build it by
 * name; [type] comes first so that it is no overload of the (id, feedId, type, feed) constructor.
 */
fun AcknowledgeNotificationJob(type: AssistantEvent.Type, apiRequest: String?, requestMethod: String?, details: Feed?) =
    AcknowledgeNotificationJob(Request(apiRequest, requestMethod, null), type).also { it.feed = details }
