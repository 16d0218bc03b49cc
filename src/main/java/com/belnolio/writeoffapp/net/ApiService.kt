/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each suspend method names a relative
 * path, a POST or GET verb and, for most, one JSON body object, and declares the typed ApiResponse
 * payload it expects back. The endpoints cover tour groups and departure SMS notices, bus roll
 * calls, hotel and ticket verification, login and the user account, supplier order audits, travel
 * photos and videos, and products. Retrofit generates the implementation at runtime from these
 * annotations. appApiService builds that implementation once through NetworkApi, whose
 * configuration adds the Gson converter, the coroutine call adapter and the interceptors.
 */
package com.belnolio.writeoffapp.net

import com.belnolio.network.ApiResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.BasePageResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.CheckLoginResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.CheckOrderResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.DepartureNoticeList
import com.belnolio.writeoffapp.ui.viewmodel.repository.ExperienceResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.GroupDetails
import com.belnolio.writeoffapp.ui.viewmodel.repository.GroupTraveller
import com.belnolio.writeoffapp.ui.viewmodel.repository.HotelWriteOffResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.ItemInfoResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.ManualRollCallResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.NotArriveTypeResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.OSSUploadFileRespone
import com.belnolio.writeoffapp.ui.viewmodel.repository.PendingDetailsResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.PendingRecordsBean
import com.belnolio.writeoffapp.ui.viewmodel.repository.ProductInfoResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.ProductSharePicturesResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.ProductinfoTagBean
import com.belnolio.writeoffapp.ui.viewmodel.repository.RollCallSiteRepository
import com.belnolio.writeoffapp.ui.viewmodel.repository.StatisticsHotelAndTicketResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.TourGroupResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.TravelPhotoResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.UserInfoResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.UserMenuTreeResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.VerifyDetailResponse
import com.belnolio.writeoffapp.ui.viewmodel.request.AddPhotoRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.AddVideo
import com.belnolio.writeoffapp.ui.viewmodel.request.BasePageRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.CheckLoginRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.CheckOrderRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.CommissionList
import com.belnolio.writeoffapp.ui.viewmodel.request.CommonPageRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.DeletePhoto
import com.belnolio.writeoffapp.ui.viewmodel.request.GropRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.GroupIdReq
import com.belnolio.writeoffapp.ui.viewmodel.request.HotelWriteOffRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.HotelWriteOffVerifyConfirmRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.LoginRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.ManualRollCallRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.NotArriveType
import com.belnolio.writeoffapp.ui.viewmodel.request.OrderStatusBean
import com.belnolio.writeoffapp.ui.viewmodel.request.Photo
import com.belnolio.writeoffapp.ui.viewmodel.request.ProductInfoRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.RegisterBean
import com.belnolio.writeoffapp.ui.viewmodel.request.ReservationDetailsRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.RollCallArriveRecord
import com.belnolio.writeoffapp.ui.viewmodel.request.RollCallSiteRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.SendSMSDepartureNoticeReq
import com.belnolio.writeoffapp.ui.viewmodel.request.SendSMSNoticeReq
import com.belnolio.writeoffapp.ui.viewmodel.request.SendSmsRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.StatisticsHotelAndTicketRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.TravellerRemarks
import com.belnolio.writeoffapp.ui.viewmodel.request.UpdatePasswordRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.UserRequest
import com.belnolio.writeoffapp.ui.viewmodel.request.WriteOffRequest
import com.belnolio.writeoffapp.viewmodel.repository.CommissionListReponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Paths carry no leading slash, so Retrofit resolves each one against the base URL's path and
 * appends it after the last segment rather than replacing the path. Nullability differs between
 * signatures: some mark ApiResponse itself nullable, some only its payload, some neither. Callers
 * must null-check at exactly the levels each signature declares.
 */
interface ApiService {

    /**
     * Sends a paged request that wraps the GropRequest filter and parses a paged list of
     * TourGroupResponse.
     */
    @POST("tourGroup/list/V2")
    suspend fun getTourGroupList(@Body request: BasePageRequest<GropRequest>): ApiResponse<BasePageResponse<TourGroupResponse>>


    /**
     * The detail is looked up by a GroupIdReq body rather than a path parameter.
     */
    @POST("tourGroup/detail/V2")
    suspend fun getTourGroupDetail(@Body request: GroupIdReq): ApiResponse<GroupDetails>


    /**
     * The path is verification/getServiceUserRelationProduct, despite the method name; the payload
     * list is declared nullable.
     */
    @POST("verification/getServiceUserRelationProduct")
    suspend fun getOrderTypeList(@Body request: CommonPageRequest): ApiResponse<MutableList<ItemInfoResponse>?>



    /**
     * Takes no body and returns the template as a plain String payload.
     */
    @POST("tourGroup/getSMSDepartureNoticeTemplate")
    suspend fun getSMSDepartureNoticeTemplate(): ApiResponse<String>

    /**
     * Uses the same SendSMSDepartureNoticeReq body as sendSMSDepartureNoticeBefore but parses a
     * DepartureNoticeList instead of a traveller list.
     */
    @POST("tourGroup/getDepartureNoticeList")
    suspend fun getDepartureNoticeList(@Body request: SendSMSDepartureNoticeReq): ApiResponse<DepartureNoticeList>



    /**
     * Has the same request and response types as getRollCallSite below; only the path differs.
     */
    @POST("tourGroup/getDepartureNoticeStationInfo")
    suspend fun getDepartureNoticeStationInfo(@Body request: RollCallSiteRequest): ApiResponse<MutableList<RollCallSiteRepository>>


    /**
     * Returns a list of GroupTraveller for the same request shape that sendSMSDepartureNotice's
     * path family uses, while sendSMSDepartureNotice itself takes a different body,
     * SendSMSNoticeReq.
     */
    @POST("tourGroup/sendSMSDepartureNoticeBefore")
    suspend fun sendSMSDepartureNoticeBefore(@Body request: SendSMSDepartureNoticeReq): ApiResponse<MutableList<GroupTraveller>>


    /**
     * Reports the outcome only as a Boolean payload.
     */
    @POST("tourGroup/sendSMSDepartureNotice")
    suspend fun sendSMSDepartureNotice(@Body request: SendSMSNoticeReq): ApiResponse<Boolean>



    /**
     * Served under groupRollCall/, while the station-info call above is served under tourGroup/.
     */
    @POST("groupRollCall/getRollCallSite")
    suspend fun getRollCallSite(@Body request: RollCallSiteRequest): ApiResponse<MutableList<RollCallSiteRepository>>


    /**
     * A GET with no parameters; the menu tree payload may be null.
     */
    @GET("login/user/menu")
    suspend fun getUserMenuTree(): ApiResponse<UserMenuTreeResponse?>


    /**
     * The lookup is still a POST carrying a NotArriveType body, and the payload list may be null.
     */
    @POST("groupRollCall/getNotArriveTypeEnum")
    suspend fun queryNotArriveTypeList(@Body request: NotArriveType): ApiResponse<MutableList<NotArriveTypeResponse>?>


    /**
     * Here both the ApiResponse and its list are nullable; the scan variant below takes the same
     * ManualRollCallRequest but yields a single ManualRollCallResponse.
     */
    @POST("groupRollCall/queryBusRollCallManuallyList")
    suspend fun queryBusRollCallManuallyList(@Body request: ManualRollCallRequest): ApiResponse<MutableList<ManualRollCallResponse>?>?

    @POST("groupRollCall/queryBusRollCallScan")
    suspend fun queryBusRollCallScan(@Body request: ManualRollCallRequest): ApiResponse<ManualRollCallResponse>?

    @POST("groupRollCall/addNotArriveRecord")
    suspend fun addNotArriveRecord(@Body request: RollCallArriveRecord): ApiResponse<Boolean>

    /**
     * Shares the RollCallArriveRecord body with addNotArriveRecord; the path alone decides whether
     * an arrival or a non-arrival is recorded.
     */
    @POST("groupRollCall/addArriveRecord")
    suspend fun addArriveRecord(@Body request: RollCallArriveRecord): ApiResponse<Boolean>

    /**
     * Remarks go in a TravellerRemarks body, and success comes back as a Boolean.
     */
    @POST("groupRollCall/addTravellerRemarks")
    suspend fun addTravellerRemarks(@Body request: TravellerRemarks): ApiResponse<Boolean>





    @POST("verify/queryTicketList")
    suspend fun queryTicketList(@Body request: BasePageRequest<WriteOffRequest>): ApiResponse<BasePageResponse<HotelWriteOffResponse>>?

    @POST("verify/queryHotelList")
    suspend fun queryHotelList(@Body request: BasePageRequest<WriteOffRequest>): ApiResponse<BasePageResponse<HotelWriteOffResponse>>?


    @POST("verify/queryVerifyDetail")
    suspend fun queryHotelWriteOffDetail(@Body request: HotelWriteOffRequest): ApiResponse<VerifyDetailResponse>?

    @POST("verify/verifyConfirm")
    suspend fun confirmVerify(@Body request: HotelWriteOffVerifyConfirmRequest): ApiResponse<Boolean>?

    @POST("verify/unUsed")
    suspend fun confirmUnUsed(@Body request: HotelWriteOffVerifyConfirmRequest): ApiResponse<Boolean>?

    @POST("verify/statisticsHotelAndTicket")
    suspend fun getStatisticsHotelAndTicket(@Body statisticsHotelAndTicketRequest: @JvmSuppressWildcards StatisticsHotelAndTicketRequest): ApiResponse<StatisticsHotelAndTicketResponse>?

    @POST("login/webLogin")
    suspend fun webLogin(@Body request: LoginRequest): ApiResponse<String>?

    @POST("login/checkLogin")
    suspend fun checkLogin(@Body request: CheckLoginRequest): ApiResponse<CheckLoginResponse>?

    @POST("commission/list")
    suspend fun getCommissionList(@Body commissionList: @JvmSuppressWildcards BasePageRequest<CommissionList>): ApiResponse<BasePageResponse<CommissionListReponse?>?>?


    @GET("login/loginOut")
    suspend fun loginOut(): ApiResponse<String>

    /**
     * sendRegisterSms and newSendSms send the same SendSmsRequest to different user/ paths.
     */
    @POST("user/sendRegisterSms")
    suspend fun sendRegisterSms(@Body request: SendSmsRequest): ApiResponse<String>?

    @POST("supplierOrder/listV2")
    suspend fun getListV2(@Body request: BasePageRequest<OrderStatusBean>): ApiResponse<BasePageResponse<PendingRecordsBean?>?>?

    @POST("supplierOrder/detailV2")
    suspend fun getDetailV2(@Body request: ReservationDetailsRequest): ApiResponse<PendingDetailsResponse>?


    @POST("supplierOrder/auditSuccess")
    suspend fun auditSuccess(@Body request: ReservationDetailsRequest): ApiResponse<Boolean>

    /**
     * auditSuccess and auditFail reuse the ReservationDetailsRequest body that getDetailV2 takes;
     * their responses are not declared nullable.
     */
    @POST("supplierOrder/auditFail")
    suspend fun auditFail(@Body request: ReservationDetailsRequest): ApiResponse<Boolean>

    /**
     * A POST with no body; the user is not identified by any parameter here.
     */
    @POST("user/center")
    suspend fun getUserInfo(): ApiResponse<UserInfoResponse>

    /**
     * Returns a String payload with a nullable ApiResponse, as newSendSms does.
     */
    @POST("user/editCenterInfo")
    suspend fun editCenterInfo(@Body request: UserRequest): ApiResponse<String>?

    @POST("user/newSendSms")
    suspend fun newSendSms(@Body request: SendSmsRequest): ApiResponse<String>?

    @POST("user/showAuthorizationCode")
    suspend fun showAuthorizationCode(): ApiResponse<String>

    /**
     * Unlike editCenterInfo, this response is not declared nullable.
     */
    @POST("user/editPassword")
    suspend fun editPassword(@Body request: UpdatePasswordRequest): ApiResponse<String>

    /**
     * Parses a CheckOrderResponse. The travel-video calls that follow mostly take the same Photo
     * body for count, list and unlock. Deleting takes a DeletePhoto body, and adding a photo
     * returns the created TravelPhotoResponse.
     */
    @POST("verification/codeCheckV2")
    suspend fun codeCheckV2(@Body request: CheckOrderRequest): ApiResponse<CheckOrderResponse>?


    @POST("travelVideo/produceCount")
    suspend fun travelVideoProduceCount(@Body request: Photo): ApiResponse<Int>?


    @POST("travelVideo/photos")
    suspend fun travelVideoPhotosList(@Body request: Photo): ApiResponse<List<TravelPhotoResponse>>?

    @POST("travelVideo/deletePhoto")
    suspend fun travelVideoDeletePhoto(@Body request: DeletePhoto): ApiResponse<Boolean>?

    @POST("travelVideo/addVideo")
    suspend fun travelVideoAddVideo(@Body request: AddVideo): ApiResponse<Boolean>?

    @POST("travelVideo/addPhoto")
    suspend fun achievementAddPhoto(@Body request: AddPhotoRequest): ApiResponse<TravelPhotoResponse>?

    @POST("travelVideo/unlockPhoto")
    suspend fun travelVideoUnlockPhoto(@Body request: Photo): ApiResponse<Boolean>?

    @POST("user/register")
    suspend fun register(@Body request: RegisterBean): ApiResponse<String>?

    @GET("user/getFileUploadCredential")
    suspend fun getOSSKeyData(): ApiResponse<OSSUploadFileRespone>

    /**
     * Takes no body. getCodeCheckServerRecord below reuses the CommonPageRequest body of
     * getOrderTypeList but parses a list of ExperienceResponse.
     */
    @POST("product/productSharePictures")
    suspend fun productSharePictures(): ApiResponse<MutableList<ProductSharePicturesResponse>?>?

    @POST("product/hot/list")
    suspend fun getProductHotList(@Body request: BasePageRequest<ProductInfoRequest>): ApiResponse<BasePageResponse<ProductInfoResponse>?>?

    @GET("product/tagId/list")
    suspend fun productTagIdList(): ApiResponse<MutableList<ProductinfoTagBean>?>?

    @POST("verification/getCodeCheckServerRecordV2")
    suspend fun getCodeCheckServerRecord(@Body request: CommonPageRequest): ApiResponse<MutableList<ExperienceResponse>?>?
}
