/*
 * Shows one quiz result as a centered dialog with a transparent window background. The caller sets
 * resultType, resultDescription and onRetestClick before showing it. initView copies the two
 * strings into their text views and wires two buttons: close only dismisses, while retest invokes
 * the callback first and then dismisses.
 */
package com.albevex.mhj.test

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.albevex.mhj.R
import com.albevex.mhj.base.EngineDialogFragment
import com.albevex.mhj.base.setMaxWidth
import com.albevex.mhj.base.throttleClick

/**
 * 漫画测试结果弹窗
 * 展示测试结果和重新开始按钮
 */
class TestResultDialog : EngineDialogFragment<ViewDataBinding>(R.layout.dialog_test_result) {

    /**
     * Set by the caller; when it is null, retest just closes the dialog.
     */
    var onRetestClick: (() -> Unit)? = null
    /**
     * Read once in initView, so a change made after the view is set up does not update the text
     * shown.
     */
    var resultType: String = ""
    var resultDescription: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies setStyle when it builds its dialog, so it must run here in
        // onCreate, before that happens.
        setStyle(STYLE_NORMAL, R.style.customDialog)
    }

    override fun onStart() {
        super.onStart()
        
        // The window exists only once the dialog has been created, hence onStart and the null-safe
        // calls.
        dialog?.window?.apply {
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        
        setMaxWidth(0, 32, 0.9f)
    }
    
    /**
     * Inflated directly without a binding, so initView looks up its views by id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_test_result, container, false)
    }

    override fun initView() {
        val tvResultType = requireView().findViewById<android.widget.TextView>(R.id.tv_result_type)
        val tvResultDescription = requireView().findViewById<android.widget.TextView>(R.id.tv_result_description)
        val btnRetest = requireView().findViewById<android.widget.TextView>(R.id.btn_retest)
        val ivClose = requireView().findViewById<android.widget.ImageView>(R.id.iv_close)

        tvResultType.text = resultType
        tvResultDescription.text = resultDescription

        ivClose.throttleClick {
            dismissAllowingStateLoss()
        }

        btnRetest.throttleClick {
            // The callback runs before dismissal, so the fragment has reset its quiz by the time
            // the dialog closes.
            onRetestClick?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {
    }
}
