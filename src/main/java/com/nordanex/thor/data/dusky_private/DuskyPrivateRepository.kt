/*
 * Wraps the signed-in user's backend calls and turns their answers into app models. Most calls
 * build a map of request fields for the requester and wrap the answer in a Result through
 * toResult(); a few return the raw Single. The account data from getAuthorize() is cached for the
 * token it was fetched with and dropped after terms or GDPR acceptance. Charging start and stop
 * calls refresh the online data service on success, and past sessions are flagged as visited or
 * not from the local database.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.data.settings.AcceptedDocumentScheme
import com.nordanex.thor.data.settings.NotificationSettingScheme
import com.nordanex.thor.data.support.ResourceIdResponse
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.database.prefs.AuthPreferences
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.bodies.support.AddTicketBody
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.charging.PoiOffer
import com.nordanex.thor.model.charging.SessionCost
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.enums.ConnectorStatus
import com.nordanex.thor.model.sessions.PastSession
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.nordanex.thor.model.sessions.PastSessionRecyclerItem
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.model.support.TicketMessage
import com.nordanex.thor.model.vehicles.UserVehicle
import com.nordanex.thor.networking.HttpResultParser
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.RequestBody
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton

/** The backend calls made for the signed-in user: charging, sessions, support, coupons, bookings. */
@Singleton
class DuskyPrivateRepository @Inject constructor(
    private val moshi: Moshi,
    private val httpResultParser: HttpResultParser,
    private val requester: DuskyPrivateRequester,
    private val publicRequester: DuskyPublicRequester,
    private val onlineDataService: OnlineDataService,
    private val database: AppDatabase,
    private val authPreferences: AuthPreferences
) : BaseRepository(moshi, httpResultParser) {

    /**
     * Last account data fetched. It is null until the first fetch and again after terms or GDPR
     * acceptance, which makes the next getAuthorize ask the backend.
     */
    private var authorize: Authorize? = null

    /** The token the cached answer was given for, so another sign-in asks again. */
    private var authorizeToken: String? = null

    /** The user's account data; the last answer of the same sign-in is reused unless skipCache is set. */
    fun getAuthorize(skipCache: Boolean = false): Single<Authorize> {
        val cached = authorize
        // Read before the request and stored with its answer on success, so the cached answer is
        // tied to the token it was requested with.
        val token = authPreferences.token
        // A cache hit needs all three: a cached answer, skipCache false, and the same token. For
        // example, after signing in as another user the tokens differ and the backend is asked
        // again.
        return if (cached != null && !skipCache && token == authorizeToken) Single.just(cached)
        else requester.getAuthorize().doOnSuccess { authorize = it; authorizeToken = token }
    }

    /** The most recent finished session, as a list of at most one. */
    val lastChargingSession: Observable<List<PastSession>>
        get() = requester.getPastSessions(1, 1).map { page -> page.content.map { it.toModel() } }.toObservable()

    /**
     * The visited ids are read from the database inside map, that is, only after the page of
     * sessions has arrived.
     */
    fun getPastSessions(pageSize: Int, page: Int): Single<PaginatedContent<PastSessionRecyclerItem>> =
        requester.getPastSessions(pageSize, page).map { result ->
            val visited = database.visitedSessionsDao().getVisitedSessionIds().toSet()
            // Each session is flagged by a set lookup on its id; for example, visited ids {3, 7}
            // and sessions 3 and 4 give flags true and false.
            PaginatedContent(result.content.map { it.toModel().toPastSessionRecyclerItem(it.id in visited) })
        }

    fun getPastSessionDetails(sessionId: Long): Single<Result<PastSessionDetails>> =
        requester.getPastSessionDetails(sessionId).toResult()

    fun getSessionCost(sessionId: Long): Single<SessionCost> = requester.getSessionCost(sessionId)

    /**
     * Success empties the cache, so the next getAuthorize() asks the backend even with skipCache
     * false.
     */
    fun acceptTerms(termId: Long): Single<ResultCodeResponse> =
        requester.acceptTerms(termId).doOnSuccess { authorize = null }

    /**
     * Same cache reset as acceptTerms, here after the consent is accepted.
     */
    fun acceptGdpr(consentId: Long): Single<ResultCodeResponse> =
        requester.acceptGdpr(consentId).doOnSuccess { authorize = null }

    /** The terms and conditions in force and when the user accepted them. */
    fun getCurrentTerms(): Single<AcceptedDocumentScheme> = requester.getCurrentTerms()

    /** The privacy policy (GDPR consent) in force and when the user accepted it. */
    fun getCurrentGdpr(): Single<AcceptedDocumentScheme> = requester.getCurrentGdpr()

    fun getNotificationSettings(): Single<List<NotificationSettingScheme>> = requester.getNotificationSettings()

    /**
     * The setting is chosen by the id in the path; the body carries only the Enabled flag.
     */
    fun setNotificationSetting(id: Long, enabled: Boolean): Single<Result<ResultCodeResponse>> =
        requester.setNotificationSetting(id, mapOf("Enabled" to enabled)).toResult()

    /**
     * TimeLimit is sent as the date's string only when the data is time limited and has a date,
     * otherwise null; other absent values stay in the map as nulls. On success the online data is
     * refreshed and only the first offer is kept, null for an empty list. Errors are turned into a
     * Result by fromError and emitted with Single.just, so the returned Single itself succeeds.
     */
    fun startCharging(data: StartChargingDataObj, couponId: Long?, paymentCardId: Long?): Single<Result<PoiOffer?>> =
        requester.startCharging(mapOf(
            "ConnectorId" to data.connectorId,
            "Evse" to data.evse,
            "ChargePointId" to data.chargePointId,
            "TimeLimit" to data.timeLimitDate?.takeIf { data.timeLimited }?.toString(),
            "EnergyLimit" to data.energyLimit,
            "SocLimit" to data.socLimit,
            "CouponId" to couponId,
            "PaymentCardId" to paymentCardId
        ))
            .doOnSuccess { onlineDataService.refresh() }
            .map { httpResultParser.fromData<PoiOffer?>(it.firstOrNull()) }
            .onErrorResumeNext { Single.just(httpResultParser.fromError(it, moshi)) }

    /** The state the backend reports for the connector with this EVSE code; PREPARING: a vehicle is plugged in. */
    fun getConnectorStatus(evse: String): Single<ConnectorStatus> = publicRequester.getConnectorByEvse(evse).map { it.status }

    /**
     * Evse identifies the connector, while the connector and charge point ids may be null and are
     * sent as given; the online data is refreshed only on success.
     */
    fun stopCharging(evse: String, connectorId: Long?, chargePointId: Long?): Single<Result<ResultCodeResponse>> =
        requester.stopCharging(mapOf("Evse" to evse, "ConnectorId" to connectorId, "ChargePointId" to chargePointId))
            .doOnSuccess { onlineDataService.refresh() }
            .toResult()

    /**
     * A roaming session is stopped by EVSE plus the roaming platform's id rather than by local
     * connector ids.
     */
    fun stopChargingRoaming(evse: String, roamingPlatformId: Long): Single<Result<ResultCodeResponse>> =
        requester.stopChargingRoaming(mapOf("Evse" to evse, "RoamingPlatformId" to roamingPlatformId))
            .doOnSuccess { onlineDataService.refresh() }
            .toResult()

    /**
     * The body names only the connector; a null id is still put into the map.
     */
    fun stopChargingByForce(connectorId: Long?): Single<Result<ResultCodeResponse>> =
        requester.stopChargingByForce(mapOf("ConnectorId" to connectorId))
            .doOnSuccess { onlineDataService.refresh() }
            .toResult()

    /**
     * Without includeFinished, only bookings whose end is after now by the device clock are kept;
     * one ending in an hour stays, and one that ended a minute ago is dropped.
     */
    fun getBookings(includeFinished: Boolean): Single<List<Booking>> =
        requester.getBookings().map { bookings ->
            if (includeFinished) bookings else bookings.filter { it.to.isAfter(ZonedDateTime.now()) }
        }

    /**
     * From and To are sent as ZonedDateTime strings, the ISO-8601 form with offset followed by the
     * bracketed zone id.
     */
    fun createBooking(connectorId: Long, from: ZonedDateTime, to: ZonedDateTime): Single<Result<Booking>> =
        requester.createBooking(mapOf("ConnectorId" to connectorId, "From" to from.toString(), "To" to to.toString()))
            .toResult()

    /**
     * The answer is reduced to its success flag before being wrapped in a Result.
     */
    fun cancelBooking(id: Long): Single<Result<Boolean>> =
        requester.cancelBooking(id).map { it.success }.toResult()

    fun getCoupons(pageSize: Int, page: Int): Single<PaginatedContent<Coupon>> = requester.getCoupons(pageSize, page)

    fun addCoupon(code: String): Single<Result<Boolean>> =
        requester.addCoupon(mapOf("Code" to code)).map { it.success }.toResult()

    /**
     * Unlike cancelBooking and addCoupon, the whole result-code answer is wrapped, not just its
     * success flag.
     */
    fun deleteCoupon(id: Long): Single<Result<ResultCodeResponse>> = requester.deleteCoupon(id).toResult()

    fun getTickets(pageSize: Int, page: Int): Single<PaginatedContent<Ticket>> = requester.getTickets(pageSize, page)

    /** How many of the user's tickets have operator messages the user has not read. */
    fun getUnreadTicketsCount(): Single<Int> = requester.getDrawerCounters().map { it.unreadSupportTickets }

    fun getTicketMessages(ticketId: Long): Single<Result<List<TicketMessage>>> =
        requester.getTicketMessages(ticketId).toResult()

    /**
     * The category is required, while every other linked object is optional and is sent as its id,
     * or as null when absent. This returns an Observable, unlike the other ticket calls here.
     */
    fun addSupportTicket(body: AddTicketBody): Observable<Result<ResourceIdResponse>> =
        requester.addSupportTicket(mapOf(
            "Message" to body.message,
            "CategoryId" to body.categoryId.id,
            "SwitchboardId" to body.switchboardId?.id,
            "LocationId" to body.locationId?.id,
            "ReservationId" to body.reservationId?.id,
            "SessionId" to body.sessionId?.id,
            "ContractId" to body.contractId?.id,
            "ConnectorId" to body.connectorId?.id
        )).toResult().toObservable()

    /**
     * The raw bytes become the request body with media type image/jpeg.
     */
    fun addSupportTicketImage(image: ByteArray): Single<Result<ResourceIdResponse>> =
        requester.addSupportTicketImage(RequestBody.create(MediaType.parse("image/jpeg"), image)).toResult()

    /**
     * resourceId may be null and is then sent as a null ResourceId.
     */
    fun addSupportTicketMessage(message: String, ticketId: Long, resourceId: Long?): Single<Result<ResourceIdResponse>> =
        requester.addSupportTicketMessage(ticketId, mapOf("Message" to message, "ResourceId" to resourceId)).toResult()

    /**
     * The same call blocks or unblocks the card, depending on the flag.
     */
    fun setRfidCardBlocked(id: Long, blocked: Boolean): Single<Result<Boolean>> =
        requester.setRfidCardBlocked(id, mapOf("Blocked" to blocked)).map { it.success }.toResult()

    /** Activates the next RFID card for the user: a card of the operator's or, with thirdParty, another issuer's. */
    fun activateRfidCard(thirdParty: Boolean): Single<Result<Boolean>> =
        requester.activateRfidCard(mapOf("ThirdParty" to thirdParty)).map { it.success }.toResult()

    /**
     * Passed through unchanged, with no Result wrapping, so a failure reaches the subscriber as an
     * error.
     */
    fun getUserVehicles(): Single<List<UserVehicle>> = requester.getUserVehicles()

    /** Sets the model of the user's vehicle; a userVehicleId of -1 adds a new vehicle. */
    fun saveUserVehicle(userVehicleId: Long, vehicleModelId: Long): Single<Result<Boolean>> =
        requester.saveUserVehicle(mapOf("Id" to userVehicleId.takeIf { it >= 0 }, "VehicleModelId" to vehicleModelId))
            .map { it.success }.toResult()

    /**
     * Reduced to the success flag before wrapping, like the other vehicle call.
     */
    fun deleteUserVehicle(id: Long): Single<Result<Boolean>> =
        requester.deleteUserVehicle(id).map { it.success }.toResult()

    /**
     * Copies the wire scheme into the model field by field. chargingType is parsed with valueOf,
     * which throws IllegalArgumentException for a name not in ChargingTypeEnum and so fails the
     * whole mapping.
     */
    private fun PastSessionScheme.toModel() = PastSession(
        id,
        connectedFrom,
        connectedTo,
        chargingType?.let { ChargingTypeEnum.valueOf(it) },
        currency,
        address,
        couponUsed,
        totalCost,
        friendlyName,
        locationId,
        energyConsumed
    )
}
