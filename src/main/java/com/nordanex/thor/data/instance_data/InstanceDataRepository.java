package com.nordanex.thor.data.instance_data;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.model.InstanceData;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;

/**
 * The instance settings of the backend. Declared in Java so that Kotlin can call both
 * getInstanceData() and .instanceData. A signed-in user gets the private variant (mapped by
 * InstanceDataMapper), a guest the public one (InstanceDataAnonMapper). The last answer is cached
 * until the sign-in state changes.
 */
@Singleton
public class InstanceDataRepository {

    private final DuskyPublicRequester publicRequester;
    private final DuskyPrivateRequester privateRequester;
    private final AuthPreferences authPreferences;

    private InstanceData cached;
    private boolean cachedForUser;

    @Inject
    public InstanceDataRepository(DuskyPublicRequester publicRequester,
                                  DuskyPrivateRequester privateRequester,
                                  AuthPreferences authPreferences) {
        this.publicRequester = publicRequester;
        this.privateRequester = privateRequester;
        this.authPreferences = authPreferences;
    }

    public Single<InstanceData> getInstanceData() {
        boolean forUser = authPreferences.getToken() != null;
        InstanceData data = cached;
        if (data != null && cachedForUser == forUser) {
            return Single.just(data);
        }
        Single<InstanceData> request = forUser
                ? privateRequester.getInstanceData().map(InstanceDataMapper.INSTANCE)
                : publicRequester.getInstanceData().map(InstanceDataAnonMapper.INSTANCE);
        return request.doOnSuccess(it -> {
            cached = it;
            cachedForUser = forUser;
        });
    }
}
