/*
 * Builds the profile tab's menu. In initView, each row gets a throttled click handler that opens
 * the about screen, the contact screen, or a web view on one of two legal pages, and the optional
 * feed container is emptied; initData does nothing.
 */
package com.albevex.mhj.mine

import com.albevex.mhj.R
import com.albevex.mhj.base.EngineFragment
import com.albevex.mhj.base.throttleClick
import com.albevex.mhj.databinding.FragmentMineBinding
import com.albevex.mhj.splash.WebViewActivity

class MineFragment : EngineFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    override fun initView() {
        binding.rlAbout.throttleClick {
            AboutUsActivity.start(requireContext())
        }
        binding.rlMessage.throttleClick {
            ContactActivity.start(requireContext())
        }
        binding.rlPrivacy.throttleClick {
            WebViewActivity.start(requireContext(),"https://www.app-site.example/legal/privacy.html")
        }
        binding.rlClean.throttleClick {
            WebViewActivity.start(requireContext(),"https://www.app-site.example/legal/user.html")
        }
        // The safe call skips the clearing when the layout has no feed container.
        binding.feedContainer?.removeAllViews()
    }



    override fun initData() {
    }
}
