/*
 * Builds fixed code-and-label option lists for selection pickers, one for day groups and one for
 * order statuses; each call returns a new mutable list in display order, with codes held as
 * strings.
 */
package app.order.options

import com.belnolio.writeoffapp.ui.viewmodel.request.OrderStatusBean


/**
 * 团期选项
 */
fun getDayGroupOptions(): List<OrderStatusBean> {
    val list = mutableListOf<OrderStatusBean>()
    list.add(OrderStatusBean("0", "当日团"))
    list.add(OrderStatusBean("1", "明日团"))
    // The "-1" code is the catch-all entry and is added last so it appears at the end.
    list.add(OrderStatusBean("-1", "全部团"))
    return list
}

/**
 * 订单状态选项
 */
fun getOrderStatusOptions(): List<OrderStatusBean> {
    val list = mutableListOf<OrderStatusBean>()
    list.add(OrderStatusBean("0", "待确认"))
    list.add(OrderStatusBean("1", "待发货"))
    list.add(OrderStatusBean("2", "已发货"))
    list.add(OrderStatusBean("3", "订单取消"))
    list.add(OrderStatusBean("4", "交易关闭"))
    list.add(OrderStatusBean("5", "交易完成"))

    return list
}
