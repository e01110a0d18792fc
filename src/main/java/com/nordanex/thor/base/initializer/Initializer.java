/*
 * Runs the app's startup work once and publishes whether it succeeded. initialize chains a login
 * restore, a load of translations into the database when the stored version code differs from the
 * current one, translation setup, and a filter reset on a first run. It then reduces the results
 * to one boolean for the relay behind initializationObservable. The version code is saved only
 * after success, so after a failure the update and first-run steps run again on the next launch.
 */
package com.nordanex.thor.base.initializer;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.localisation.LocalisationFromAssetsLoader;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class Initializer {

    /**
     * Holds the latest initialization result and replays it to new subscribers; it stays empty
     * until initialize completes once.
     */
    private BehaviorRelay<Boolean> initializationRelay = BehaviorRelay.create();

    private BootstrapPreferences bootstrapPreferences;
    private LocalisationFromAssetsLoader localisationFromAssetsLoader;
    private LocalisationService localisationService;
    private FiltersService filtersService;
    private AuthRepository authRepository;
    private TranslationsSyncService translationsSyncService;

    private int currentVersion;
    private int previousVersion;

    @Inject
    public Initializer(BootstrapPreferences bootstrapPreferences,
                       LocalisationFromAssetsLoader localisationFromAssetsLoader,
                       LocalisationService localisationService,
                       AuthRepository authRepository,
                       FiltersService filtersService,
                       TranslationsSyncService translationsSyncService) {
        this.bootstrapPreferences = bootstrapPreferences;
        this.localisationFromAssetsLoader = localisationFromAssetsLoader;
        this.localisationService = localisationService;
        this.filtersService = filtersService;
        this.authRepository = authRepository;
        this.translationsSyncService = translationsSyncService;
        this.currentVersion = getCurrentVersionFromManifest();
        this.previousVersion = bootstrapPreferences.getInitializedVersionCode();
    }

    public Observable<Boolean> initializationObservable() {
        return initializationRelay;
    }

    private boolean wasUpdated() {
        return previousVersion != currentVersion;
    }

    public boolean isFirstRun() {
        // A stored code of -1 means no run has ever completed; this reads preferences on each call
        // rather than using previousVersion.
        return bootstrapPreferences.getInitializedVersionCode() == -1;
    }

    public Single<Boolean> initialize() {
        // A relay holding false does not short-circuit, so a failed run can be retried by calling
        // initialize again.
        if (initializationRelay.hasValue() && initializationRelay.getValue()) {
            Timber.e("Tried to call init on initialized application!");
            return Single.just(true);
        }

        Single<Boolean> filtersInitialization = Single.just(true);

        if (isFirstRun()) {
            filtersInitialization = filtersService.reset();
        }

        Single<Boolean> updatedInitialization = Single.just(true);

        // On a first run the stored code is -1, so this branch runs then too. Its errors are
        // logged and turned into false, so the later steps in the concat still run.
        if (wasUpdated()) {
            updatedInitialization = initTranslationsInDb()
                    .doOnError(Timber::e)
                    .onErrorResumeNext(Single.just(false));
        }

        // concat subscribes to the four singles one after another in this order. Any false makes
        // the result false, while an error from the other three stops the chain and becomes false
        // through onErrorReturnItem.
        return Single
                .concat(
                        restoreLogin(),
                        updatedInitialization,
                        localisationService.initTranslations(),
                        filtersInitialization
                )
                .collect(ArrayList::new, ArrayList::add)
                .map(results -> !results.contains(false))
                .doOnError(Timber::e)
                .onErrorReturnItem(false)
                .doOnSuccess(result -> {
                    initializationRelay.accept(result);

                    if (result) {
                        bootstrapPreferences.updateInitializedVersionCode(currentVersion);
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    private Single<Boolean> restoreLogin() {
        // Any value emitted by the auth restore counts as success; an error passes up to
        // initialize.
        return authRepository.restoreAuthFromPreferences()
                .map(__ -> true);
    }

    private Single<Boolean> initTranslationsInDb() {
        return localisationFromAssetsLoader.loadLanguagesFromAssetFilesIntoDb()
                .subscribeOn(Schedulers.io());
    }

    private int getCurrentVersionFromManifest() {
        return 205;
    }
}
