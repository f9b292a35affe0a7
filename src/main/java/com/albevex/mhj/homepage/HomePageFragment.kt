/*
 * Builds the home page: an auto-scrolling banner, a recent-read card and three grids of series,
 * each filled from the comic API. Every list has the same flow: a get* method launches a coroutine
 * in the view's lifecycle scope, the load* method hands a mutable list and an endpoint to
 * ComicApi.loadSeriesInto, and the trailing block refreshes the adapter and then, for each loaded
 * id, sets the cover URL and starts a separate detail load. Each list and adapter pair is shared
 * state written by these steps. The adapters must exist before their loads finish, so initView
 * sets them up before starting most loads.
 */
package com.albevex.mhj.homepage

import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.albevex.mhj.R
import com.albevex.mhj.base.EngineFragment
import com.albevex.mhj.base.throttleClick
import com.albevex.mhj.databinding.FragmentHomepageBinding
import com.albevex.mhj.homepage.adapter.BannerViewPagerAdapter
import com.albevex.mhj.homepage.adapter.BookAdapter
import com.albevex.mhj.homepage.adapter.RecommendBookAdapter
import com.albevex.mhj.homepage.bean.BookItemBean
import com.albevex.mhj.performance.ReadHistoryManager
import com.albevex.mhj.utils.ComicApi
import com.albevex.mhj.utils.DisplayUtils
import com.albevex.mhj.utils.ImageLoadUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps one backing list per section; each adapter is built over that same list instance, so
 * changes to the list show up once the adapter is notified.
 */
class HomePageFragment : EngineFragment<FragmentHomepageBinding>(R.layout.fragment_homepage) {

    private val bannerBooks = mutableListOf<BookItemBean>()
    private lateinit var bannerAdapter: BannerViewPagerAdapter
    /**
     * Always stays in the range 0 until bannerBooks.size, because it is set only from the page
     * position taken modulo the list size.
     */
    private var currentBannerIndex = 0
    /**
     * Holds the running auto-scroll loop so that a restart or onDestroyView can cancel it.
     */
    private var bannerJob: Job? = null

    private val recommendBooks = mutableListOf<BookItemBean>()
    private lateinit var recommendBookAdapter: RecommendBookAdapter
    /**
     * Null while there is no read history, which makes a tap on the recent card do nothing.
     */
    private var currentRecentBook: BookItemBean? = null

    private val dateRomanceBooks = mutableListOf<BookItemBean>()
    private lateinit var dateRomanceBookAdapter: BookAdapter
    private val latestBooks = mutableListOf<BookItemBean>()
    private lateinit var latestBookAdapter: RecommendBookAdapter
    private val dateCampusBooks = mutableListOf<BookItemBean>()
    private var dateCampusBookAdapter: BookAdapter? = null

    /**
     * These two loads start here, before initView; only getLatestThumbnail guards against its
     * adapter not being assigned yet.
     */
    override fun initData() {
        getLatestData()
        getCampusData()
    }

    override fun initView() {
        initBanner()

        // 点击卡片时使用共享元素动画传递封面
        recommendBookAdapter = RecommendBookAdapter(recommendBooks) { coverView, book ->
            ComicDetailActivity.startWithTransition(requireActivity(), book, coverView)
        }
        // Three columns with 10dp spacing; the decoration is added once per initView call.
        binding.rvRemBookList.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = recommendBookAdapter
            addItemDecoration(remBookDecoration(this)) // 间距
        }
        // Started only after recommendBookAdapter is assigned, because the load's trailing block
        // notifies that lateinit adapter.
        getRecommendData()

        // 跳转到全部推荐页面
        binding.tvRecommendMore.throttleClick {
            CollectionRankingActivity.start(requireContext(),"mhjly-hot")
        }
        // 感动爱情书籍更多
        binding.tvCampusMore.throttleClick {
            CollectionRankingActivity.start(requireContext(),"mhjly-love")
        }

        // 书籍精选 更多
        binding.tvPassionMore.throttleClick {
            CollectionRankingActivity.start(requireContext(),"mhjly-select")
        }
        // 排行榜
        binding.cardRankEntry.throttleClick {
            RankingActivity.start(requireContext())
        }
        // 最近阅读
        binding.layoutRecentCard.throttleClick {
            // With no recent book the click is ignored and no screen opens.
            currentRecentBook?.let { book ->
                ComicDetailActivity.start(requireContext(), book)
            }
        }
        binding.layoutRecentLink.throttleClick {
            RecentReadActivity.start(requireContext())
        }
        // Fills the card as soon as the view exists; onResume reloads it again later.
        loadRecentRead()

        // 言情书籍
        dateRomanceBookAdapter = BookAdapter(dateRomanceBooks) { book ->
            // 处理点击事件
            Log.d("RomanceFragment", "点击了言情书籍: ${book.name}")
            ComicDetailActivity.start(requireContext(),book)
        }
        // 获取最新漫画
        // 点击卡片时使用共享元素动画传递封面
        latestBookAdapter = RecommendBookAdapter(latestBooks) { coverView, book ->
            ComicDetailActivity.startWithTransition(requireActivity(),book, coverView)
        }
        binding.rvPassionBookList.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = latestBookAdapter
            addItemDecoration(passionBookDecoration(this)) // 间距
        }
        // 感动爱情书籍
        // 点击卡片时使用共享元素动画传递封面
        val campusBookAdapter = RecommendBookAdapter(dateCampusBooks) { coverView, book ->
            ComicDetailActivity.startWithTransition(requireActivity(),book, coverView)
        }
        // This adapter is only a local value, so later refreshes look it up again through
        // rvCampusBookList.adapter.
        binding.rvCampusBookList.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = campusBookAdapter
            addItemDecoration(campusBookDecoration(this)) // 间距
        }
    }

    /**
     * 初始化轮播图
     */
    private fun initBanner() {
        // Banner适配器
        bannerAdapter = BannerViewPagerAdapter(bannerBooks) { coverView, book ->
            ComicDetailActivity.startWithTransition(requireActivity(), book, coverView)
        }
        binding.vpBanner.adapter = bannerAdapter

        // 页面切换监听
        binding.vpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Runs on every page change, including those from the auto-scroll loop.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 更新指示器
                if (bannerBooks.isNotEmpty()) {
                    // The modulo maps a raw pager position back to a book, for example position 4
                    // with 3 books gives index 1.
                    currentBannerIndex = position % bannerBooks.size // 处理无限滚动
                    updateIndicator(currentBannerIndex)
                }
            }
        })

        // 加载Banner数据
        getBannerData()
    }

    /**
     * 获取书籍Banner封面
     */
    private fun getBannerData() {
        // The load runs on IO; anything that touches views or adapters afterwards must go back to
        // Main. The view's scope cancels a load still running when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the load itself is moved to the IO dispatcher; this coroutine does nothing
            // after it returns.
            withContext(Dispatchers.IO) { loadBannerData() }
        }
    }

    /**
     * 设置书籍封面URL
     */
    private fun getSeriesThumbnail(seriesId: String) {
        // The cover URL comes from the series id alone, so it can be set before the series detail
        // arrives.
        val thumbnailUrl = ComicApi.thumbnailUrl(seriesId)
        Log.d("HomePageFragment", "设置封面URL: $thumbnailUrl for seriesId: $seriesId")

        // Every book with a matching id is updated, and the whole adapter is notified once for
        // each match.
        for (book in bannerBooks) {
            if (book.id == seriesId) {
                book.coverUrl = thumbnailUrl
                Log.d("HomePageFragment", "已更新书籍 ${book.name} 的封面URL: $thumbnailUrl")
                bannerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 获取系列详情
     */
    private fun getSeriesDetail(seriesId: String) {
        // The detail load starts on the scope's default dispatcher, not IO, so its adapter notify
        // runs in the same context as the launch.
        viewLifecycleOwner.lifecycleScope.launch {
            loadSeriesDetail(seriesId)
        }
    }

    /**
     * 获取推荐书籍数据
     */
    private fun getRecommendData() {
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) { loadRecommendData() }
        }
    }

    private fun getRecommendSeriesThumbnail(seriesId: String) {
        val thumbnailUrl = ComicApi.thumbnailUrl(seriesId)
        Log.d("HomePageFragment", "设置推荐封面URL: $thumbnailUrl for seriesId: $seriesId")

        for (book in recommendBooks) {
            if (book.id == seriesId) {
                book.coverUrl = thumbnailUrl
                Log.d("HomePageFragment", "已更新推荐书籍 ${book.name} 的封面URL: $thumbnailUrl")
                recommendBookAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun getRecommendSeriesDetail(seriesId: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            loadRecommendSeriesDetail(seriesId)
        }
    }

    /**
     * 更新指示器
     */
    private fun updateIndicator(index: Int) {
        // Only three indicator views exist, so at most three banner books can be shown in the
        // indicator.
        val indicators = listOf(
            binding.indicator1,
            binding.indicator2,
            binding.indicator3
        )
        // With 2 books and index 1, the first dot is white at half alpha, the second is
        // highlighted at full alpha, and the third is GONE.
        indicators.forEachIndexed { idx, view ->
            if (idx < bannerBooks.size) {
                view.visibility = View.VISIBLE
                if (idx == index) {
                    view.setBackgroundResource(R.drawable.circle_7d_r7)
                    view.alpha = 1.0f
                } else {
                    view.setBackgroundResource(R.drawable.circle_white_r7)
                    view.alpha = 0.5f
                }
            } else {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * 启动自动轮播
     */
    private fun startBannerAutoScroll() {
        // 取消已有任务，避免重复
        bannerJob?.cancel()

        // Every 3000 ms the pager moves one page forward; the loop ends only when the job is
        // cancelled.
        bannerJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) { // 响应协程取消
                delay(3000)
                if (bannerBooks.isNotEmpty()) {
                    // 获取当前页，播放下一页
                    val nextItem = binding.vpBanner.currentItem + 1
                    binding.vpBanner.setCurrentItem(nextItem, true) // true → 平滑滚动
                }
                // 下一轮倒计时然后切换下一个轮播图
            }
        }
    }

    /**
     * 停止自动轮播
     */
    private fun stopBannerAutoScroll() {
        // Clearing the field after cancelling lets a later start begin with no stale job.
        bannerJob?.cancel()
        bannerJob = null
    }


    /**
     * Stops the loop here because it runs in its own scope and is not tied to the view's
     * lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 页面销毁时停止轮播
        stopBannerAutoScroll()
    }

    private fun getRomanceThumbnail(seriesId: String) {
        val thumbnailUrl = ComicApi.thumbnailUrl(seriesId)
        Log.d("HomePageFragment", "设置推荐封面URL: $thumbnailUrl for seriesId: $seriesId")

        for (book in dateRomanceBooks) {
            if (book.id == seriesId) {
                book.coverUrl = thumbnailUrl
                Log.d("HomePageFragment", "已更新推荐书籍 ${book.name} 的封面URL: $thumbnailUrl")
                dateRomanceBookAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun getRomanceDetail(seriesId: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            loadRomanceDetail(seriesId)
        }
    }

    private fun getLatestData() {
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) { loadLatestData() }
        }
    }

    private fun getLatestThumbnail(seriesId: String) {
        val thumbnailUrl = ComicApi.thumbnailUrl(seriesId)
        Log.d("HomePageFragment", "设置精选漫画封面URL: $thumbnailUrl for seriesId: $seriesId")

        for (book in latestBooks) {
            if (book.id == seriesId) {
                book.coverUrl = thumbnailUrl
                Log.d("HomePageFragment", "已更新精选漫画 ${book.name} 的封面URL: $thumbnailUrl")
                // Skips the notify while initView has not yet assigned latestBookAdapter, since
                // this load is started from initData.
                if (::latestBookAdapter.isInitialized) {
                    latestBookAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun getLatestDetail(seriesId: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            loadLatestDetail(seriesId)
        }
    }

    private fun getCampusData() {
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) { loadCampusData() }
        }
    }

    private fun getCampusThumbnail(seriesId: String) {
        val thumbnailUrl = ComicApi.thumbnailUrl(seriesId)
        Log.d("HomePageFragment", "设置推荐封面URL: $thumbnailUrl for seriesId: $seriesId")

        for (book in dateCampusBooks) {
            if (book.id == seriesId) {
                book.coverUrl = thumbnailUrl
                Log.d("HomePageFragment", "已更新推荐书籍 ${book.name} 的封面URL: $thumbnailUrl")
                // The campus adapter is a local in initView, so it is found again through the
                // RecyclerView; a null adapter makes this a no-op.
                binding.rvCampusBookList.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun getCampusDetail(seriesId: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            loadCampusDetail(seriesId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so progress made on other screens appears when the user comes
        // back.
        loadRecentRead()
    }

    private fun loadRecentRead() {
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) { loadRecentReadData() }
        }
    }

    /**
     * A null book shows the placeholder state and hides both the progress bar and the chapter
     * line; a book shows them again, so both branches set every view they touch.
     */
    private fun renderRecentRead(book: BookItemBean?, progress: Int = 0) {
        currentRecentBook = book
        binding.layoutRecentCard.visibility = View.VISIBLE
        if (book == null) {
            binding.layoutRecentCard.setBackgroundResource(R.drawable.bg_recent_placeholder)
            binding.tvRecentTitle.text = "暂未阅读"
            binding.tvRecentTitle.textSize = 14f
            binding.progressRecent.visibility = View.GONE
            binding.tvRecentChapter.visibility = View.GONE
            binding.imgRecentCover.setImageResource(R.mipmap.ic_app)
        } else {
            binding.layoutRecentCard.setBackgroundResource(R.drawable.bg_recent_card)
            // A blank name falls back to the app name string.
            binding.tvRecentTitle.text = book.name.ifBlank { getString(R.string.app_name) }
            binding.tvRecentTitle.textSize = 16f
            binding.progressRecent.visibility = View.VISIBLE
            binding.progressRecent.progress = progress
            binding.tvRecentChapter.visibility = View.VISIBLE
            binding.tvRecentChapter.text = book.lastUpdate.ifBlank { "" }
            // An empty cover URL shows the app icon instead of trying to load an image.
            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(binding.imgRecentCover, book.coverUrl)
            } else {
                binding.imgRecentCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }

    /**
     * 最新的三部作品作为Banner
     */
    private suspend fun loadBannerData() = ComicApi.loadSeriesInto(bannerBooks, "api/v1/series/new?page=0&size=3") {
        // Runs only through loadSeriesInto; the indicator is refreshed with the current index and
        // the auto-scroll is restarted each time the banner loads.
        bannerAdapter.notifyDataSetChanged()
        updateIndicator(currentBannerIndex)
        startBannerAutoScroll()
        bannerBooks.map { it.id }.forEach {
            getSeriesThumbnail(it)
            getSeriesDetail(it)
        }
    }

    /**
     * Fetches page 0 with size 6 from the hot collection, which fills two rows of the three-column
     * grid.
     */
    private suspend fun loadRecommendData() = ComicApi.loadSeriesInto(recommendBooks, "api/v1/collections/mhjly-hot/series?page=0&size=6") {
        recommendBookAdapter.notifyDataSetChanged()
        recommendBooks.map { it.id }.forEach {
            getRecommendSeriesThumbnail(it)
            getRecommendSeriesDetail(it)
        }
    }

    /**
     * Fetches six series from the select collection for the three-column grid.
     */
    private suspend fun loadLatestData() = ComicApi.loadSeriesInto(latestBooks, "api/v1/collections/mhjly-select/series?page=0&size=6") {
        latestBookAdapter.notifyDataSetChanged()
        latestBooks.map { it.id }.forEach {
            getLatestThumbnail(it)
            getLatestDetail(it)
        }
    }

    /**
     * Fetches four series from the love collection, which fills two rows of the two-column grid.
     */
    private suspend fun loadCampusData() = ComicApi.loadSeriesInto(dateCampusBooks, "api/v1/collections/mhjly-love/series?page=0&size=4") {
        binding.rvCampusBookList.adapter?.notifyDataSetChanged()
        dateCampusBooks.map { it.id }.forEach {
            getCampusThumbnail(it)
            getCampusDetail(it)
        }
    }

    /**
     * loadDetailInto returns a Boolean, and the adapter is notified only when it is true.
     */
    private suspend fun loadSeriesDetail(seriesId: String) {
        if (ComicApi.loadDetailInto(bannerBooks, seriesId)) bannerAdapter.notifyDataSetChanged()
    }

    private suspend fun loadRecommendSeriesDetail(seriesId: String) {
        if (ComicApi.loadDetailInto(recommendBooks, seriesId)) recommendBookAdapter.notifyDataSetChanged()
    }

    private suspend fun loadLatestDetail(seriesId: String) {
        if (ComicApi.loadDetailInto(latestBooks, seriesId)) latestBookAdapter.notifyDataSetChanged()
    }

    private suspend fun loadCampusDetail(seriesId: String) {
        if (ComicApi.loadDetailInto(dateCampusBooks, seriesId)) binding.rvCampusBookList.adapter?.notifyDataSetChanged()
    }

    private suspend fun loadRomanceDetail(seriesId: String) {
        if (ComicApi.loadDetailInto(dateRomanceBooks, seriesId)) dateRomanceBookAdapter.notifyDataSetChanged()
    }

    /**
     * 最近阅读：阅读记录中最新的一条
     */
    private suspend fun loadRecentReadData() {
        // Takes the first entry of the history list, or null when the history is empty.
        val record = ReadHistoryManager.getInstance(requireContext()).getHistory().firstOrNull()
        withContext(Dispatchers.Main) {
            if (record == null) {
                renderRecentRead(null)
            } else {
                val item = record.item
                // The record's description is stored as lastUpdate, which renderRecentRead shows
                // as the chapter line.
                val book = BookItemBean(id = item.seriesId, name = item.bookName, coverUrl = item.coverUrl, lastUpdate = item.description)
                renderRecentRead(book, record.progress)
            }
        }
    }

    private fun remBookDecoration(rv: RecyclerView) = gridSpacing(rv, 10f)

    private fun passionBookDecoration(rv: RecyclerView) = gridSpacing(rv, 10f)

    private fun campusBookDecoration(rv: RecyclerView) = gridSpacing(rv, 12f)

    /**
     * 网格间距：每个条目四周各留一半间距
     */
    private fun gridSpacing(rv: RecyclerView, spaceDp: Float) = object : RecyclerView.ItemDecoration() {
        // Each item gets half the spacing on every side, so two neighbouring items are one full
        // spacing apart and the outer edges get half. For example, 10dp leaves 5dp per side. The
        // pixel value is truncated after halving.
        private val half = (DisplayUtils.dp2px(rv.context, spaceDp) / 2).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The same inset is applied to every item, whatever its column or row.
            outRect.set(half, half, half, half)
        }
    }

}
