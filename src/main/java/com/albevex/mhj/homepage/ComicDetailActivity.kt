/*
 * Shows the detail screen for one comic series. onCreate reads the series id, cover URL and name
 * from the launching Intent and closes at once when the id is blank. Otherwise it fills the header
 * and the bookshelf button, and requests the chapter list from ComicApi; onResume requests it
 * again. Each returned list rebuilds the four-column chapter grid and the last-read card. That
 * card reads the chapter id stored under "book_<seriesId>" in reading_progress, which a chapter
 * click writes. Recommendations are loaded into recommendBooks, then each entry gets a thumbnail
 * URL and a detail load, and the adapter is notified after each change.
 */
package com.albevex.mhj.homepage

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.albevex.mhj.R
import com.albevex.mhj.homepage.adapter.ChapterAdapter
import com.albevex.mhj.homepage.adapter.DetailRecommendAdapter
import com.albevex.mhj.homepage.adapter.RecommendBookAdapter
import com.albevex.mhj.homepage.bean.AnimeItem
import com.albevex.mhj.homepage.bean.BookBean
import com.albevex.mhj.homepage.bean.BookItemBean
import com.albevex.mhj.performance.CollectManager
import com.albevex.mhj.utils.ComicApi
import com.albevex.mhj.utils.ImageLoadUtil
import com.umeng.analytics.MobclickAgent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComicDetailActivity : AppCompatActivity() {

    /**
     * Stays empty until onCreate passes the blank-id check. onResume reuses it for chapter
     * refreshes, and the last-read card passes it to ReaderActivity.
     */
    private var currentCoverUrl: String = ""
    /**
     * Empty until onCreate accepts a non-blank id. onResume skips refreshing while it is empty,
     * and the recommendation filter uses it to leave out the current series.
     */
    private var detailSeriesId: String = ""

    // 书架管理
    private lateinit var collectManager: CollectManager

    // 热门数据
    private lateinit var hotAdapter: RecommendBookAdapter
    /**
     * Entries in this list are changed in place by loadHotThumbnail and loadHotDetailData, each
     * followed by a notify on hotAdapter.
     */
    private val hotBooks = mutableListOf<BookItemBean>()
    
    // 推荐数据
    private lateinit var recommendAdapter: DetailRecommendAdapter
    /**
     * Handed to DetailRecommendAdapter by reference. Filling this list and then calling
     * notifyDataSetChanged is what updates the horizontal strip.
     */
    private val recommendBooks = mutableListOf<BookItemBean>()

    companion object {
        // All three starters write these same keys, and onCreate reads them back.
        private const val EXTRA_SERIES_ID = "extra_series_id"
        private const val EXTRA_COVER_URL = "extra_cover_url"
        private const val EXTRA_BOOK_NAME = "extra_book_name"

        // 用于存储看过广告的漫画ID集合（进程内静态保存）
        private val adWatchedComics = mutableSetOf<String>()
        
        /**
         * 启动方式 1: 直接启动
         */
        fun start(context: Context, book: BookItemBean) {
            val intent = Intent(context, ComicDetailActivity::class.java)
            intent.putExtra(EXTRA_SERIES_ID, book.id)
            intent.putExtra(EXTRA_COVER_URL, book.coverUrl)
            // An empty name falls back to the title. onCreate later replaces a blank result with a
            // default label.
            intent.putExtra(EXTRA_BOOK_NAME, book.name.ifEmpty { book.title })
            context.startActivity(intent)
        }

        /**
         * 启动方式 2: 直接启动 (原始字段)
         */
        fun start(context: Context, seriesId: String, coverUrl: String, bookName: String) {
            val intent = Intent(context, ComicDetailActivity::class.java)
            intent.putExtra(EXTRA_SERIES_ID, seriesId)
            intent.putExtra(EXTRA_COVER_URL, coverUrl)
            intent.putExtra(EXTRA_BOOK_NAME, bookName)
            context.startActivity(intent)
        }
        
        /**
         * 启动方式 3: 带转场动画启动
         */
        fun startWithTransition(activity: FragmentActivity, book: BookItemBean, sharedView: View) {
            val intent = Intent(activity, ComicDetailActivity::class.java)
            intent.putExtra(EXTRA_SERIES_ID, book.id)
            intent.putExtra(EXTRA_COVER_URL, book.coverUrl)
            intent.putExtra(EXTRA_BOOK_NAME, book.name.ifEmpty { book.title })
            
            // This name must match the transition name onCreate sets on iv_cover, so the tapped
            // view and the detail cover are paired during the animation.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                Pair.create(sharedView, "coverTransition")
            )
            activity.startActivity(intent, options.toBundle())
        }
    }

    /**
     * 空白字符串时返回默认值
     */
    private fun String.orDefault(defaultValue: String): String {
        // Blank covers empty and whitespace-only strings, so " " also yields the default.
        return if (this.isBlank()) defaultValue else this
    }

    /**
     * 热度/人气数值格式化（用于 UI 显示）
     * < 1000 -> 直接显示（如 619）
     * >= 1000 -> 千（如 1.9千）
     * >= 10000 -> 万（如 1.2万）
     */
    private fun formatCount(count: Int): String {
        // Branches are checked from largest down. 25000 hits the first branch: 25000 / 10000.0 =
        // 2.5, giving "2.5万". 1500 gives "1.5千", while 619 and any negative count are shown as
        // plain digits.
        return when {
            count >= 10000 -> "%.1f万".format(count / 10000.0)
            count >= 1000 -> "%.1f千".format(count / 1000.0)
            else -> "$count"
        }
    }

    private fun convertToAnimeItem(book: BookItemBean): AnimeItem {
        // A non-numeric id becomes 0 instead of throwing. The remaining AnimeItem fields are
        // passed as 0 or false.
        val id = book.id.toIntOrNull() ?: 0
        val displayName = book.name.ifEmpty { book.title }
        return AnimeItem(id, displayName, 0, book.coverUrl, 0, false, 0)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comic_detail)
        
        // 沉浸式状态栏配置
        statusBarColor(ContextCompat.getColor(this, R.color.white))
        darkMode(true)
        
        // 初始化书架管理
        collectManager = CollectManager.getInstance(this)
        
        // Only the id is required; a missing cover or name becomes an empty string and is
        // defaulted further below.
        val seriesId = intent.getStringExtra(EXTRA_SERIES_ID)
        val coverUrl = intent.getStringExtra(EXTRA_COVER_URL) ?: ""
        val bookName = intent.getStringExtra(EXTRA_BOOK_NAME) ?: ""
        
        // finish() does not end onCreate, so the return is needed to skip wiring views and
        // starting loads for a screen with no series.
        if (seriesId.isNullOrBlank()) {
            finish() // 没有ID直接关闭
            return
        }

        // 保存 seriesId 用于 onResume 时刷新章节列表
        detailSeriesId = seriesId

        // Back button
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // Plays the shared-element return animation when one was set up, the same path as
            // onBackPressed.
            supportFinishAfterTransition()
        }

        // Use default cover/name if empty
        val safeCover = coverUrl.orDefault("")
        
        // Load Cover
        val ivCover = findViewById<ImageView>(R.id.iv_cover)
        // This must equal the name used in startWithTransition, or the shared cover animation
        // cannot find this view.
        ViewCompat.setTransitionName(ivCover, "coverTransition")
        ImageLoadUtil.showImgWithDefault(ivCover, safeCover)
        
        // 保存当前封面 URL 用于后续可能的刷新
        this.currentCoverUrl = safeCover

        // Load Info
        val safeName = bookName.orDefault("未知作品")
        findViewById<TextView>(R.id.tv_cover_title).text = safeName
        
        // If the badge lookup yields null, the null-safe assignment below does nothing.
        val tvStatusBadge = try { findViewById<TextView>(R.id.tv_status_badge) } catch (e: Throwable) { null }
        tvStatusBadge?.text = "已完结"
        
        val sampleDesc = "这是一部精彩的作品，故事情节跌宕起伏，人物形象生动鲜明。作者用细腻的笔触描绘了一个充满想象力的世界，让读者沉浸其中。无论是剧情发展还是角色塑造都展现了作者深厚的创作功底，值得细细品味。"

        findViewById<TextView>(R.id.tv_desc).text = sampleDesc

        // 绑定收藏按钮
        setupFavoriteButton(seriesId, safeName, sampleDesc, safeCover, "已完结")
        // 开始阅读按钮
        findViewById<LinearLayout>(R.id.btn_start_read).setOnClickListener {
            handleStartReading(seriesId, safeCover, safeName)
        }

        // Fetch Detail Data
        getBooksList(seriesId, safeCover)

        // Check last read progress
        checkLastReadProgress(seriesId)
        
        // 初始化推荐列表
        initRecommendList()
        // initRecommendList must run first because it creates recommendAdapter, which the load
        // callback notifies.
        fetchRecommendBooks()
    }

    override fun onResume() {
        super.onResume()
        // Skips the reload when onCreate finished early. Because onCreate also calls getBooksList,
        // the first show requests the chapter list twice.
        if (detailSeriesId.isNotEmpty()) {
            getBooksList(detailSeriesId, currentCoverUrl)
        }
    }

    private fun handleStartReading(seriesId: String, coverUrl: String, bookName: String) {
        ReaderActivity.start(this, seriesId, coverUrl, bookName)
    }

    /**
     * 检查特定漫画是否已经看过广告
     */
    private fun hasWatchedAdForComic(comicId: String): Boolean {
        return try {
            adWatchedComics.contains(comicId)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 标记特定漫画已经看过广告
     */
    private fun markAdAsWatchedForComic(comicId: String) {
        try {
            adWatchedComics.add(comicId)
            Log.d("AdStatus", "已标记漫画 $comicId 观看过广告，当前已观看列表: $adWatchedComics")
        } catch (e: Exception) {
        }
    }

    private fun setupFavoriteButton(
        key: String,
        title: String,
        description: String,
        coverUrl: String,
        status: String
    ) {
        val ivFav = findViewById<ImageView>(R.id.iv_fav_icon)
        val tvFavText = findViewById<TextView>(R.id.tv_fav_text)
        
        // Membership is checked and removed by title, while the numeric key is only passed to
        // addCollect. isFav is a local captured by the listener, so it follows each toggle without
        // querying the manager again.
        var isFav = collectManager.isCollected(title)
        updateFavUI(isFav, ivFav, tvFavText)
        
        findViewById<LinearLayout>(R.id.btn_fav).setOnClickListener {
            if (!isFav) {
                // 添加到书架（status 由调用方传入）
                val animeItem = AnimeItem(key.toIntOrNull() ?: 0, title, 0, coverUrl, 0, false, 0)
                // On false the toast reports the item as already shelved and isFav is left
                // unchanged.
                val success = collectManager.addCollect(animeItem, description, "", status, key)
                if (success) {
                    Toast.makeText(this, "已加入书架", Toast.LENGTH_SHORT).show()
                    isFav = true
                } else {
                    Toast.makeText(this, "已在书架中", Toast.LENGTH_SHORT).show()
                }
            } else {
                // 从书架移除
                val success = collectManager.removeCollect(title)
                if (success) {
                    Toast.makeText(this, "已从书架移除", Toast.LENGTH_SHORT).show()
                    isFav = false
                }
            }
            // Runs after either branch so the icon and text always match isFav.
            updateFavUI(isFav, ivFav, tvFavText)
        }
    }

    private fun updateFavUI(isFav: Boolean, ivIcon: ImageView, tvFavText: TextView) {
        if (isFav) {
            ivIcon.setImageResource(R.mipmap.ic_loved)
            tvFavText.text = "已在书架"
        } else {
            ivIcon.setImageResource(R.mipmap.ic_love)
            tvFavText.text = "加入书架"
        }
    }

    private fun checkLastReadProgress(seriesId: String) {
        try {
            val prefs = getSharedPreferences("reading_progress", Context.MODE_PRIVATE)
            val key = "book_$seriesId"
            // This method only reads and logs the stored chapter id. The card is drawn by
            // updateLastReadChapter once the list arrives, because the chapter number and page
            // count come from that list.
            val cachedBookId = prefs.getString(key, null)
            
            android.util.Log.d("shangciyuedu", "checkLastReadProgress seriesId=$seriesId cachedBookId=$cachedBookId")

            if (cachedBookId != null) {
                android.util.Log.d("shangciyuedu", "checkLastReadProgress cache exists, wait list")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            android.util.Log.e("shangciyuedu", "checkLastReadProgress error: ${e.message}")
        }
    }

    // 根据缓存的书籍ID更新最近阅读卡片
    private fun updateLastReadChapter(seriesId: String, bookList: List<BookBean>) {
        try {
            val prefs = getSharedPreferences("reading_progress", Context.MODE_PRIVATE)
            val key = "book_$seriesId"
            val cachedBookId = prefs.getString(key, null)
            
            if (cachedBookId != null) {
                 // 查找缓存的书籍是否在当前列表中
                 val cachedBook = bookList.find { it.id == cachedBookId }
                 
                 if (cachedBook != null) {
                     val cardView = findViewById<CardView>(R.id.card_last_read)
                     val tvLastChapter = findViewById<TextView>(R.id.tv_last_chapter)
                     val tvStartRead = findViewById<TextView>(R.id.tv_start_read)
                     val tvProgress = findViewById<TextView>(R.id.tv_progress_percent)
                     val pbProgress = findViewById<ProgressBar>(R.id.pb_read_progress)

                     cardView.visibility = View.VISIBLE
                     tvLastChapter.text = "第 ${cachedBook.number} 话"
                     android.util.Log.d("shangciyuedu", "updateLastReadChapter show card bookId=${cachedBook.id} number=${cachedBook.number}")

                     // 计算进度：优先使用最大章节号作为总数
                     val currentNum = (cachedBook.number.toIntOrNull() ?: 1).coerceAtLeast(1)
                     // Chapter numbers that don't parse count as 0 here. If none parse, the
                     // maximum is 0 and the list size becomes the total.
                     val maxNumFromList = bookList.maxOfOrNull { it.number.toIntOrNull() ?: 0 } ?: 0
                     val total = if (maxNumFromList > 0) maxNumFromList else bookList.size
                     // Example: stored number "12" and highest number 48 give 12 × 100 / 48 = 25,
                     // shown as "进度 25%". coerceIn caps the value at 100 when the current number
                     // exceeds the total.
                     val percent = ((currentNum * 100f) / total.coerceAtLeast(1)).toInt().coerceIn(0, 100)
                     tvProgress.text = "进度 ${percent}%"
                     pbProgress.progress = percent
                     
                     tvStartRead.text = "继续阅读"
                     
                     // 设置点击跳转到缓存的书籍
                     cardView.setOnClickListener {
                         // The title is read from the header at click time, not captured when the
                         // card is built.
                         val bookName = findViewById<TextView>(R.id.tv_cover_title).text.toString()
                         ReaderActivity.start(
                            this,
                            seriesId,
                            currentCoverUrl,
                            bookName,
                            cachedBook.id,
                            cachedBook.number,
                            cachedBook.media.pagesCount
                        )
                     }
                 } else {
                     android.util.Log.d("shangciyuedu", "updateLastReadChapter cache bookId=$cachedBookId not found in list size=${bookList.size}")
                 }
            } else {
                // 无缓存，隐藏卡片
                try { findViewById<TextView>(R.id.tv_start_read).text = "开始阅读" } catch (e: Throwable) {}
                try { findViewById<CardView>(R.id.card_last_read).visibility = View.GONE } catch (e: Throwable) {}
                android.util.Log.d("shangciyuedu", "updateLastReadChapter no cache")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            android.util.Log.e("shangciyuedu", "updateLastReadChapter error: ${e.message}")
        }
    }


    /**
     * Each call creates a new main-thread scope; the network call inside switches to IO. A size of
     * 1000 requests the chapters as one page starting at page 0.
     */
    private fun getBooksList(seriesId: String, coverUrl: String, page: Int = 0, size: Int = 1000) {
        CoroutineScope(Dispatchers.Main).launch {
            getBooksListData(page, size, seriesId, this@ComicDetailActivity, coverUrl)
        }
    }

    private fun setupChapterList(seriesId: String, coverUrl: String, bookSortedList: List<BookBean>) {
        val rvChapterList = findViewById<RecyclerView>(R.id.rv_chapter_list)
        
        // 处理章节点击
        val onChapterClick = { book: BookBean ->
            Log.d("", "setupChapterList: "+book.id)
            handleChapterClick(seriesId, coverUrl, book)
        }
        
        // A fresh adapter is built on every refresh and replaces the previous one.
        val adapter = ChapterAdapter(bookSortedList) { book ->
            onChapterClick(book)
        }
        
        // 4 columns grid
        rvChapterList.layoutManager = GridLayoutManager(this, 4)
        rvChapterList.adapter = adapter
        // Turns off the grid's own nested scrolling within the page.
        rvChapterList.isNestedScrollingEnabled = false
        // 避免重复添加装饰
        if (rvChapterList.itemDecorationCount == 0) {
            rvChapterList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // 间距 8dp，每侧各一半
                    val space = (8 * resources.displayMetrics.density).toInt() / 2
                    outRect.left = space
                    outRect.right = space
                    outRect.top = space
                    outRect.bottom = space
                }
            })
        }
    }
    
    /**
     * 处理章节点击，跳转到阅读页面并记录阅读进度
     */
    private fun handleChapterClick(seriesId: String, coverUrl: String, book: BookBean) {
        // Get book name
        val name = try { findViewById<TextView>(R.id.tv_cover_title).text.toString() } catch (e: Throwable) { "" }

        // The reader is started before the progress is written. apply() stores the value
        // asynchronously.
        ReaderActivity.start(
            this,
            seriesId,
            coverUrl,
            name,
            book.id,
            book.number,
            book.media.pagesCount
        )
        
        // 记录阅读进度
        try {
            val prefs = getSharedPreferences("reading_progress", Context.MODE_PRIVATE)
            val key = "book_$seriesId"
            // 存储当前打开的bookId
            prefs.edit().putString(key, book.id).apply()
        } catch (e: Exception) {
            // ignore
        }
    }

    private fun logViewEvent(eventName: String) {
        MobclickAgent.onEvent(this, eventName)
    }

    // 统计：页面时长（Umeng）
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    /**
     * 获取热门推荐
     */
    private fun fetchHotRecommend() {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                loadHotRecommendData(this@ComicDetailActivity)
            }
        }
    }

    /**
     * 加载热门缩略图
     */
    private fun loadHotThumbnail(seriesId: String) {
        // The URL is built from the series id and ComicApi.mediaUrl and assigned directly. Every
        // entry with that id gets it, with a notify per match.
        val thumbnailUrl = ComicApi.thumbnailUrl(seriesId, ComicApi.mediaUrl)
        for (book in hotBooks) {
            if (book.id == seriesId) {
                book.coverUrl = thumbnailUrl
                hotAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 加载热门详情
     */
    private fun loadHotDetail(seriesId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            loadHotDetailData(seriesId, this@ComicDetailActivity)
        }
    }

    /**
     * 初始化推荐列表
     */
    private fun initRecommendList() {
        // Tapping a recommendation opens another detail screen, using the tapped cover view as the
        // shared element.
        recommendAdapter = DetailRecommendAdapter(recommendBooks) { cover, item ->
            startWithTransition(this, item, cover)
        }
        val rvRecommend = findViewById<RecyclerView>(R.id.rv_recommend_list)
        rvRecommend.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvRecommend.adapter = recommendAdapter
        // 禁止 RecyclerView 嵌套滚动
        rvRecommend.isNestedScrollingEnabled = false
        
        // 添加动态宽度和间距装饰器
        if (rvRecommend.itemDecorationCount == 0) {
            rvRecommend.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    val itemCount = parent.adapter?.itemCount ?: 0
                    // Returning early avoids dividing by zero in the width calculation below.
                    if (itemCount == 0) return
                    
                    // 1. 动态计算宽度：(屏幕宽度 - 左右预留 32dp - 间距总和) / 条目数
                    val displayMetrics = resources.displayMetrics
                    val screenWidth = displayMetrics.widthPixels
                    
                    val paddingTotal = (32 * displayMetrics.density).toInt()
                    val itemGap = (12 * displayMetrics.density).toInt()
                    val spaceTotal = itemGap * (itemCount - 1)
                    
                    // Example: screen 1080 px at density 3 with 4 items gives padding 96, gap 36
                    // and three gaps of 108. (1080 - 96 - 108) / 4 = 219 px per item.
                    val width = (screenWidth - paddingTotal - spaceTotal) / itemCount
                    
                    // The width is written into the child's layout params during offset
                    // calculation, so each item takes an equal share of the screen.
                    val layoutParams = view.layoutParams
                    layoutParams.width = width
                    view.layoutParams = layoutParams

                    // 2. 设置间距
                    if (position == 0) {
                        outRect.left = 0
                        outRect.right = itemGap / 2
                    } else if (position == itemCount - 1) {
                        outRect.left = itemGap / 2
                        outRect.right = 0
                    } else {
                        outRect.left = itemGap / 2
                        outRect.right = itemGap / 2
                    }
                }
            })
        }
    }

    /**
     * 获取推荐列表
     */
    private fun fetchRecommendBooks() {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                loadRecommendData(this@ComicDetailActivity)
            }
        }
    }

    /**
     * 加载推荐缩略图
     */
    private fun loadRecommendThumbnail(seriesId: String) {
        // Same in-place update as loadHotThumbnail, applied to recommendBooks with a notify on
        // recommendAdapter.
        val thumbnailUrl = ComicApi.thumbnailUrl(seriesId, ComicApi.mediaUrl)
        for (book in recommendBooks) {
            if (book.id == seriesId) {
                book.coverUrl = thumbnailUrl
                recommendAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 加载推荐详情
     */
    private fun loadRecommendDetail(seriesId: String) {
        // Each series gets its own main-thread coroutine, so detail loads for different entries
        // run independently.
        CoroutineScope(Dispatchers.Main).launch {
            loadRecommendDetailData(seriesId, this@ComicDetailActivity)
        }
    }

    /**
     * 处理返回键，执行共享元素返回转场
     */
    override fun onBackPressed() {
        // Routes the back key through the shared-element return animation instead of a plain
        // finish.
        supportFinishAfterTransition()
    }

    /**
     * 获取系列的全部章节，按章节号排序后显示，并刷新上次阅读卡片
     */
    private suspend fun getBooksListData(page: Int, size: Int, seriesId: String, context: Context, coverUrl: String) {
        // A null result returns without touching the UI. After withContext, execution is back on
        // the main thread, so both UI steps below run there on the list exactly as ComicApi.books
        // returned it.
        val books = withContext(Dispatchers.IO) { ComicApi.books(seriesId, page, size) } ?: return
        setupChapterList(seriesId, coverUrl, books)
        updateLastReadChapter(seriesId, books)
    }

    /**
     * Passes the collection path, the number 4 and a filter that excludes detailSeriesId. The
     * trailing block notifies the adapter, copies the ids with map, then sets a thumbnail URL and
     * starts a detail load for each id.
     */
    private suspend fun loadRecommendData(context: Context) =
        ComicApi.loadSeriesInto(recommendBooks, "api/v1/collections/mhjly-hot/series?page=0&size=5", 4, { it.id != detailSeriesId }) {
            recommendAdapter.notifyDataSetChanged()
            recommendBooks.map { it.id }.forEach {
                loadRecommendThumbnail(it)
                loadRecommendDetail(it)
            }
        }

    private suspend fun loadRecommendDetailData(seriesId: String, context: Context) {
        // Notifies only when ComicApi.loadDetailInto returns true for this id.
        if (ComicApi.loadDetailInto(recommendBooks, seriesId)) recommendAdapter.notifyDataSetChanged()
    }

    private suspend fun loadHotRecommendData(context: Context) =
        ComicApi.loadSeriesInto(hotBooks, "api/v1/collections/mhjly-hot/series?page=0&size=5", 4, { it.id != detailSeriesId }) {
            hotAdapter.notifyDataSetChanged()
            hotBooks.map { it.id }.forEach {
                loadHotThumbnail(it)
                loadHotDetail(it)
            }
        }

    private suspend fun loadHotDetailData(seriesId: String, context: Context) {
        // Notifies hotAdapter only when ComicApi.loadDetailInto returns true for this id.
        if (ComicApi.loadDetailInto(hotBooks, seriesId)) hotAdapter.notifyDataSetChanged()
    }
}
