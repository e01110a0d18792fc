package com.nordanex.thor.main

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.google.android.material.snackbar.Snackbar
import com.nordanex.thor.R
import com.nordanex.thor.base.initializer.Initializer
import com.nordanex.thor.di.ActivityInjector
import com.nordanex.thor.lifecycle.ActivityLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.simple_menu.SimpleMenuController
import com.nordanex.thor.ui.RouterProvider
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

/**
 * The only activity: hosts the Conductor router, runs the start-up initialisation and then its
 * lifecycle tasks (the navigator shows the first screen; a first run adds the tips), and shows
 * the screens' snackbars.
 */
class MainActivity : AppCompatActivity(), RouterProvider {

    @Inject
    lateinit var activityLifecycleTasks: Set<@JvmSuppressWildcards ActivityLifecycleTask>

    @Inject
    lateinit var initializer: Initializer

    @Inject
    lateinit var activityViewModel: ActivityViewModel

    @Inject
    lateinit var localisationService: LocalisationService

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override lateinit var router: Router

    private lateinit var screenContainer: ViewGroup

    private val disposables = CompositeDisposable()

    /** A tapped notification's data or a deep link, handed to the app in the launch intent's extras. */
    private val notification get() = intent.extras?.takeIf { it.containsKey("MessageType") || it.containsKey("DeepLinkUri") }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInjector.get(this).inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        screenContainer = findViewById(R.id.screen_container)
        router = Conductor.attachRouter(this, screenContainer, savedInstanceState)

        // Read before the start-up, which stores the version once it has completed.
        val firstRun = initializer.isFirstRun()
        disposables.addAll(
            initializer.initialize()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ initialized ->
                    if (!initialized) Timber.e("Initialization failed")
                    activityLifecycleTasks.forEach { it.onCreate(this) }
                    // A first run shows the tips as onboarding over the first screen.
                    if (savedInstanceState == null && notification == null && firstRun) screenNavigator.goToHelp(true)
                }, { Timber.e(it) }),
            activityViewModel.snackbar()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showSnackbar(it.message ?: "", it.duration) },
            activityViewModel.snackbarRes()
                .flatMapSingle { props -> localisationService.getTranslation(props.message).map { Pair(it, props.duration) } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (message, duration) -> showSnackbar(message, duration) }
        )
    }

    /** The home screen follows a notification or deep link; otherwise the simple menu comes first. */
    override fun initialScreen(): Controller = notification?.let { HomeController(it) } ?: SimpleMenuController()

    override fun onBackPressed() {
        if (!router.handleBack()) super.onBackPressed()
    }

    override fun onDestroy() {
        disposables.clear()
        activityLifecycleTasks.forEach { it.onDestroy(this) }
        ActivityInjector.get(this).clear(this)
        super.onDestroy()
    }

    private fun showSnackbar(message: String, duration: Int) {
        Snackbar.make(screenContainer, message, duration).show()
    }
}
