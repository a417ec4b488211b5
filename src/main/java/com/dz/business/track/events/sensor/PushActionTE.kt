/*
 * Builds a push-notification tracking event from the push action, title, content, type and job id.
 * Each setter writes one key constant from the companion object via putProperty and returns the
 * same instance, so the fields can be set in any order before sending.
 */
package com.dz.business.track.events.sensor

import tracking.putProperty as set
import tracking.TrackEvent

class PushActionTE : TrackEvent() {
    companion object {
        private const val ACTION = "action"
        private const val PUSH_TITLE = "push_title"
        private const val PUSH_CONTENT = "push_content"
        private const val PUSH_TYPE = "push_type"
        private const val JOB_ID = "job_id"
    }

    fun setAction(action: String): PushActionTE = apply { set(ACTION, action) }
    fun setPushTitle(pushTitle: String): PushActionTE = apply { set(PUSH_TITLE, pushTitle) }
    fun setPushType(pushType: String): PushActionTE = apply { set(PUSH_TYPE, pushType) }
    fun setJobId(jobId: String): PushActionTE = apply { set(JOB_ID, jobId) }
    fun setPushContent(pushContent: String): PushActionTE = apply { set(PUSH_CONTENT, pushContent) }
}
