package com.belnolio.writeoffapp.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.wetrip.writeoffapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun dataBindingLayoutComesBackAsItsBindingWithTheIncludedTitle() {
        val binding = DataBindingUtil.inflate<ActivityModifyPwdBinding>(inflater, R.layout.activity_modify_pwd, null, false)

        assertTrue(binding is ActivityModifyPwdBindingImpl)
        assertEquals(R.id.btn_modify_pwd_commit, binding.commitButton.id)
        assertEquals(R.id.tv_title, binding.titleBar.tvTitle.id)
    }

    @Test
    fun viewBindingLayoutInflatesThroughItsGeneratedInflate() {
        val binding = LayoutGroupDetailsInfoHeaderBinding.inflate(inflater)

        assertEquals(R.id.tv_carNum, binding.carNum.id)
    }
}
