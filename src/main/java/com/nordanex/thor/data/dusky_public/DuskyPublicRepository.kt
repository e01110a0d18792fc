package com.nordanex.thor.data.dusky_public

import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.PoiType
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme
import com.nordanex.thor.model.recycler_items.ConnectorRecyclerItem
import com.nordanex.thor.model.schemes.payment.TariffScheme
import com.nordanex.thor.model.support.SupportCategory
import com.nordanex.thor.model.vehicles.VehicleBrand
import com.nordanex.thor.networking.HttpResultParser
import com.squareup.moshi.Moshi
import dagger.Lazy
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/** The backend calls that need no signed-in user: code lists, translations, connectors by code. */
@Singleton
class DuskyPublicRepository @Inject constructor(
    moshi: Moshi,
    httpResultParser: HttpResultParser,
    private val requester: DuskyPublicRequester,
    private val localisationService: Lazy<LocalisationService>
) : BaseRepository(moshi, httpResultParser) {

    /** Asks the backend to e-mail the user a link to set a new password. */
    fun resetPassword(email: String): Single<Result<ResultCodeResponse>> =
        requester.resetPassword(mapOf("Email" to email)).toResult()

    fun validateField(url: String, value: String): Single<Boolean> =
        requester.validateField(url, value).map { it.success }

    fun getCultures(): Single<List<String>> = requester.getCultures()

    /** Every translated text of the culture, by key. */
    fun getTranslations(culture: String): Single<Map<String, String>> = requester.getTranslations(culture)

    fun getSupportCategories(): Single<Result<List<SupportCategory>>> =
        localisationService.get().culture().firstOrError()
            .flatMap { requester.getSupportCategories(it) }
            .toResult()

    fun getPoiTypes(): Single<List<PoiType>> = wrapWithCulture(localisationService.get()) { requester.getPoiTypes(it) }

    fun getVehicleBrands(): Single<List<VehicleBrand>> = requester.getVehicleBrands()

    /** The connector whose EVSE code the user scanned or typed. */
    fun getConnectorByEvse(evse: String): Single<Result<ConnectorRecyclerItem>> =
        requester.getConnectorByEvse(evse).toResult()

    fun getTariffs(connectorId: Long): Single<List<TariffScheme.Tariff>> = requester.getTariffs(connectorId)

    /** The rows of the registration form of this type (subscriber or ad hoc). */
    fun getRegistrationForm(formTypeId: Int): Single<List<RegistrationFormRowScheme>> =
        requester.getRegistrationForm(formTypeId).map { rows -> rows.map { it.toModel() } }

    /** Sends the filled-in registration form: the field values by name, with the form type and the federated identity. */
    fun register(formTypeId: Int, keycloakId: String?, values: Map<String, String?>): Single<Result<ResultCodeResponse>> =
        requester.register(mapOf("FormTypeId" to formTypeId, "KeycloakId" to keycloakId, "Values" to values)).toResult()
}
