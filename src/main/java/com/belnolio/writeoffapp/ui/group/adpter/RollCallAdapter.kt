/*
 * Shows roll-call groups as list rows, each with a contact, a person count, a status label and a
 * checkbox. When a group's expand flag is set, one inflated sub-row per person is added beneath
 * it. Selection lives in the model: checkbox taps flip the group and person select flags and
 * recompute each from the other. Binding forces those flags off for locked persons and disabled
 * groups. After a tap, setData rebinds the tapped row so the views follow the flags, and the
 * listener is told of the group change; remarks typed in a person row are stored on the person and
 * reported with the group's position.
 */
package com.belnolio.writeoffapp.ui.group.adpter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundLinearLayout
import com.belnolio.writeoffapp.ui.viewmodel.repository.ManualRollCallResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.RollCallPerson
import com.wetrip.writeoffapp.R
import recyclerhelpers.clickNoRepeat

/**
 * Persons are not list items of their own but views added inside each group's row.
 */
class RollCallAdapter : BaseQuickAdapter<ManualRollCallResponse, BaseViewHolder>(R.layout.layout_rollcall_items) {
    init {
        // Registering these ids routes taps on the phone text and the status text to the adapter's
        // child click listener instead of handling them here.
        addChildClickViewIds(R.id.iv_call)
        addChildClickViewIds(R.id.tv_people)
    }

    /**
     * Set through setOnCheckedListener; while it is null every callback below is skipped.
     */
    private var listener: OnCheckedListener? = null

    override fun convert(helper: BaseViewHolder, item: ManualRollCallResponse) {
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvPhone = helper.getView<TextView>(R.id.iv_call)
        val tvNum = helper.getView<TextView>(R.id.tv_person_num)
        val tvPeopleExpand = helper.getView<TextView>(R.id.tv_people)
        val ivCheck = helper.getView<ImageView>(R.id.iv_allselect)
        val expandLayout = helper.getView<RoundLinearLayout>(R.id.ll_persen)
        val persons = item.persons
        tvName.text = item.name
        tvPhone.text = item.phone
        tvNum.text = persons.size.toString() + " 出行人"
        // Colours are reset to the enabled palette on each bind because a recycled holder may
        // still carry the grey of a disabled group bound earlier.
        tvName.setTextColor(Color.parseColor("#262626"))
        tvPhone.setTextColor(Color.parseColor("#3B68F5"))
        tvNum.setTextColor(Color.parseColor("#262626"))
        tvPeopleExpand.setTextColor(Color.parseColor("#F2A430"))
        // The expand flag is only read here; collapsing just hides the container and leaves its
        // old rows in place until the next expanded bind rebuilds them.
        if (item.expand) {
            val drawableRight: Drawable = tvPeopleExpand.context.resources.getDrawable(R.mipmap.icon_up)
            // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
            // set first.
            drawableRight.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
            tvPeopleExpand.setCompoundDrawables(null, null, drawableRight, null)
            expandLayout.visibility = View.VISIBLE
            // The position is captured now and reused later by the person rows' click handlers.
            addPersonViews(helper.layoutPosition, item, expandLayout)
        } else {
            expandLayout.visibility = View.GONE
            val drawableRight: Drawable = tvPeopleExpand.context.resources.getDrawable(R.mipmap.icon_down)
            drawableRight.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
            tvPeopleExpand.setCompoundDrawables(null, null, drawableRight, null)
        }
        // Toggling the group copies the new value onto every person who is not locked.
        ivCheck.clickNoRepeat{
            // Example: in a group of three with one person at status 2, ticking the group selects
            // the other two and leaves that one unselected.
            item.select = !item.select
            item.persons.forEach {
                it.select = item.select && !it.isLocked()
            }
            // setData at this row's position reruns convert for the row, which redraws the
            // checkboxes and may clear select again for a disabled group.
            setData(helper.layoutPosition,item)
            listener?.onGroupChecked(item)
        }
        // This image can be replaced below when the status disables the checkbox.
        if (item.select) {
            ivCheck.setImageResource(R.mipmap.icon_clicked)
        } else {
            ivCheck.setImageResource(R.mipmap.icon_unclicked)
        }
        tvPeopleExpand.text = item.rollCallStatusValue
        // Re-enabled on every bind so a recycled holder does not keep a disabled state from
        // another group.
        ivCheck.isEnabled = true
        // Status 0 keeps the normal palette, 1 depends on the group's persons, and any other value
        // greys out and disables the whole group.
        when(item.rollCallStatus){
            0 -> {
                tvName.setTextColor(Color.parseColor("#262626"))
                tvPhone.setTextColor(Color.parseColor("#3B68F5"))
                tvNum.setTextColor(Color.parseColor("#262626"))
                tvPeopleExpand.setTextColor(Color.parseColor("#F2A430"))
            }

            1 -> {
                // The group stays selectable only while some person has status 1 or 3
                val selectable = mutableListOf<RollCallPerson>()
                item.persons.forEach {
                    if (it.performanceStatus == 3 || it.performanceStatus == 1) {
                        selectable.add(it)
                    }
                }
                // Example: persons with statuses 2 and 4 leave the list empty, so the group is
                // unselected and its checkbox disabled; a single person at status 3 keeps it
                // active.
                if (selectable.isEmpty()) {
                    item.select = false
                    ivCheck.isEnabled = false
                    tvName.setTextColor(Color.parseColor("#999999"))
                    tvPhone.setTextColor(Color.parseColor("#999999"))
                    tvNum.setTextColor(Color.parseColor("#999999"))
                    ivCheck.setImageResource(R.mipmap.ic_unclicked_n)
                }
            }

            else -> {
                tvPeopleExpand.setTextColor(Color.parseColor("#999999"))
                tvName.setTextColor(Color.parseColor("#999999"))
                tvPhone.setTextColor(Color.parseColor("#999999"))
                tvNum.setTextColor(Color.parseColor("#999999"))
                // Clearing select changes the model itself, so at the next bind such a group loses
                // the selection that setAllSelect gave it.
                item.select = false
                ivCheck.isEnabled = false
                ivCheck.setImageResource(R.mipmap.ic_unclicked_n)
            }
        }
    }


    /**
     * The handlers close over this person and group, so the rows are rebuilt on every expanded
     * bind to stay in step with the data.
     */
    private fun addPersonViews(
        groupIndex: Int,
        item: ManualRollCallResponse,
        layout: RoundLinearLayout
    ) {
        // Without clearing, each rebind of a recycled holder would append a second copy of the
        // person rows.
        layout.removeAllViews()
        item.persons.forEach { person ->
            val view = LayoutInflater.from(layout.context).inflate(R.layout.layout_rollcall_person_show, null)
            val ivCheck = view.findViewById<ImageView>(R.id.iv_child_select)
            val tvDecs = view.findViewById<TextView>(R.id.tv_person_decs)
            val decsLayout = view.findViewById<LinearLayout>(R.id.ll_decs)
            val edtDecs = view.findViewById<AppCompatEditText>(R.id.edt_decs)
            val btnConfirmDecs = view.findViewById<TextView>(R.id.tv_confirm_decs)
            btnConfirmDecs.clickNoRepeat {
                decsLayout.visibility = View.GONE
                // The trimmed text is stored even when empty, so confirming a blank box clears the
                // remark.
                val remark = edtDecs.text.toString().trim()
                person.remarks = remark
                listener?.onRemarkChanged(person, groupIndex, remark)
            }
            ivCheck.clickNoRepeat {
                person.select = !person.select
                val unselected = mutableListOf<RollCallPerson>()
                item.persons.forEach {
                    if (!it.select) {
                        unselected.add(it)
                    }
                }
                // The group is selected only when no person in it, locked ones included, is
                // unselected. Example: three persons with two ticked; ticking the third empties
                // the list and selects the group.
                if (unselected.isEmpty()) {
                    item.select = true
                } else {
                    item.select = false
                }
                setData(groupIndex, item)
                listener?.onGroupChecked(item)
            }
            tvDecs.clickNoRepeat {
                decsLayout.visibility = View.VISIBLE
                // Prefills the editor with the stored remark each time it opens.
                edtDecs.setText(person.remarks)
            }

            val personName = view.findViewById<TextView>(R.id.tv_person_name)
            personName.text = person.travellerName
            val phone = view.findViewById<TextView>(R.id.tv_person_phone)
            phone.text = person.travellerMobilePhone
            phone.clickNoRepeat{
                // Only the number is passed on; what happens with it is up to the listener.
                listener?.onCall(person.travellerMobilePhone)
            }
            val tvStatus = view.findViewById<TextView>(R.id.tv_person_status)
            tvStatus.text = person.performanceStatusValue
            // A locked person's selection is cleared in the model and the checkbox disabled.
            if (person.isLocked()) {
                person.select = false
                ivCheck.setImageResource(R.mipmap.ic_unclicked_n)
                tvStatus.setTextColor(Color.parseColor("#999999"))
                phone.setTextColor(Color.parseColor("#999999"))
                personName.setTextColor(Color.parseColor("#999999"))
                ivCheck.isEnabled = false
            } else {
                ivCheck.isEnabled = true
                tvStatus.setTextColor(Color.parseColor("#F99927"))
                phone.setTextColor(Color.parseColor("#3B68F5"))
                personName.setTextColor(Color.parseColor("#262626"))
                if (person.select) {
                    ivCheck.setImageResource(R.mipmap.icon_clicked)
                } else {
                    ivCheck.setImageResource(R.mipmap.icon_unclicked)
                }
            }
            layout.addView(view)
        }
    }

    /**
     * Sets the selection state of every group and all of its persons.
     * @param checked Boolean
     */
    fun setAllSelect(checked: Boolean) {
        // Only model flags change here; callers must refresh the list, as selectAll and
        // deselectAll do. Locked persons are left unselected.
        data.forEachIndexed { _, item ->
            item.select = checked
            item.persons.forEach { person ->
                person.select = checked && !person.isLocked()
            }
        }
    }

    /** Statuses 2 and 4 lock a person: never selected, the checkbox disabled. */
    private fun RollCallPerson.isLocked() = performanceStatus == 2 || performanceStatus == 4

    /**
     * select all child elements
     */
    fun selectAll() {
        setAllSelect(true)
        // Rebinding every row applies the locked-person and disabled-group rules to the flags just
        // set.
        notifyDataSetChanged()
    }

    /**
     * deSelect all elements
     */
    fun deselectAll() {
        setAllSelect(false)
        notifyDataSetChanged()
    }

    /**
     * Sets the listener notified of selection, remark and call events.
     * @param listener
     */
    fun setOnCheckedListener(listener: OnCheckedListener) {
        // Replaces any earlier listener, so only one receives events.
        this.listener = listener
    }



    /**
     * Callbacks for remark changes, phone calls and group selection changes.
     */
    interface OnCheckedListener {
        /**
         * index is the group's layout position at the time its person rows were built.
         */
        fun onRemarkChanged(person: RollCallPerson, index: Int, remark: String)
        fun onCall(phone:String)
        /**
         * Called after either a group or a person checkbox changes the group; the object passed is
         * the same model instance, already updated.
         */
        fun onGroupChecked(group: ManualRollCallResponse)
    }
}
