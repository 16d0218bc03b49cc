/*
 * Binds orders into expandable rows, each with a header, a select-all icon, a roll-call status
 * label and, when expanded, one inflated row per traveller with select, remark and phone controls.
 * Selection state lives in the data objects, not the views. Click handlers flip the order's or a
 * person's select flag, then rebind the row through setData so convert and addPersonViews redraw
 * from that state. They then report the change to the OnCheckedListener. Persons with
 * performanceStatus 2 or 4 are forced unselected while binding and by both select-all routines.
 */
package com.belnolio.writeoffapp.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundLinearLayout
import com.belnolio.writeoffapp.viewmodel.repository.ManualRollCallResponse
import com.belnolio.writeoffapp.viewmodel.repository.RollCallPerson
import com.wetrip.writeoffapp.R
import extension.clickNoRepeat

class RollCallAdapter() : BaseQuickAdapter<ManualRollCallResponse, BaseViewHolder>(R.layout.layout_rollcall_items) {

    /**
     * Stays null until setOnCheckedListener is called. Every call site uses a safe call, so events
     * before that are dropped without error.
     */
    private var listener :OnCheckedListener? =null

    /**
     * These ids route taps on the phone text and the people label to the library's child-click
     * listener, outside this adapter.
     */
    init {
        addChildClickViewIds(R.id.iv_call)
        addChildClickViewIds(R.id.tv_people)

    }

    /**
     * Starts by clearing the container, so a recycled or rebound holder never stacks duplicate
     * person rows. Each person gets a freshly inflated view whose handlers capture that person and
     * the order's layout position at bind time.
     */
    private fun addPersonViews(position:Int,response: ManualRollCallResponse, ll_persen: RoundLinearLayout) {
        ll_persen.removeAllViews()
        response.persons.forEach { person ->
            val inflate =
                LayoutInflater.from(ll_persen.context).inflate(R.layout.layout_rollcall_person_show, null)
            val ivSelect = inflate.findViewById<ImageView>(R.id.iv_child_select)
            val tvDecs = inflate.findViewById<TextView>(R.id.tv_person_decs)
            val ll_decs = inflate.findViewById<LinearLayout>(R.id.ll_decs)
            val edt_decs = inflate.findViewById<AppCompatEditText>(R.id.edt_decs)
            val tv_confirm_decs = inflate.findViewById<TextView>(R.id.tv_confirm_decs)
            // Confirming hides the editor, stores the trimmed text on the person and reports it.
            // The row is not rebound here.
            tv_confirm_decs.clickNoRepeat {
                // 确认
               ll_decs.visibility=View.GONE
                val str =edt_decs.text.toString().trim()
                person.remarks=str
              listener?.  onRemarkChanged(person,position,str)
            }

            ivSelect.clickNoRepeat {
                // 是否选中
                person.select = !person.select
                // The order counts as selected only when every person is. For example, with three
                // persons and one in status 2, that person is forced false below, so person taps
                // alone can never select the order.
                val all = response.persons.all { it.select }
                response.select = all
                // Rebinding the order runs addPersonViews again, so every person row is redrawn
                // with the new state.
                setData(position,response)
                listener?.onItemChanged(response)
            }
            // Reopening the editor refills it from the stored remark, discarding any unconfirmed
            // text.
            tvDecs.clickNoRepeat {
            //  添加备注
                ll_decs.visibility=View.VISIBLE
                edt_decs.setText(person.remarks)
            }
            val tvName = inflate.findViewById<TextView>(R.id.tv_person_name)
            tvName.text=person.travellerName
            val tvPersonStatus = inflate.findViewById<TextView>(R.id.tv_person_status)
            tvPersonStatus.text=person.performanceStatusValue
            val tvPersonPhone = inflate.findViewById<TextView>(R.id.tv_person_phone)
            tvPersonPhone.text=person.travellerMobilePhone

            tvPersonPhone.clickNoRepeat {
                //  拨打电话
                listener?.onCallPhone(person.travellerMobilePhone)
            }
            // Status 2 or 4 also writes select = false into the data, not just the icon, so later
            // reads of the person agree with what is drawn.
            if (person.performanceStatus==2||person.performanceStatus==4){
                person.select=false
               ivSelect.setImageResource(R.mipmap.ic_unclicked_n)
                tvPersonStatus.setTextColor(Color.parseColor("#999999"))
                tvPersonPhone.setTextColor(Color.parseColor("#999999"))
                tvName.setTextColor(Color.parseColor("#999999"))
                ivSelect.isEnabled=false
            }else{
                ivSelect.isEnabled=true
                tvPersonStatus.setTextColor(Color.parseColor("#F99927"))
                tvPersonPhone.setTextColor(Color.parseColor("#3B68F5"))
                tvName.setTextColor(Color.parseColor("#262626"))
                if (person.select){
                    ivSelect.setImageResource(R.mipmap.icon_clicked)
                }else{
                    ivSelect.setImageResource(R.mipmap.icon_unclicked)
                }
            }
            ll_persen.addView(inflate)
        }
    }

    /**
     * The header colors are reset to their normal values first because holders are recycled and
     * the status branches below may have greyed them.
     */
    override fun convert(helper: BaseViewHolder, item: ManualRollCallResponse) {
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvProductName = helper.getView<TextView>(R.id.tv_productName)
        val tvPhone = helper.getView<TextView>(R.id.iv_call)
        val tv_person_num = helper.getView<TextView>(R.id.tv_person_num)
        val tvPeople = helper.getView<TextView>(R.id.tv_people)
        // setGone hides tv_flage for every travelDirection except 3.
        helper.setGone(R.id.tv_flage,item.travelDirection!=3)
      val persons=item.persons
        tvName.text = item.name
        tvPhone.text = item.phone
        tvProductName.text = item.goodsName
        tv_person_num.text = "${persons.size} 出行人"
        tvName.setTextColor(Color.parseColor("#262626"))
        tvPhone.setTextColor(Color.parseColor("#3B68F5"))
        tv_person_num.setTextColor(Color.parseColor("#262626"))
        tvPeople.setTextColor(Color.parseColor("#F2A430"))
        val ll_persen = helper.getView<RoundLinearLayout>(R.id.ll_persen)
        // Person rows are built only for expanded orders, so collapsing and expanding rebuilds
        // them on each bind.
        if (item.expand){
            val drawable = tvPeople.context.resources.getDrawable(R.mipmap.icon_up)
            // setCompoundDrawables uses the drawable's own bounds. Without setBounds the arrow
            // would have zero size.
            drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
            tvPeople.setCompoundDrawables(null,null,drawable,null)
            ll_persen.visibility=View.VISIBLE
            addPersonViews(helper.layoutPosition,item,ll_persen)
        }else{
            ll_persen.visibility=View.GONE
            val drawable = tvPeople.context.resources.getDrawable(R.mipmap.icon_down)
            drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
            tvPeople.setCompoundDrawables(null,null,drawable,null)
        }
        val ivAllselect = helper.getView<ImageView>(R.id.iv_allselect)
        ivAllselect.clickNoRepeat {
            // Select-all writes the order's new value onto every person not in status 2 or 4.
            item.select=!item.select
            item.persons.forEach {
                it.select=item.select&&it.performanceStatus!=2&&it.performanceStatus!=4
            }
            // Uses the holder's layout position at click time, so the rebind hits the row that was
            // tapped even if rows moved since binding.
            setData(helper.layoutPosition,item)
            listener?.onItemChanged(item)
        }
        // This icon may be overridden by the disabled icon in the status switch below.
        if (item.select){
            ivAllselect.setImageResource(R.mipmap.icon_clicked)
        }else{
            ivAllselect.setImageResource(R.mipmap.icon_unclicked)
        }
        // Status 0 only sets the label. Status 1 shows nonArrivalNum and greys the header if no
        // person is in status 1 or 3. Status 2 always greys the header and disables select-all.
        when(item.rollCallStatus){
            0->{
                tvPeople.setText("未点")
            }
            1->{
                tvPeople.setText("${item.nonArrivalNum}未到")
                // For example, persons in statuses [2, 4] give an empty list, so select-all is
                // disabled and the order is forced unselected. Statuses [2, 3] keep it enabled.
                val filterStatus = item.persons.filter { it.performanceStatus==3||it.performanceStatus==1 }
                if (filterStatus.isNotEmpty()){
                    ivAllselect.isEnabled=true
                }else{
                    item.select=false
                    ivAllselect.isEnabled=false
                    tvName.setTextColor(Color.parseColor("#999999"))
                    tvPhone.setTextColor(Color.parseColor("#999999"))
                    tv_person_num.setTextColor(Color.parseColor("#999999"))
                    ivAllselect.setImageResource(R.mipmap.ic_unclicked_n)
                }
            }
            2->{
                tvPeople.setText("全部已到")
                tvPeople.setTextColor(Color.parseColor("#999999"))
                tvName.setTextColor(Color.parseColor("#999999"))
                tvPhone.setTextColor(Color.parseColor("#999999"))
                tv_person_num.setTextColor(Color.parseColor("#999999"))
                item.select=false
                ivAllselect.isEnabled=false
                ivAllselect.setImageResource(R.mipmap.ic_unclicked_n)
            }
        }
    }

    /**
     * Both selectAll and deselectAll refresh the whole list and do not call the listener.
     */
    fun selectAll() {
        setAllSelect(true)
        notifyDataSetChanged()
    }
    fun deselectAll() {
        setAllSelect(false)
        notifyDataSetChanged()
    }

    /**
     * Sets every order's flag directly, even when all of its persons are in status 2 or 4. Without
     * a later notify the views stay stale.
     */
    fun setAllSelect(select:Boolean) {
        data.forEach {
            it.select=select
            it.persons.forEach {
                it.select=select&&it.performanceStatus!=2&&it.performanceStatus!=4
            }
        }
    }
    /**
     * Replaces any previous listener; only one is held.
     */
    fun setOnCheckedListener(onCheckedListener: OnCheckedListener) {
        listener=onCheckedListener
    }

     interface OnCheckedListener{

         fun onItemChanged(response :ManualRollCallResponse)

         /**
          * The position is the order's layout position when its row was bound, and the string is
          * the trimmed remark.
          */
         fun onRemarkChanged(response: RollCallPerson,postion: Int,s: String)
          fun onCallPhone(tel: String)
    }
}
