/*
 * Builds each subclass's screen from one shell layout. The shared toolbar is bound from the
 * actionbar view and the subclass's layout is inflated into fl_content. initView and initData run
 * only after both bindings exist.
 */
package com.albevex.mhj.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.albevex.mhj.R
import com.albevex.mhj.databinding.LayoutEngineToolbarBinding

/**
 * Shows the content layout under the shared toolbar; the title set with `title = ...` appears in
 * actionTitle and actionLeft goes back.
 */
abstract class EngineToolbarActivity<B : ViewDataBinding>(@LayoutRes private val contentLayoutId: Int) : AppCompatActivity() {

    lateinit var binding: B
    lateinit var actionbar: LayoutEngineToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_engine_toolbar)
        // The !! makes onCreate throw if the actionbar view carries no data-binding layout.
        actionbar = DataBindingUtil.bind(findViewById(R.id.actionbar))!!
        binding = DataBindingUtil.inflate(layoutInflater, contentLayoutId, findViewById<ViewGroup>(R.id.fl_content), true)
        actionbar.actionLeft.throttleClick { onBackPressed() }
        actionbar.actionTitle.text = title
        initView()
        initData()
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // A title change that arrives before actionbar is bound is skipped; onCreate copies the
        // current title into actionTitle once the toolbar exists.
        if (::actionbar.isInitialized) actionbar.actionTitle.text = title
    }

    abstract fun initView()

    abstract fun initData()
}
