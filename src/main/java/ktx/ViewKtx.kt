package ktx

import android.app.Activity
import android.view.View
import util.ActivityUtils

/** The activity this view is shown in, or null. */
fun View.findActivity(): Activity? = ActivityUtils.getActivity(this)
