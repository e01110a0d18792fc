package com.nordanex.thor.lifecycle

import androidx.appcompat.app.AppCompatActivity

/**
 * Work that follows the activity's lifecycle; the activity runs every bound task.
 */
abstract class ActivityLifecycleTask {

    open fun onCreate(activity: AppCompatActivity) {}

    open fun onDestroy(activity: AppCompatActivity) {}
}
