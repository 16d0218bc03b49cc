// Stand-in for RxPermissions (com.tbruyelle.rxpermissions3, not served here): asks the platform for
// permissions through a headless fragment (checkSelfPermission, then requestPermissions) when subscribed,
// and emits the outcome as an Observable.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class RxPermissions {
    private val fragmentManager: () -> FragmentManager

    constructor(activity: FragmentActivity) {
        fragmentManager = { activity.supportFragmentManager }
    }

    constructor(fragment: Fragment) {
        fragmentManager = { fragment.childFragmentManager }
    }

    /** Emits true when every permission is granted. */
    fun request(vararg permissions: String): Observable<Boolean> =
        requestEachCombined(*permissions).map { it.granted }

    /** Emits one Permission for the set: granted if all are, rationale if any needs one. */
    fun requestEachCombined(vararg permissions: String): Observable<Permission> =
        Observable.defer { fragment().request(arrayOf(*permissions)) }
            .map { results ->
                Permission(
                    results.joinToString { it.name },
                    results.all { it.granted },
                    results.any { it.shouldShowRequestPermissionRationale }
                )
            }

    private fun fragment(): RxPermissionsFragment {
        val fm = fragmentManager()
        (fm.findFragmentByTag(TAG) as RxPermissionsFragment?)?.let { return it }
        return RxPermissionsFragment().also { fm.beginTransaction().add(it, TAG).commitNow() }
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}

class RxPermissionsFragment : Fragment() {
    private val pending = HashMap<Int, Pair<Array<String>, PublishSubject<List<Permission>>>>()
    private var nextRequestCode = 1

    fun request(permissions: Array<String>): Observable<List<Permission>> {
        if (permissions.all { isGranted(it) }) {
            return Observable.just(permissions.map { Permission(it, true, false) })
        }
        val subject = PublishSubject.create<List<Permission>>()
        val requestCode = nextRequestCode++
        pending[requestCode] = permissions to subject
        // This asks again for permissions that are already granted when any is not; the library
        // requests only the ones not yet granted.
        @Suppress("DEPRECATION")
        requestPermissions(permissions, requestCode)
        return subject
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val (requested, subject) = pending.remove(requestCode) ?: return
        // Read back from the platform, so an interrupted request counts as denied.
        subject.onNext(requested.map { Permission(it, isGranted(it), shouldShowRequestPermissionRationale(it)) })
        subject.onComplete()
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED
}
