/*
 * Shows one sub-order's details and lets the user confirm or reject it while it is awaiting
 * confirmation. The sub-order id arrives as an intent extra and is passed to every view-model
 * request, and the results come back through three observed LiveData values. Each detail response
 * rebuilds the page in refreshView, which picks a hotel, shuttle-bus or generic info block by
 * product type and then fills the booker and traveller rows. A successful confirm or reject
 * reloads the detail and sets a flag, so leaving the screen afterwards returns result code 18
 * instead of the default back behaviour.
 */
package com.belnolio.writeoffapp.ui.order.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import com.belnolio.comon.baseMvvm.BaseActivity
import com.belnolio.comon.view.CommonDialog2
import com.belnolio.writeoffapp.databinding.ActivityPendingOrderDetilsBinding
import com.belnolio.writeoffapp.ui.viewmodel.PendingOrderDetailsViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.PendingDetailsResponse
import com.wetrip.writeoffapp.R
import toast.ToastUtil
import recyclerhelpers.clickNoRepeat
import app.util.callPhone
import app.util.copyToClipboard
import app.util.maskPhone

class PendingOrderDetailsActivity : BaseActivity<PendingOrderDetailsViewModel, ActivityPendingOrderDetilsBinding>() {
    /**
     * Taken from the launching intent, this id is sent with the detail, confirm and reject
     * requests and is the text shown and copied in the hotel and shuttle-bus blocks.
     */
    private var subOrderId = ""
    
    /**
     * Held so the rejectResult observer can dismiss it; each tap on the reject button replaces it
     * with a new dialog.
     */
    private var rejectDialog: CommonDialog2? = null

    private var confirmDialog: CommonDialog2? = null
    
    /**
     * Set only after a successful confirm or reject, and read by onBackPressed to choose how the
     * screen closes.
     */
    private var dataChanged:Boolean = false
    
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, which is still passed to the view model as the
        // id.
        subOrderId = intent.getStringExtra("subOrderId")?:""
        
        // The back arrow goes through onBackPressed, so it returns the same result as the system
        // back key.
        mDatabind.ivLeft.clickNoRepeat {
            onBackPressed()
        }
        
        mDatabind.butReject.clickNoRepeat{
            doReject()
        }

        mDatabind.butConfirm.clickNoRepeat{
            doConfirm()
        }
        
        // This is the first load; later reloads come only from successful confirm or reject
        // results.
        loadDetail()

    }

    private fun doReject() {
        // Only a positive answer sends the reject request; on success the rejectResult observer
        // dismisses this dialog.
        rejectDialog = CommonDialog2(this, R.style.dialogs, "是否拒绝该订单") { dialog, confirm ->
            if (confirm) mViewModel.reqReject(subOrderId)
        }
        rejectDialog?.setOkText("拒绝订单")
        rejectDialog?.show()
        // The OK button colour is changed after show(), on the dialog that is already displayed.
        rejectDialog?.okButton?.setTextColor(Color.parseColor("#F73B3B"))
    }

    private fun doConfirm() {
        confirmDialog = CommonDialog2(this, R.style.dialogs, "是否确认该订单") { dialog, confirm ->
            if (confirm) mViewModel.reqConfirm(subOrderId)
        }
        confirmDialog?.setOkText("确认订单")
        confirmDialog?.show()
        confirmDialog?.okButton?.setTextColor(Color.parseColor("#F99927"))
    }

    override fun createObserver() {
        
        mViewModel.detailsData.observe(this) {
            refreshView(it)
        }
        
        // The confirm dialog is dismissed on both outcomes, while the reject observer below
        // dismisses its dialog only on success.
        mViewModel.confirmResult.observe(this) {
            confirmDialog?.dismiss()
            if (it) {
                // The reload brings back the new orderStatus, so the bottom buttons hide unless
                // the status is still 0.
                loadDetail()
                dataChanged = true
            }else ToastUtil.show("确认操作失败")
            
        }
        
        mViewModel.rejectResult.observe(this) {
            if (it) {
                rejectDialog?.dismiss()
                dataChanged = true
                loadDetail()
            }else ToastUtil.show("拒绝操作失败")
        }
        
    }
    
    private fun loadDetail() {
        mViewModel.reqData(subOrderId)
    }
    
    /**
     * Can run many times per visit, so every block it fills is either cleared or overwritten first
     * rather than appended to.
     */
    private fun refreshView(response: PendingDetailsResponse) {

        if (TextUtils.isEmpty(response.stdProductName)) {
            mDatabind.tvTitle.visibility = GONE
        }else{
            mDatabind.tvTitle.text = response.stdProductName
            mDatabind.tvTitle.visibility = View.VISIBLE
        }
        mDatabind.tvSubTitle.text = response.productName
        
        // Type "03" gets the shuttle-bus block and "04" the hotel block; any other value,
        // including null, falls to the generic block that shows the quantity and the order id.
        val productType = response.productType
        when(productType){
            "03"->{
                mDatabind.tvRzrTitle.text = "出行人信息"
                setShuttleBusSnapshotView(response)
            }
            "04"->{
                mDatabind.tvRzrTitle.text = "入住人信息"
                setHotelSnapshotView(response)
            }
            else->{
                mDatabind.tvRzrTitle.text = "出行人信息"
                val itemView: View = LayoutInflater.from(this)
                    .inflate(R.layout.layout_t_n, null)
                val tvNum = itemView.findViewById<TextView>(R.id.tv_orde_num)
                // Uses %d, so quantity must be an integer; for example, 2 is shown as "2".
                val strQuantity = String.format("%d", response.quantity)
                tvNum.text = strQuantity
                val tvOrID = itemView.findViewById<TextView>(R.id.tv_order_id)
                tvOrID.text = response.subOrderId
                tvOrID.clickNoRepeat{
                    // Unlike the hotel and shuttle-bus blocks, this copies the id from the
                    // response, not the one from the intent.
                    response.subOrderId.copyToClipboard(this)
                }
                
                // Child 0 of llOrderInfo is a fixed header from the layout; keeping it and
                // dropping the rest stops rows piling up on reload. The booker and traveller
                // containers use the same pattern, so each needs its header at index 0.
                val headView = mDatabind.llOrderInfo.getChildAt(0)
                mDatabind.llOrderInfo.removeAllViews()
                mDatabind.llOrderInfo.addView(headView)
                mDatabind.llOrderInfo.addView(itemView)
            }
        }
        
        
        
        // 隐藏默认的底部确认和拒绝按钮布局
        mDatabind.llBottom.visibility = GONE
        
        setReservationPeople(response)

        setTravelerPeople(response)
        
        // Status 0 is the only case that shows the bottom bar again. For example, after a
        // successful reject the reload returns another status and the buttons stay hidden. Any
        // value outside 0 to 5 gets the unknown label.
        when(response.orderStatus){
            0->{
                mDatabind.orderState.text = "待确认"
                mDatabind.llBottom.visibility = VISIBLE
            }
            1->{
                mDatabind.orderState.text = "待发货"
            }
            2->{
                mDatabind.orderState.text = "已发货"
            }
            3->{
                mDatabind.orderState.text = "已驳回"
            }
            4->{
                mDatabind.orderState.text = "交易关闭"
            }
            5->{
                mDatabind.orderState.text = "交易完成"
            }
            else->{
                mDatabind.orderState.text = "未知"
            }
        }
        
    }

    /**
     * 构建酒店订单信息
     */
    private fun setHotelSnapshotView(response: PendingDetailsResponse) {
        val itemView: View = LayoutInflater.from(this)
            .inflate(R.layout.layout_hotel_order_info, null)
        val hotelSnapshotResponseDTO = response.hotelSnapshotResponseDTO
        // Replaces the subtitle set from productName in refreshView. A null snapshot leaves this
        // field and every snapshot field below blank.
        mDatabind.tvSubTitle.text = hotelSnapshotResponseDTO?.reservationName
        itemView.findViewById<TextView>(R.id.tv_roomname).text = hotelSnapshotResponseDTO?.reservationHotel
        // The reservation time comes from the order's creation time rather than from the snapshot.
        itemView.findViewById<TextView>(R.id.tv_resertime).text = response.gmtCreate
        itemView.findViewById<TextView>(R.id.tv_roomtype).text = hotelSnapshotResponseDTO?.reservationRoomType
        itemView.findViewById<TextView>(R.id.tv_starttime).text =hotelSnapshotResponseDTO?.checkinTime
        itemView.findViewById<TextView>(R.id.tv_endtime).text = hotelSnapshotResponseDTO?.checkoutTime
        itemView.findViewById<TextView>(R.id.tv_roomnum).text = hotelSnapshotResponseDTO?.roomNumber
        itemView.findViewById<TextView>(R.id.tv_roomnight).text = hotelSnapshotResponseDTO?.reservationRoomNight
        val tvRemark = itemView.findViewById<TextView>(R.id.tv_decs)
        if (TextUtils.isEmpty(response.orderRemark)){
            tvRemark.visibility = GONE
        }else{
            tvRemark.visibility = VISIBLE
            tvRemark.text = response.orderRemark
        }

        val tvcopyId = itemView.findViewById<TextView>(R.id.tv_copy_id)
        // Shows and copies the intent's subOrderId, not the id inside the response.
        tvcopyId.text = subOrderId
        tvcopyId.clickNoRepeat{
            subOrderId.copyToClipboard(this)
        }

        val headView = mDatabind.llOrderInfo.getChildAt(0)
        mDatabind.llOrderInfo.removeAllViews()
        mDatabind.llOrderInfo.addView(headView)
        mDatabind.llOrderInfo.addView(itemView)
    }

    /**
     * 构建摆渡车订单信息
     */
    @SuppressLint("SetTextI18n")
    private fun setShuttleBusSnapshotView(response: PendingDetailsResponse) {
        val itemView: View = LayoutInflater.from(this)
            .inflate(R.layout.layout_shut_order_info, null)

        val shuttleBusSnapshotResponseDTO = response.shuttleBusSnapshotResponseDTO
        
        // Replaces the productName subtitle with the snapshot's own product name, or blanks it
        // when the snapshot is null.
        mDatabind.tvSubTitle.text = shuttleBusSnapshotResponseDTO?.productName
        
        itemView.findViewById<TextView>(R.id.tv_resertime).text = response.gmtCreate

        itemView.findViewById<TextView>(R.id.tv_startTime).text = shuttleBusSnapshotResponseDTO?.appPickUp

        itemView.findViewById<TextView>(R.id.tv_pickUpPoint).text = shuttleBusSnapshotResponseDTO?.pickUpPoint

        itemView.findViewById<TextView>(R.id.tv_pickUpAddress).text = shuttleBusSnapshotResponseDTO?.pickUpAddress

        itemView.findViewById<TextView>(R.id.tv_routeName).text = shuttleBusSnapshotResponseDTO?.routeName

        val tvcopyId = itemView.findViewById<TextView>(R.id.tv_copy_id)
        tvcopyId.clickNoRepeat{
            subOrderId.copyToClipboard(this)
        }
        tvcopyId.text = subOrderId
        
        val tvRemark = itemView.findViewById<TextView>(R.id.tv_decs)
        // An empty or null remark hides the remark view instead of showing a blank line.
        if (TextUtils.isEmpty(response.orderRemark)){
            tvRemark.visibility = GONE
        }else{
            tvRemark.visibility = VISIBLE
            tvRemark.text = response.orderRemark
        }
        
        val headView = mDatabind.llOrderInfo.getChildAt(0)
        mDatabind.llOrderInfo.removeAllViews()
        mDatabind.llOrderInfo.addView(headView)
        mDatabind.llOrderInfo.addView(itemView)

    }

    
    /**
     * 填充预定人信息
     */
    @SuppressLint("SetTextI18n")
    private fun setReservationPeople(response: PendingDetailsResponse) {
        val bookerInfoDTO = response.bookerInfo
        // A null bookerInfo hides the whole booker section, so rows from an earlier load are not
        // left visible.
        if (bookerInfoDTO!=null){
            mDatabind.llBookerInfo.visibility=VISIBLE
            val viewRzrInfo = LayoutInflater.from(this)
                .inflate(R.layout.layout_rzr_x_p, null)
            val tvNameT = viewRzrInfo.findViewById<TextView>(R.id.tv_name_t)
            val tvName = viewRzrInfo.findViewById<TextView>(R.id.tv_name)
            tvNameT.text = "预订人姓名"
            tvName.text = bookerInfoDTO.bookerName
            val tvPhoneT = viewRzrInfo.findViewById<TextView>(R.id.tv_phone_t)
            val tvPhone = viewRzrInfo.findViewById<TextView>(R.id.tv_phone)
            tvPhoneT.text = "联系电话"
            // maskPhone runs only on a non-null phone. The tap handler reads bookerPhone again,
            // so an empty value shows the refresh hint instead of calling.
            tvPhone.text = bookerInfoDTO.bookerPhone?.let { it.maskPhone() }
            tvPhone.clickNoRepeat{
                if (!TextUtils.isEmpty(bookerInfoDTO.bookerPhone)){
                    this.callPhone(bookerInfoDTO.bookerPhone?:"")
                }else{
                    ToastUtil.show("未获取到电话，请刷新后重试")
                }
            }
            
            val headView = mDatabind.llBookerInfo.getChildAt(0)
            mDatabind.llBookerInfo.removeAllViews()
            mDatabind.llBookerInfo.addView(headView)
            mDatabind.llBookerInfo.addView(viewRzrInfo)
        }else{
            mDatabind.llBookerInfo.visibility=GONE
        }
    }
    
    /**
     * 填充出行人信息
     */
    @SuppressLint("SetTextI18n")
    private fun setTravelerPeople(response: PendingDetailsResponse) {
        val travellerInfoList = response.travellerInfoDTOList
        // A null or empty list hides the section. Otherwise the header is kept and one row is
        // inflated for each traveller, in list order.
        if (!travellerInfoList.isNullOrEmpty()){
            mDatabind.llRzr.visibility=VISIBLE

            val headView = mDatabind.llRzr.getChildAt(0)
            mDatabind.llRzr.removeAllViews()
            mDatabind.llRzr.addView(headView)            
            
            for (bean in travellerInfoList) {
                val viewRzrInfo = LayoutInflater.from(this)
                    .inflate(R.layout.layout_rzr_x_p, null)
                val tvNameT = viewRzrInfo.findViewById<TextView>(R.id.tv_name_t)
                val tvName = viewRzrInfo.findViewById<TextView>(R.id.tv_name)
                // Hotel orders ("04") label each row as a guest name and all others as a traveller
                // name, matching the section title chosen in refreshView.
                when(response.productType){
                    "03"-> tvNameT.text = "出行人姓名"
                    "04"-> tvNameT.text = "入住人姓名"
                    else->tvNameT.text = "出行人姓名"
                    
                }
                tvName.text = bean.name
                val tvPhoneT = viewRzrInfo.findViewById<TextView>(R.id.tv_phone_t)
                val tvPhone = viewRzrInfo.findViewById<TextView>(R.id.tv_phone)
                tvPhoneT.text = "联系电话"
                tvPhone.text = bean.phoneNum?.let { it.maskPhone() }

                // Each listener captures its own bean, so tapping a row dials that traveller's
                // number; an empty number shows the refresh hint instead.
                tvPhone.clickNoRepeat{
                    if (!TextUtils.isEmpty(bean.phoneNum)){
                        this.callPhone(bean.phoneNum?:"")
                    }else{
                        ToastUtil.show("未获取到电话，请刷新后重试")
                    }
                }
                
                mDatabind.llRzr.addView(viewRzrInfo)
            }
        }else{
            mDatabind.llRzr.visibility=GONE
        }
    }
    
    /**
     * After a successful confirm or reject, finishes with result code 18 and the original intent
     * so the caller can see that the order changed; otherwise uses the default back handling.
     */
    override fun onBackPressed() {
        if (dataChanged){
            setResult(18,intent)
            finish()
        }else{
            super.onBackPressed()
        }
    }
    
}
