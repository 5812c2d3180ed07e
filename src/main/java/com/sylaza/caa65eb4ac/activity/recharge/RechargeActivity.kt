/*
 * Runs a purchase screen: it shows the user's profile and VIP state, lists products in a
 * horizontal row, prices the selected one, and on confirm asks the presenter to pay. As the
 * RechargeView, it receives loading states, user info, products and finally a pay URL from the
 * presenter, and loadPayUrl opens that URL in an embedded WebView. Page JavaScript calls back
 * through the methods exposed as "xmyydb"; each returns at once unless onPayPage is set, and that
 * flag is recomputed on every page start by comparing the page host with payHost. Closing the pay
 * page hides the WebView, and onDestroy detaches the bridge and disposes the adapter's
 * subscriptions.
 */
package com.sylaza.caa65eb4ac.activity.recharge

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonParser
import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean
import com.sylaza.caa65eb4ac.javabean.ProductBean
import com.media.app.ui.base.BaseActivity
import com.sylaza.caa65eb4ac.ui.widget.LoadingView
import com.sylaza.caa65eb4ac.ui.widget.NoDefaultPaddingTextView
import com.sylaza.caa65eb4ac.ui.widget.ProgressDialogFragment
import com.sylaza.caa65eb4ac.ui.widget.RechargeBindPhoneDialogFragment
import com.sylaza.caa65eb4ac.ui.widget.RechargeExitConfirmDialogFragment
import app.media.ToastUtils2 as ToastUtils
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.TestApp
import com.wang.avi.AVLoadingIndicatorView
import app.media.WebViewErrorLogger as RenderProcessMonitor
import app.product.ui.ProductAdapter
import pay.RechargeView
import prefs.PreferenceStore as SpUtils
import analytics.Analytics as Tracker
import java.math.BigDecimal

/**
 * 充值页面
 */
@Route(path = "/recharge/activity")
class RechargeActivity : BaseActivity<RechargePresenter>(), RechargeView {

    companion object

    /**
     * ARouter fills this from the launch extra "mStartEntrance" when initData injects. When it is
     * non-empty, loadPayUrl uses it as the entry label for recharge tracking, and onClick turns a
     * null or empty value into "" before paying.
     */
    @JvmField
    @Autowired(name = "mStartEntrance")
    var mStartEntrance: String? = null

    /**
     * Created lazily by showProgressDialog and then reused, so repeated calls show one fragment
     * instead of stacking new ones.
     */
    private var progressDialog: ProgressDialogFragment? = null

    /** Host of the pay page the app loads; the bridge acts only while a page of that host is shown. */
    private var payHost: String? = null

    /**
     * Volatile because JavaScript interface methods run on a WebView background thread, while
     * loadPayUrl and onPageStarted write the flag on the UI thread. Every bridge method checks it
     * first.
     */
    @Volatile
    private var onPayPage = false

    /**
     * Assigned only in the adapter's onItemSelected callback. updatePriceView, pay and the
     * tracking in loadPayUrl read it.
     */
    var selectedProduct: ProductBean? = null

    /**
     * Built in initWidget. onDestroy disposes the entries of its disposables map and then drops
     * the reference.
     */
    private var productAdapter: ProductAdapter? = null

    @JvmField
    @BindView(R.id.iv_avatar)
    var ivAvatar: ImageView? = null

    @JvmField
    @BindView(R.id.iv_confirm)
    var ivConfirm: ImageView? = null

    @JvmField
    @BindView(R.id.iv_vip)
    var ivVip: ImageView? = null

    @JvmField
    @BindView(R.id.layout_detail)
    var layoutDetail: View? = null

    @JvmField
    @BindView(R.id.loadingView)
    var loadingView: LoadingView? = null

    @JvmField
    @BindView(R.id.progress)
    var progress: AVLoadingIndicatorView? = null

    @JvmField
    @BindView(R.id.rv_product)
    var rvProduct: RecyclerView? = null

    @JvmField
    @BindView(R.id.tv_detail)
    var tvDetail: TextView? = null

    @JvmField
    @BindView(R.id.tv_discount)
    var tvDiscount: NoDefaultPaddingTextView? = null

    @JvmField
    @BindView(R.id.tv_discount_detail)
    var tvDiscountDetail: TextView? = null

    @JvmField
    @BindView(R.id.tv_money)
    var tvMoney: NoDefaultPaddingTextView? = null

    @JvmField
    @BindView(R.id.tv_phone_number)
    var tvPhoneNumber: TextView? = null

    @JvmField
    @BindView(R.id.tv_price)
    var tvPrice: NoDefaultPaddingTextView? = null

    @JvmField
    @BindView(R.id.tv_price_mark_detail)
    var tvPriceMarkDetail: TextView? = null

    @JvmField
    @BindView(R.id.tv_product_name_detail)
    var tvProductNameDetail: TextView? = null

    @JvmField
    @BindView(R.id.tv_username)
    var tvUsername: TextView? = null

    @JvmField
    @BindView(R.id.tv_vip_time)
    var tvVipTime: TextView? = null

    @JvmField
    @BindView(R.id.webView)
    var webView: WebView? = null

    /**
     * The spinner and the list are toggled in opposite directions, so the list stays hidden while
     * products load. hideProductLoading reverses both.
     */
    override fun showProductLoading() {
        progress?.visibility = View.VISIBLE
        rvProduct?.visibility = View.GONE
        progress?.show()
    }

    override fun hideProductLoading() {
        progress?.visibility = View.GONE
        progress?.hide()
        rvProduct?.visibility = View.VISIBLE
    }

    /**
     * The avatar loads only when both the view and the URL exist; the placeholder covers the load
     * time and any error, and the image is cropped to a circle. The VIP flag selects both the text
     * color and the string: a VIP sees vipEndTime formatted into the end-time string, and anyone
     * else sees a prompt.
     */
    @SuppressLint("SetTextI18n")
    override fun showUserInfo(name: String?, avatar: String?, phone: String?, isVip: Boolean, vipEndTime: String?) {
        tvUsername?.text = name
        tvPhoneNumber?.text = phone
        if (ivAvatar != null && avatar != null) {
            Glide.with(this)
                .load(avatar)
                .placeholder(R.drawable.ic_avatar)
                .error(R.drawable.ic_avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(ivAvatar!!)
        }
        if (isVip) {
            ivVip?.visibility = View.VISIBLE
            tvVipTime?.setTextColor(Color.parseColor("#D0B187"))
            tvVipTime?.text = resources.getString(R.string.vip_packge_end_time, vipEndTime)
        } else {
            ivVip?.visibility = View.GONE
            tvVipTime?.setTextColor(Color.parseColor("#AAAAAA"))
            tvVipTime?.text = resources.getString(R.string.tips_recharge_vip_packge)
        }
    }

    override fun initWidget() {
        super.initWidget()
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvProduct?.layoutManager = manager
        productAdapter = ProductAdapter(this)
        productAdapter!!.setOnItemListener(object : ProductAdapter.OnItemListener {
            // Confirm is disabled only when the changed item is the currently selected one and its
            // state is now false. Confirm can be enabled again only through onItemSelected.
            override fun onStateChanged(item: ProductBean) {
                // the selected product became unavailable
                if (item.id == selectedProduct?.id && item.state == false) {
                    ivConfirm!!.isEnabled = false
                    ivConfirm!!.setImageResource(R.drawable.btn_unpay_bottom)
                }
            }

            // Confirm is enabled only when state is exactly true, so a null state disables it just
            // as false does. The price views are refreshed for the new selection.
            override fun onItemSelected(item: ProductBean) {
                selectedProduct = item
                if (item.state == true) {
                    ivConfirm!!.isEnabled = true
                    ivConfirm!!.setImageResource(R.drawable.btn_pay_bottom)
                } else {
                    ivConfirm!!.isEnabled = false
                    ivConfirm!!.setImageResource(R.drawable.btn_unpay_bottom)
                }
                updatePriceView()
            }
        })
        rvProduct?.adapter = productAdapter
    }

    /**
     * Starts the user and product loads, then reads the cached ConfigInfoBean under
     * "user_config_info" and passes its t_zero_eight_hosts to the presenter. showExitConfirmDialog
     * later builds a pay URL from the first of those hosts.
     */
    override fun initData() {
        presenter.loadUserInfo()
        presenter.loadProducts()
        val bean = SpUtils.getObject(this, "user_config_info") as ConfigInfoBean?
        bean?.t_zero_eight_hosts?.let { presenter.setHosts(it) }
        ARouter.getInstance().inject(this)
        Tracker.trackPage("\u7279\u6743\u8d2d\u4e70")
    }

    /**
     * Reached from the presenter after pay, and from the exit dialog when the user reloads the pay
     * page.
     */
    override fun loadPayUrl(payUrl: String) {
        webView?.visibility = View.VISIBLE
        // Uri.encode percent-encodes every character outside the allowed list. The URL's structure
        // (scheme colon, slashes, ?, & and =) survives, while a space in a path, for example,
        // becomes %20.
        val url = Uri.encode(payUrl, ":._-$,;~()/?&=")
        // The host is recorded so onPageStarted can tell pay pages from pages reached later.
        // onPayPage is set before loadUrl so that bridge calls from the first page are accepted
        // even before onPageStarted runs.
        payHost = Uri.parse(url).host
        onPayPage = true
        webView?.loadUrl(url)
        TestApp.getInstance().setRechargePending(true)
        // Tracking runs only with an entry label. The event name is priceTag, or the no-tag string
        // when priceTag is empty, then "_", productTime and "+promotionTime" if there is one. For
        // example, tag "hot", time "30" and promotion "7" give "hot_30+7".
        if (!TextUtils.isEmpty(mStartEntrance)) {
            val promotion = if (!TextUtils.isEmpty(selectedProduct!!.promotionTime)) {
                "+" + selectedProduct!!.promotionTime
            } else {
                ""
            }
            if (TextUtils.isEmpty(selectedProduct?.priceTag)) {
                Tracker.trackRecharge(
                    mStartEntrance!!,
                    "${getString(R.string.text_connect_no_tag)}_${selectedProduct?.productTime!!}$promotion",
                    true
                )
            } else {
                Tracker.trackRecharge(
                    mStartEntrance!!,
                    "${selectedProduct?.priceTag}_${selectedProduct?.productTime!!}$promotion",
                    true
                )
            }
        }
    }

    override fun showBindPhoneDialog() {
        RechargeBindPhoneDialogFragment().show(supportFragmentManager, "RechargeBindPhoneDialogFragment")
    }

    /**
     * Page JavaScript calls this on a background thread. A opens the exit confirmation. B stores
     * the order id under SP_ORDER_ID, opens the pay confirm screen, then blanks and hides the
     * WebView. D asks the presenter to check the order. Unknown types are ignored.
     */
    @JavascriptInterface
    fun callNative(type: String) {
        if (!onPayPage) return
        // Double quotes are stripped first, so a JSON-quoted value such as "\"A\"" still matches
        // A.
        when (type.replace("\"", "")) {
            "A" -> showExitConfirmDialog()
            "B" -> {
                val orderId = presenter.getWakePayBean()?.orderId
                // B does nothing when the presenter has no wake pay bean or the bean has no order
                // id.
                if (orderId != null) {
                    SpUtils.putString(this, "SP_ORDER_ID", orderId)
                    ARouter.getInstance().build("/payConfirm/activity").withString("order_id", orderId)
                        .navigation()
                    // WebView may only be touched on the UI thread
                    runOnUiThread {
                        webView?.loadUrl("")
                        webView?.visibility = View.GONE
                    }
                }
            }
            "C" -> {
            }
            "D" -> {
                // D likewise does nothing without an order id.
                presenter.getWakePayBean()?.orderId?.let { presenter.checkOrder(it) }
            }
        }
    }

    /**
     * Ends the pay page from JavaScript. After the host check it posts to the UI thread, loads an
     * empty URL and hides the WebView.
     */
    @JavascriptInterface
    fun depositFinish(position: String) {
        if (!onPayPage) return
        Log.d("WebUrl", "WebUrl depositFinish")
        runOnUiThread {
            webView?.loadUrl("")
            webView?.visibility = View.GONE
        }
    }

    override fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun initView() {
        super.initView()
        initFont()
        // Retry switches the loading view back to loading and reloads the products. Solve opens
        // the /solve screen.
        loadingView?.setOnLoadingListener(object : LoadingView.OnLoadingListener {
            override fun onRetry() {
                loadingView?.showLoading()
                presenter.loadProducts()
            }

            override fun onSolve() {
                ARouter.getInstance().build("/solve/activity").navigation()
            }
        })
        initWebView()
    }

    /**
     * The isVisible check keeps a second show call from adding the same fragment again while it is
     * on screen.
     */
    override fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialogFragment()
        }
        if (!progressDialog!!.isVisible) {
            progressDialog!!.show(supportFragmentManager, "progressDialog")
        }
    }

    override fun setStatusBar() {
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
        // the statusBarColor set below to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#2E2E30")
        window.navigationBarColor = ContextCompat.getColor(this, R.color.colorStatusBarColor)
        val decorView = window.decorView
        // LAYOUT_STABLE is ORed into the existing flags so that flags already set are kept.
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    override fun showLoadFailed() {
        loadingView?.showFailed()
    }

    override fun showLoading() {
        loadingView?.showLoading()
    }

    override fun hideLoading() {
        loadingView?.hideLoading()
    }

    override fun showContent() {
        loadingView?.showContent()
    }

    @OnClick(
        R.id.ib_back_toolbar,
        R.id.iv_confirm,
        R.id.iv_refresh_toolbar,
        R.id.iv_service_toolbar,
        R.id.layout_detail,
        R.id.tv_close_detail,
        R.id.tv_detail,
        R.id.tv_my_order,
        R.id.tv_question,
        R.id.tv_username,
        R.id.tv_vip_permission
    )
    fun onClick(view: View) {
        when (view.id) {
            R.id.ib_back_toolbar -> finish()
            R.id.iv_confirm -> {
                // The presenter is given an empty string, never null, as the entry label.
                if (TextUtils.isEmpty(mStartEntrance)) {
                    mStartEntrance = ""
                }
                presenter.pay(selectedProduct, mStartEntrance)
            }
            R.id.iv_refresh_toolbar -> presenter.loadProducts()
            R.id.iv_service_toolbar -> {
                // The service button does nothing when the presenter has no service URL.
                presenter.getServiceUrl()?.let {
                    ARouter.getInstance().build("/browser/activity").withString("mWebUrl", it).navigation()
                }
            }
            R.id.layout_detail, R.id.tv_close_detail -> hideDetail()
            R.id.tv_detail -> {
                if (layoutDetail == null) {
                    return
                }
                // Tapping the detail label toggles the panel by its current visibility. Tapping
                // the panel itself or its close button only hides it.
                if (layoutDetail!!.visibility == View.VISIBLE) {
                    hideDetail()
                } else {
                    showDetail()
                }
            }
            R.id.tv_my_order -> ARouter.getInstance().build("/orderList/activity").navigation()
            R.id.tv_question -> ARouter.getInstance().build("/helpCenter/activity").navigation()
            R.id.tv_username -> copyUsername()
            R.id.tv_vip_permission -> ARouter.getInstance().build("/DalroVia/activity").navigation()
        }
    }

    /**
     * The bridge is removed and the WebView destroyed before super.onDestroy. After that, every
     * disposable held in the adapter's map is disposed so its subscriptions end with the screen.
     */
    override fun onDestroy() {
        webView?.removeJavascriptInterface("xmyydb")
        webView?.destroy()
        super.onDestroy()
        if (productAdapter?.disposables?.size!! > 0) {
            val disposables = productAdapter?.disposables
            if (disposables != null) {
                for ((_, disposable) in disposables) {
                    disposable.dispose()
                }
            }
        }
        if (productAdapter != null) {
            productAdapter = null
        }
    }

    /**
     * The argument is a JSON object string whose "url" field is opened with ACTION_VIEW, for
     * example {"url": ...}. Any parse failure, missing field or missing handler activity is logged
     * and swallowed.
     */
    @JavascriptInterface
    fun openOutSideUrl(url: String) {
        if (!onPayPage) return
        try {
            val jo = JsonParser.parseString(url).asJsonObject
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(jo.get("url").asString))
            // BROWSABLE, together with the cleared component and selector, keeps the intent
            // implicit, so only activities that accept browsable links can receive it.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            // The new-task flag makes the target open in its own task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) {
            Log.e("WebUrl", "WebUrl: Exception:" + e.message)
        }
    }

    /**
     * Copies the displayed user name as plain text with a null label, then shows a toast.
     */
    fun copyUsername() {
        if (tvUsername?.text != null) {
            val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            manager.setPrimaryClip(ClipData.newPlainText(null, tvUsername?.text))
            ToastUtils.showToast("\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f")
        }
    }

    /**
     * Hides the detail panel and swaps the arrow at the label's right end. showDetail does the
     * reverse.
     */
    fun hideDetail() {
        layoutDetail?.visibility = View.GONE
        tvDetail?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_detail_down_bottom, 0)
    }

    fun initFont() {
        // Both price figures use a font bundled in the assets. createFromAsset throws if the file
        // is missing.
        val typeface = Typeface.createFromAsset(assets, "font/DIN-Bold.otf")
        tvMoney?.textView?.typeface = typeface
        tvPrice?.textView?.typeface = typeface
    }

    /**
     * Asks the adapter to select the first item. An empty list selects nothing and leaves
     * selectedProduct as it was.
     */
    override fun showProducts(list: List<ProductBean>) {
        productAdapter?.setData(list)
        if (list.isNotEmpty()) {
            productAdapter?.selectPosition(0)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        if (webView == null) {
            return
        }
        val settings = webView!!.settings
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.setSupportZoom(true)
        settings.defaultTextEncodingName = "UTF-8"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets the pages load some mixed HTTP content while served over
            // HTTPS.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        settings.blockNetworkLoads = false
        // Exposes this activity to page JavaScript under the name "xmyydb". On current Android
        // only methods annotated @JavascriptInterface are reachable.
        webView?.addJavascriptInterface(this, "xmyydb")
        webView?.setBackgroundColor(Color.parseColor("#99000000"))
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The flag is true only when a pay host is known and the new page has that same
                // host. Moving to another host turns the bridge off; coming back to the pay host
                // turns it on again.
                onPayPage = payHost != null && url != null && Uri.parse(url).host == payHost
            }

            // Returning true reports the renderer loss as handled, so the app keeps running. The
            // crashed WebView is reported and hidden.
            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                RenderProcessMonitor.report("RechargeActivity", view, detail)
                webView?.visibility = View.GONE
                return true
            }
        }
        webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100 && !TextUtils.isEmpty(mStartEntrance)) {
                    if (!TextUtils.isEmpty(selectedProduct!!.promotionTime)) {
                        selectedProduct!!.promotionTime
                    }
                }
            }
        }
    }

    /**
     * Both displayed prices are truncated, not rounded: a pay price of 29.9 shows 29. The discount
     * is the difference computed with BigDecimal and then truncated, so a mark price of 40 and a
     * pay price of 29.5 give 10.5, shown as 10. Both prices must be non-null.
     */
    @SuppressLint("SetTextI18n")
    fun updatePriceView() {
        if (selectedProduct == null) {
            return
        }
        val payPrice = selectedProduct!!.payPrice!!
        val markPrice = selectedProduct!!.markPrice!!
        tvPrice?.textView?.text = payPrice.toDouble().toInt().toString()
        val discount = BigDecimal(markPrice).subtract(BigDecimal(payPrice))
        tvDiscount?.textView?.text = getString(R.string.discounted) + discount.toInt()
        val promotion = if (!TextUtils.isEmpty(selectedProduct!!.promotionTime)) {
            "+" + selectedProduct!!.promotionTime
        } else {
            ""
        }
        // The product detail line is the VIP label, then productTime, then "+promotionTime" when a
        // promotion exists.
        tvProductNameDetail?.text =
            getString(R.string.activity_userCenter_is_vip) + selectedProduct!!.productTime + promotion
        tvPriceMarkDetail?.text = "\u00a5 " + markPrice.toDouble().toInt()
        tvDiscountDetail?.text = "-\u00a5 " + discount.toInt()
    }

    fun showDetail() {
        layoutDetail?.visibility = View.VISIBLE
        tvDetail?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_detail_up_bottom, 0)
    }

    /**
     * On confirm the pay page is reloaded through loadPayUrl. If hosts are configured, the URL is
     * the first host followed by payPath; otherwise it is the bean's full payUrl. Nothing loads if
     * the value is missing, and the dialog is dismissed either way. Reloading again sets payHost
     * and onPayPage and tracks the recharge again.
     */
    fun showExitConfirmDialog() {
        val dialog = RechargeExitConfirmDialogFragment()
        dialog.setOnConfirmListener(object : RechargeExitConfirmDialogFragment.OnConfirmListener {
            override fun onConfirm() {
                if (presenter.getHosts().size > 0) {
                    val payPath = presenter.getWakePayBean()?.payPath
                    if (payPath != null) {
                        loadPayUrl(presenter.getHosts()[0] + payPath)
                    }
                } else {
                    presenter.getWakePayBean()?.payUrl?.let { loadPayUrl(it) }
                }
                dialog.dismiss()
            }
        })
        dialog.show(supportFragmentManager, "RechargeExitConfirmDialogFragment")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recharge
    }
}
