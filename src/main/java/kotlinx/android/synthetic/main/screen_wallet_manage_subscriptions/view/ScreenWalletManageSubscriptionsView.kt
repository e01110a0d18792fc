// Stands for the accessors the kotlin-android-extensions plugin would generate for the views of
// layout screen_wallet_manage_subscriptions (with its included app_bar_plain), which
// WalletSubscriptionsController imports. Each looks its view up by id under the receiver.

package kotlinx.android.synthetic.main.screen_wallet_manage_subscriptions.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordanex.thor.R
import com.nordanex.thor.views.ButtonManagingToolbar

val View.toolbar: ButtonManagingToolbar
    get() = findViewById(R.id.toolbar)

val View.wallet_background: View
    get() = findViewById(R.id.wallet_background)

val View.recycler_view: RecyclerView
    get() = findViewById(R.id.recycler_view)

val View.tv_subscription_title: TextView
    get() = findViewById(R.id.tv_subscription_title)

val View.tv_subscription_activation_date: TextView
    get() = findViewById(R.id.tv_subscription_activation_date)

val View.tv_subscription_description: TextView
    get() = findViewById(R.id.tv_subscription_description)
