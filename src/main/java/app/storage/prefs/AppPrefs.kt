/*
 * Keeps app settings and session data in SpUtils storage through Context extension functions, each
 * tied to a fixed string key. Every getter and setter pair must use the same key spelling,
 * including case, as in "UserName", "PhotoModel" and "OssToken". Objects and lists are stored as
 * JSON strings through Gson or JsonUtils. Reads fall back to a default, an empty list or null when
 * nothing usable is stored. Login state depends only on whether the "token" string is non-empty,
 * so setToken, clearUserData and isLoggedIn act on that one key.
 */
package app.storage.prefs

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnolio.writeoffapp.ui.viewmodel.repository.ItemInfoResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.OSSUploadFileRespone
import com.belnolio.writeoffapp.ui.viewmodel.repository.ProductSharePicturesResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.UserInfoResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.UserMenuTreeResponse
import app.util.JsonUtils
import app.util.SpUtils

fun Context.addUserName(userName: String) {
    val list = getUserNames()
    // The new name is put in front before duplicates are dropped. For example, a stored list
    // ["a","b"] with "b" added becomes ["b","a","b"], then ["b","a"].
    list.add(0, userName)
    // distinct() drops older copies of a name and keeps the newest name first.
    val names = list.distinct()
    val json = JsonUtils.toJson(names)
    SpUtils.putValue(this, "UserName", json)
}

/**
 * 清除用户数据
 */
fun Context.clearUserData() {
    // Only these two keys are removed, so saved user names and the other settings stay, and
    // isLoggedIn returns false afterwards.
    SpUtils.remove(this, "user")
    SpUtils.remove(this, "token")
}

fun Context.getAutoProduceVideo(): Boolean {
    // The cast expects SpUtils to return a Boolean for this key. When the key is unset, the
    // default true is used.
    return SpUtils.getValue(this, "autoProduceVideo", true) as Boolean
}

fun Context.getAutoUpdateFile(): Boolean {
    return SpUtils.getValue(this, "autoUpdateFile", true) as Boolean
}

fun Context.getHomeItemList(): List<ItemInfoResponse> {
    val result = mutableListOf<ItemInfoResponse>()

    // An empty or malformed string makes fromJson throw or return null. A null throws when it is
    // assigned to the non-null list. The catch absorbs both cases, so callers receive an empty
    // list.
    val homeItemListJson = SpUtils.getValue(this, "homeItemList", "") as String
    val itemInfoListType = object : TypeToken<List<ItemInfoResponse>>() {}.type
    try {
        val list: List<ItemInfoResponse> = Gson().fromJson(
            homeItemListJson,
            itemInfoListType
        )
        result.addAll(list)
    } catch (_: Exception) {
    }

    return result
}

fun Context.getHomeSelectHotProductId(): Long {
    return SpUtils.getValue(this, "homeSelectHotProductId", 0L) as Long
}

fun Context.getOssToken(): OSSUploadFileRespone? {

    val gsonString = SpUtils.getValue(this, "OssToken", "") as String
    // The empty check skips parsing when no token is stored. A parse failure is only logged, and
    // both paths end in null.
    if (!TextUtils.isEmpty(gsonString)) {
        try {
            val beanClass = OSSUploadFileRespone::class.java
            return JsonUtils.getGson().fromJson(gsonString, beanClass)
        } catch (e: Exception) {
            Log.e("GsonUtils", e.message ?: "")
        }
    }

    return null
}

fun Context.getPhotoChannel(): String {
    return SpUtils.getValue(this, "photoChannel", "3") as String
}

fun Context.getPhotoModel(): Boolean {
    return SpUtils.getValue(this, "PhotoModel", false) as Boolean
}

fun Context.getProductSharePictures(): MutableList<ProductSharePicturesResponse> {
    val result = mutableListOf<ProductSharePicturesResponse>()
    // This follows the same pattern as getHomeItemList: it returns an empty list when the value is
    // missing or cannot be parsed.
    val productPictureList = SpUtils.getValue(this, "productSharePicturesResponse", "") as String
    val productPictureListType =
        object : TypeToken<List<ProductSharePicturesResponse>>() {}.type
    try {
        val list: List<ProductSharePicturesResponse> = Gson().fromJson(
            productPictureList,
            productPictureListType
        );
        result.addAll(list)
    } catch (_: Exception) {
    }

    return result
}

fun Context.getToken(): String {
    return SpUtils.getValue(this, "token", "") as String
}

fun Context.getUser(): UserInfoResponse? {
    val userJson = SpUtils.getValue(this, "user", "") as String
    // No try block wraps this parse, so a malformed "user" value lets Gson's exception reach the
    // caller. Only an empty string gives null.
    return if (TextUtils.isEmpty(userJson)) {
        null
    } else {
        Gson().fromJson<UserInfoResponse?>(
            userJson,
            UserInfoResponse::class.java
        )
    }
}

fun Context.getUserMenuTree(): UserMenuTreeResponse? {
    val json = SpUtils.getValue(this, "UserMenuTree", "") as String;
    return JsonUtils.fromJson<UserMenuTreeResponse>(
        json,
        UserMenuTreeResponse::class.java
    );
}

/**
 * 获取保存过的用户名
 */
fun Context.getUserNames(): MutableList<String> {
    // 首先从本地获取数据
    val jsonNames = SpUtils.getValue(this, "UserName", "") as String
    // The TypeToken keeps the String element type for Gson. A null result from JsonUtils becomes a
    // fresh empty list, which addUserName can add to.
    val type =
        object : TypeToken<MutableList<String>>() {}.type
    return JsonUtils.fromJson<MutableList<String>?>(jsonNames, type)
        ?: mutableListOf<String>()
}

fun Context.isLoggedIn(): Boolean {
    val token = getToken()
    // The token is checked only for emptiness. It is not checked for validity or age.
    return !TextUtils.isEmpty(token)
}

fun Context.isOpenQrShakeDevice(): Boolean {
    return SpUtils.getValue(this, "isOpenQrShakeDevice", true) as Boolean
}

fun Context.isOpenQrVoice(): Boolean {
    return SpUtils.getValue(this, "isOpenQrVoice", true) as Boolean
}

fun Context.isShowPrivate(): Boolean {
    return SpUtils.getValue(this, "isShowPrivate", false) as Boolean
}

fun Context.setAutoProduceVideo(autoProduceVideo: Boolean) {
    SpUtils.putValue(this, "autoProduceVideo", autoProduceVideo)
}

fun Context.setAutoUpdateFile(autoUpdateFile: Boolean) {
    SpUtils.putValue(this, "autoUpdateFile", autoUpdateFile)

}

fun Context.setHomeItemList(itemList: List<ItemInfoResponse>) {
    SpUtils.putValue(
        this,
        "homeItemList",
        Gson().toJson(itemList)
    )
}

fun Context.setHomeSelectHotProductId(homeSelectHotProductId: Long) {
    SpUtils.putValue(this, "homeSelectHotProductId", homeSelectHotProductId)
}

fun Context.setOpenQrShakeDevice(openQrShakeDevice: Boolean) {
    SpUtils.putValue(this, "isOpenQrShakeDevice", openQrShakeDevice)
}

fun Context.setOpenQrVoice(openQrVoice: Boolean) {
    SpUtils.putValue(this, "isOpenQrVoice", openQrVoice)
}

fun Context.setOssToken(ossUploadFile: OSSUploadFileRespone) {
    SpUtils.putValue(
        this,
        "OssToken",
        JsonUtils.toJson(ossUploadFile)
    )
}

fun Context.setPhotoChannel(photoChannel: String) {
    SpUtils.putValue(this, "photoChannel", photoChannel)
}

fun Context.setPhotoModel(photoModel: Boolean) {
    SpUtils.putValue(this, "PhotoModel", photoModel)
}

fun Context.setProductSharePictures(productSharePicturesResponse: List<ProductSharePicturesResponse>) {
    // This value is read back by getProductSharePictures with a plain Gson instance and a List
    // type token.
    SpUtils.putValue(
        this,
        "productSharePicturesResponse",
        JsonUtils.toJson(productSharePicturesResponse)
    )
}

fun Context.setShowPrivate(isShowPrivate: Boolean) {
    SpUtils.putValue(this, "isShowPrivate", isShowPrivate)
}

fun Context.setToken(token: String) {
    SpUtils.putValue(this, "token", token)
}

fun Context.setUser(info: UserInfoResponse?) {
    // When null is passed, an empty string is stored instead of removing the key. getUser's
    // isEmpty check then turns that into null.
    if (info != null) {
        SpUtils.putValue(
            this,
            "user",
            Gson().toJson(info)
        )
    } else {
        SpUtils.putValue(this, "user", "")
    }
}

fun Context.setUserMenuTree(userMenuTreeResponse: UserMenuTreeResponse) {
    // getUserMenuTree reads this back through JsonUtils.fromJson with the same class and key.
    val json = JsonUtils.toJson(
        userMenuTreeResponse
    );

    SpUtils.putValue(this, "UserMenuTree", json);
}
