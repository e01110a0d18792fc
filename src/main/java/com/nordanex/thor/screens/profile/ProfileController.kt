/*
 * Fills two text views from UserRepository streams and wires the toolbar's back arrow to pop the
 * screen. onViewBound looks up the views and stores them in lateinit fields, and the subscriptions
 * write into those same fields. Because of that, the streams must not deliver before onViewBound
 * has run.
 */
package com.nordanex.thor.screens.profile

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.ui.ScreenNavigator
import com.gojuno.koptional.Some
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The signed-in user's name and account state.
 */
class ProfileController : BaseController() {

    companion object {
        fun newInstance() = ProfileController()
    }

    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var userRepository: UserRepository

    private lateinit var toolbar: Toolbar
    private lateinit var nameText: TextView
    private lateinit var accountStatusText: TextView

    override fun layoutRes(): Int = R.layout.screen_profile

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        toolbar = view.findViewById(pl.greenway.evcharge.R.id.toolbar)
        nameText = view.findViewById(R.id.tv_name)
        accountStatusText = view.findViewById(R.id.tv_account_status)
        bindTranslate(toolbar, R.string.profile_title)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
    }

    /**
     * A name that is not a Some, such as an empty optional, clears the text. Status parts are
     * joined with a newline after nulls are dropped. A typeTitle "Active" with a null description
     * shows just "Active", both parts present give two lines, and both null give an empty text.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        userRepository.usernameObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { nameText.text = (it as? Some<String>)?.value ?: "" },
        userRepository.userAccountStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ accountStatusText.text = listOfNotNull(it.typeTitle, it.description).joinToString("\n") }, { Timber.e(it) })
    )
}
