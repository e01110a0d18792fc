package com.nordanex.thor.lifecycle

import android.view.View

/**
 * Work that follows a screen: entered when its view is shown, exited when it is covered or
 * removed, destroyed with the controller.
 */
abstract class ScreenLifecycleTask {

    open fun onEnterScope(view: View) {}

    open fun onExitScope() {}

    open fun onDestroy() {}
}
