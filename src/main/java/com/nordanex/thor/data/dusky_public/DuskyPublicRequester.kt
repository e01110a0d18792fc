/*
 * Retrofit service for the backend endpoints that need no signed-in user. Each method is one HTTP
 * call whose JSON answer is decoded into the return type and delivered as an RxJava Single: it
 * emits once, or fails, with a non-2xx answer arriving as an HttpException. DuskyPublicRepository,
 * InstanceDataRepository and LocationRepository call these methods and add culture lookup, Result
 * wrapping and mapping.
 */
package com.nordanex.thor.data.dusky_public

import com.nordanex.thor.data.auth.LoginResponse
import com.nordanex.thor.data.location.LocationPhoto
import com.nordanex.thor.data.registration.RegistrationFormRowResponse
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.PoiType
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.recycler_items.ConnectorRecyclerItem
import com.nordanex.thor.model.schemes.InstanceDataScheme
import com.nordanex.thor.model.schemes.LocationsDetailsScheme
import com.nordanex.thor.model.schemes.payment.TariffScheme
import com.nordanex.thor.model.support.SupportCategory
import com.nordanex.thor.model.vehicles.VehicleBrand
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/** The backend calls that need no signed-in user. */
interface DuskyPublicRequester {

    /**
     * InstanceDataRepository calls this when no token is stored, maps the answer with
     * InstanceDataAnonMapper and caches it.
     */
    @GET("api/public/instance-data")
    fun getInstanceData(): Single<InstanceDataScheme>

    @POST("api/public/login")
    fun login(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<LoginResponse>

    /**
     * DuskyPublicRepository sends a body with only the Email key and wraps the answer into a
     * Result.
     */
    @POST("api/public/password-reset")
    fun resetPassword(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ResultCodeResponse>

    /** Online check of a form field at the URL the form gives for it. */
    @GET
    fun validateField(@Url url: String, @Query("value") value: String): Single<ResultCodeResponse>

    @GET("api/public/cultures")
    fun getCultures(): Single<List<String>>

    @GET("api/public/translations")
    fun getTranslations(@Query("culture") culture: String): Single<Map<String, String>>

    /**
     * DuskyPublicRepository passes the first culture that LocalisationService emits.
     */
    @GET("api/public/support/categories")
    fun getSupportCategories(@Query("culture") culture: String): Single<List<SupportCategory>>

    @GET("api/public/poi-types")
    fun getPoiTypes(@Query("culture") culture: String): Single<List<PoiType>>

    @GET("api/public/vehicle-brands")
    fun getVehicleBrands(): Single<List<VehicleBrand>>

    /**
     * Retrofit URL-encodes the EVSE code before putting it into the path, so a code with a slash
     * stays one path segment.
     */
    @GET("api/public/connectors/by-evse/{evse}")
    fun getConnectorByEvse(@Path("evse") evse: String): Single<ConnectorRecyclerItem>

    @GET("api/public/connectors/{id}/tariffs")
    fun getTariffs(@Path("id") connectorId: Long): Single<List<TariffScheme.Tariff>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so the user position and radius
     * are omitted when LocationRepository has none. poiTypes is a comma-joined list, sent empty
     * when no type is selected.
     */
    @GET("api/public/locations")
    fun getLocations(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("userLatitude") userLatitude: Double?,
        @Query("userLongitude") userLongitude: Double?,
        @Query("radius") radius: Float?,
        @Query("minPower") minPower: Int,
        @Query("showRoaming") showRoaming: Boolean,
        @Query("showPayable") showPayable: Boolean,
        @Query("showUnavailable") showUnavailable: Boolean,
        @Query("compatibleOnly") compatibleOnly: Boolean,
        @Query("poiTypes") poiTypes: String
    ): Single<List<Location>>

    @GET("api/public/locations/{id}")
    fun getLocation(@Path("id") id: Long): Single<LocationsDetailsScheme>

    @GET("api/public/locations/{id}/photos")
    fun getLocationPhotos(@Path("id") id: Long): Single<List<LocationPhoto>>

    @GET("api/public/locations/{id}/pois")
    fun getLocationPois(@Path("id") id: Long, @Query("pageSize") pageSize: Int, @Query("page") page: Int): Single<List<Poi>>

    @GET("api/public/locations/{id}/connectors")
    fun getConnectors(@Path("id") locationId: Long): Single<List<ConnectorRecyclerItem>>

    /**
     * Rows come raw; DuskyPublicRepository converts each one with toModel.
     */
    @GET("api/public/registration/forms/{formTypeId}")
    fun getRegistrationForm(@Path("formTypeId") formTypeId: Int): Single<List<RegistrationFormRowResponse>>

    @POST("api/public/registration")
    fun register(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ResultCodeResponse>
}
