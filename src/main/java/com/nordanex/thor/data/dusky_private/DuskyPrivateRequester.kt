/*
 * Retrofit interface for the private part of the backend API: each method is one HTTP call under
 * api/private whose answer is decoded into the declared type and delivered once through a Single.
 * Writes mostly take a map as the body, so the repository picks the field names; ids travel in the
 * path and paging in query parameters. loginSwitchUser is the only method that passes its
 * Authorization header itself.
 */
package com.nordanex.thor.data.dusky_private

import com.nordanex.thor.data.auth.LoginResponse
import com.nordanex.thor.data.payment.PayuRussiaPurchaseResponse
import com.nordanex.thor.data.payment.PurchaseResponse
import com.nordanex.thor.data.payment.StatusResponse
import com.nordanex.thor.data.settings.AcceptedDocumentScheme
import com.nordanex.thor.data.settings.NotificationSettingScheme
import com.nordanex.thor.data.support.ResourceIdResponse
import com.nordanex.thor.data.user.DrawerCountersResponse
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.charging.PoiOffer
import com.nordanex.thor.model.charging.SessionCost
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.bepaid.RedirectUrlResponse
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.schemes.InstanceDataScheme
import com.nordanex.thor.model.schemes.payment.InvoiceScheme
import com.nordanex.thor.model.schemes.user.AccountStatusScheme
import com.nordanex.thor.model.schemes.user.RFIDScheme
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.model.support.TicketMessage
import com.nordanex.thor.model.vehicles.UserVehicle
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The backend calls made for the signed-in user (the token goes in the Authorization header). */
interface DuskyPrivateRequester {

    /**
     * Answered with the instance data scheme for the signed-in user.
     */
    @GET("api/private/instance-data")
    fun getInstanceData(): Single<InstanceDataScheme>

    /**
     * DuskyPrivateRepository.getAuthorize caches this answer per token; calling it there reuses
     * the answer.
     */
    @GET("api/private/authorize")
    fun getAuthorize(): Single<Authorize>

    @GET("api/private/user/account-status")
    fun getAccountStatus(): Single<AccountStatusScheme>

    /**
     * The repository reads unreadSupportTickets from this answer.
     */
    @GET("api/private/user/counters")
    fun getDrawerCounters(): Single<DrawerCountersResponse>

    /**
     * The Authorization value comes in as a parameter; the repository passes "Bearer " followed by
     * the account token kept from a login that offered several users.
     */
    @POST("api/private/users/switch/{id}")
    fun loginSwitchUser(@Path("id") id: Long, @Header("Authorization") authorization: String): Single<LoginResponse>

    /**
     * The path holds the terms document id; on success the repository drops its cached account
     * data.
     */
    @POST("api/private/terms/{id}/accept")
    fun acceptTerms(@Path("id") id: Long): Single<ResultCodeResponse>

    /**
     * The path holds the consent id; on success the repository drops its cached account data, as
     * it does for terms.
     */
    @POST("api/private/gdpr/{id}/accept")
    fun acceptGdpr(@Path("id") id: Long): Single<ResultCodeResponse>

    @GET("api/private/charging/current")
    fun getCurrentChargingSessions(): Single<List<CurrentChargingSession>>

    /**
     * Answers with a list of offers, of which the repository keeps only the first.
     */
    @POST("api/private/charging/start")
    fun startCharging(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<List<PoiOffer>>

    /**
     * Body fields are Evse, ConnectorId and ChargePointId, set by the repository.
     */
    @POST("api/private/charging/stop")
    fun stopCharging(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ResultCodeResponse>

    @POST("api/private/charging/stop-roaming")
    fun stopChargingRoaming(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ResultCodeResponse>

    /**
     * The body carries only ConnectorId.
     */
    @POST("api/private/charging/force-stop")
    fun stopChargingByForce(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ResultCodeResponse>

    /**
     * Paging goes in the query; the repository asks for pageSize 1 and page 1 to get the most
     * recent session.
     */
    @GET("api/private/sessions")
    fun getPastSessions(@Query("pageSize") pageSize: Int, @Query("page") page: Int): Single<PaginatedContent<PastSessionScheme>>

    @GET("api/private/sessions/{id}")
    fun getPastSessionDetails(@Path("id") sessionId: Long): Single<PastSessionDetails>

    /**
     * The cost is fetched separately from the session details, by the same session id in the path.
     */
    @GET("api/private/sessions/{id}/cost")
    fun getSessionCost(@Path("id") sessionId: Long): Single<SessionCost>

    @GET("api/private/invoices")
    fun getInvoices(@Query("pageSize") pageSize: Int, @Query("page") page: Int): Single<PaginatedContent<InvoiceScheme>>

    @GET("api/private/bookings")
    fun getBookings(): Single<List<Booking>>

    @POST("api/private/bookings")
    fun createBooking(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<Booking>

    /**
     * DELETE with the id in the path and no body; the repository keeps only the answer's success
     * flag.
     */
    @DELETE("api/private/bookings/{id}")
    fun cancelBooking(@Path("id") id: Long): Single<ResultCodeResponse>

    @GET("api/private/coupons")
    fun getCoupons(@Query("pageSize") pageSize: Int, @Query("page") page: Int): Single<PaginatedContent<Coupon>>

    @POST("api/private/coupons")
    fun addCoupon(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ResultCodeResponse>

    /**
     * DELETE with the coupon id in the path; the repository wraps the full answer.
     */
    @DELETE("api/private/coupons/{id}")
    fun deleteCoupon(@Path("id") id: Long): Single<ResultCodeResponse>

    @GET("api/private/tickets")
    fun getTickets(@Query("pageSize") pageSize: Int, @Query("page") page: Int): Single<PaginatedContent<Ticket>>

    /**
     * The body holds Message, CategoryId and the optional linked ids, sent as null when absent.
     */
    @POST("api/private/tickets")
    fun addSupportTicket(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ResourceIdResponse>

    /**
     * The body is a raw RequestBody, so the caller sets its media type; the repository sends JPEG
     * bytes.
     */
    @POST("api/private/tickets/images")
    fun addSupportTicketImage(@Body image: RequestBody): Single<ResourceIdResponse>

    @GET("api/private/tickets/{id}/messages")
    fun getTicketMessages(@Path("id") ticketId: Long): Single<List<TicketMessage>>

    /**
     * The ticket id goes in the path; Message and an optional ResourceId go in the body.
     */
    @POST("api/private/tickets/{id}/messages")
    fun addSupportTicketMessage(@Path("id") ticketId: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ResourceIdResponse>

    @GET("api/private/rfid")
    fun getRfidCards(): Single<List<RFIDScheme>>

    /**
     * The card id goes in the path and the Blocked flag in the body, so one endpoint both blocks
     * and unblocks.
     */
    @POST("api/private/rfid/{id}/blocked")
    fun setRfidCardBlocked(@Path("id") id: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ResultCodeResponse>

    /**
     * The body carries only the ThirdParty flag.
     */
    @POST("api/private/rfid/activate")
    fun activateRfidCard(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ResultCodeResponse>

    @GET("api/private/vehicles")
    fun getUserVehicles(): Single<List<UserVehicle>>

    /**
     * A new vehicle and a changed vehicle share this endpoint; the repository sends a null Id for
     * a new one.
     */
    @POST("api/private/vehicles")
    fun saveUserVehicle(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ResultCodeResponse>

    @DELETE("api/private/vehicles/{id}")
    fun deleteUserVehicle(@Path("id") id: Long): Single<ResultCodeResponse>

    @GET("api/private/favourites")
    fun getFavourites(): Single<List<Location>>

    @POST("api/private/favourites/{locationId}")
    fun setFavourite(@Path("locationId") locationId: Long): Single<ResultCodeResponse>

    @DELETE("api/private/favourites/{locationId}")
    fun removeFavourite(@Path("locationId") locationId: Long): Single<ResultCodeResponse>

    @GET("api/private/payment/cards")
    fun getPaymentCards(): Single<List<PaymentCard>>

    /**
     * Answers with a list, though a single card id is asked for.
     */
    @GET("api/private/payment/cards/{id}")
    fun getPaymentCard(@Path("id") id: Long): Single<List<PaymentCard>>

    @DELETE("api/private/payment/cards/{id}")
    fun deletePaymentCard(@Path("id") id: Long): Single<ResultCodeResponse>

    @POST("api/private/payment/cards/{id}/default")
    fun setPaymentCardDefault(@Path("id") id: Long): Single<ResultCodeResponse>

    @GET("api/private/payment/provider")
    fun getPaymentProvider(): Single<PaymentProvider>

    @GET("api/private/payment/prerequisites")
    fun getPrerequisites(@Query("chargePointId") chargePointId: Long?, @Query("connectorId") connectorId: Long?): Single<PaymentPrerequisites>

    @POST("api/private/payment/purchase")
    fun purchaseWithNonce(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<PurchaseResponse>

    /**
     * A separate purchase variant, with its own response type.
     */
    @POST("api/private/payment/purchase-payuru")
    fun purchaseWithNoncePayuRussia(@Body body: Map<String, @JvmSuppressWildcards Any?>): Single<PayuRussiaPurchaseResponse>

    /**
     * The preauthorization id goes in the path and the new details in the body.
     */
    @POST("api/private/payment/preauthorizations/{id}/update")
    fun updatePreauthorization(@Path("id") id: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ResultCodeResponse>

    /**
     * Same path and body layout as the update call, ending in confirm.
     */
    @POST("api/private/payment/preauthorizations/{id}/confirm")
    fun confirmPreauthorization(@Path("id") id: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ResultCodeResponse>

    /**
     * All purchase details go in the query, where Retrofit writes each value with its string form;
     * for example, an amount of 12.5 is sent as 12.5, and null ids are left out.
     */
    @GET("api/private/payment/redirect-url")
    fun getPaymentRedirectUrl(
        @Query("chargePointId") chargePointId: Long?,
        @Query("providerId") providerId: Int,
        @Query("purchaseTypeId") purchaseTypeId: Int,
        @Query("amount") amount: Double,
        @Query("evseId") evseId: String?,
        @Query("connectorId") connectorId: Long?
    ): Single<RedirectUrlResponse>

    /**
     * The order id goes in the path and the provider in the query.
     */
    @GET("api/private/payment/purchase-status/{orderId}")
    fun getPurchaseStatus(@Path("orderId") orderId: String, @Query("providerId") providerId: Int): Single<StatusResponse>

    /**
     * Same layout as the purchase status call, under the preauthorization status path.
     */
    @GET("api/private/payment/preauth-status/{orderId}")
    fun getPreauthStatus(@Path("orderId") orderId: String, @Query("providerId") providerId: Int): Single<StatusResponse>

    /**
     * The repository passes this answer through unchanged.
     */
    @GET("api/private/terms/current")
    fun getCurrentTerms(): Single<AcceptedDocumentScheme>

    @GET("api/private/gdpr/current")
    fun getCurrentGdpr(): Single<AcceptedDocumentScheme>

    @GET("api/private/settings/notifications")
    fun getNotificationSettings(): Single<List<NotificationSettingScheme>>

    /**
     * The setting id goes in the path; the body carries only Enabled.
     */
    @POST("api/private/settings/notifications/{id}")
    fun setNotificationSetting(@Path("id") id: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Single<ResultCodeResponse>
}
