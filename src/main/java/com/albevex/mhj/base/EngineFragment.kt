/*
 * Base for fragments whose layout goes through data binding. onCreateView inflates layoutId
 * without attaching it, since the fragment adds the returned root itself. onViewCreated then calls
 * initView followed by initData, so both can use binding.
 */
package com.albevex.mhj.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Inflates the layout through data binding; initView runs before initData once the view exists.
 */
abstract class EngineFragment<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment() {

    /**
     * Set in onCreateView; reading it any earlier throws, as with any unset lateinit.
     */
    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()
}
