/*
 * Describes one product as a record that Java serialization can write. Every one of its fifteen
 * properties is a nullable var, so absent values stay null and readers must check before use. As a
 * data class, equals, hashCode and copy cover all fifteen properties.
 */
package com.belnolio.writeoffapp.ui.viewmodel.repository

import com.belnolio.writeoffapp.ui.viewmodel.request.ValueKeyDict
import java.io.Serializable

 /**
  * Serializing fails with NotSerializableException if a non-null poiType, sellPrice or signPrice
  * holds a type that is not Serializable.
  */
 data class ProductInfoResponse (
    /**
     * 产品ID, 验券接口是products里的productId
     */
    var id: String?,
    /**
     * 主图
     */
    var mainPictureId: String?,
    /**
     * 	其他自定义标签
     */
    var platformTag: String?,
    /**
     * poiId
     */
    var poiId: String?,
    var poiType: ValueKeyDict?,
    var productId: String?,
    /**
     * 产品名称
     */
    var productTitle: String?,
    /**
     * 产品类型：resale转卖/supplier供应
     */
    var productType: String?,
    /**
     * 款式标签(已带#号，##)
     */
    var rankTag: String?,
    /**
     * 	商品限制, 商品退改签展示，取此字段值,如: 98以内订金可退款,98-598需支付承诺费可退款 594订金可退款 不可退款,400内 订金可退款 不可退款
     */
    var restriction: String?,
    /**
     * 商品价格
     */
    var sellPrice: Price?,
    /**
     * 销量
     */
    var soldNumber: String?,
    /**
     * 门市价
     */
    var signPrice: Price?,
    /**
     * 摊派：即供应商方。用于核对详情，展示时格式为"supplierName(supplierProductId)"
     */
    var supplierProductId: String?,
    /**
     * 服务电话：以/分隔
     */
    var servicePhone: String?
    )  : Serializable
