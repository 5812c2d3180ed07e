/*
 * Shows a full-screen dialog that renders invite rule HTML in a WebView, with loading, error and
 * empty panels shown in its place. The host pushes content through showLoading, showError,
 * showEmpty and showContent. Each of these stores a ViewState and calls renderState, which draws
 * it only while the view binding exists, so a state set before onViewCreated is drawn there. Taps
 * reach the Callback given to setCallback: retry leaves the dialog open, while the invite button
 * marks inviteClicked and dismisses. onDismiss then reports whether invite was tapped, and
 * onDestroyView tears down the WebView.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import app.media.WebViewErrorLogger

import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.DialogInviteAdFreeBinding
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import java.util.Locale

class InviteAdFreeDialog : DialogFragment() {

    interface Callback {
        fun onInvite()
        fun onRetry()
        fun onDismissed(claimed: Boolean)
    }

    /**
     * Exactly one of the four panels is visible per state; Content carries the raw body HTML,
     * which renderState wraps in a styled page.
     */
    sealed class ViewState {
        object Loading : ViewState()
        object Empty : ViewState()
        data class Error(val message: String) : ViewState()
        data class Content(val html: String) : ViewState()
    }

    private var _binding: DialogInviteAdFreeBinding? = null
    private val binding: DialogInviteAdFreeBinding
        get() = _binding!!
    private var callback: Callback? = null
    /**
     * Starts as Loading and outlives the view, so the last state shown before the view exists, or
     * after it is recreated, is redrawn by onViewCreated.
     */
    private var state: ViewState = ViewState.Loading
    /**
     * Set only by the invite button and read once in onDismiss; other dismiss paths clear it
     * first.
     */
    private var inviteClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.update_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogInviteAdFreeBinding.inflate(inflater, container, false)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onDestroyView() {
        // Each teardown step has its own try so a throw from one still lets the rest run; the
        // binding is cleared afterwards so later show calls return early in renderState.
        if(_binding != null){
            try {
                binding.wvInviteRule.apply {
                    loadUrl("about:blank")
                    JSHookAop.loadUrl(this, "about:blank")
                }
            } catch (_: Throwable) {
            }
            try {
                binding.wvInviteRule.stopLoading()
            } catch (_: Throwable) {
            }
            try {
                binding.wvInviteRule.destroy()
            } catch (_: Throwable) {
            }
        }
        _binding = null
        super.onDestroyView()
    }

    /**
     * Reports the flag and then resets it, so a later dismiss of the same instance reports false
     * unless invite was tapped again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        callback?.onDismissed(inviteClicked)
        inviteClicked = false
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the dimmed area outside the card dismisses without claiming; the empty listener
        // on the card below swallows taps so they never reach this root listener.
        binding.flInviteDialogRoot.setOnClickListener {
            inviteClicked = false
            dismissAllowingStateLoss()
        }
        binding.llInviteDialogCard.setOnClickListener { }
        binding.tvInviteClose.setOnClickListener {
            inviteClicked = false
            dismissAllowingStateLoss()
        }
        binding.tvInviteRetry.setOnClickListener {
            callback?.onRetry()
        }
        // The flag is set before dismissing because dismissAllowingStateLoss leads to onDismiss,
        // which reads it.
        binding.tvInviteMy.setOnClickListener {
            inviteClicked = true
            callback?.onInvite()
            dismissAllowingStateLoss()
        }
        binding.wvInviteRule.webViewClient = object : WebViewClient() {
            // Returning true tells the WebView the crash was handled so the app process is not
            // killed; the dialog switches to the error panel instead.
            override fun onRenderProcessGone(
                view: WebView?,
                detail: RenderProcessGoneDetail?
            ): Boolean {
                WebViewErrorLogger.onRenderProcessGone("InviteAdFreeDialog", view, detail)
                showError(getString(R.string.reader_invite_error))
                return true
            }
        }
        // JavaScript and DOM storage stay off since the page is static rule text; overview mode
        // with a wide viewport fits it to the screen width.
        binding.wvInviteRule.settings.apply {
            javaScriptEnabled = false
            domStorageEnabled = false
            builtInZoomControls = false
            displayZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true
            defaultTextEncodingName = "utf-8"
        }
        // A transparent background lets the page's own body color show without a white flash.
        binding.wvInviteRule.setBackgroundColor(0)
        binding.wvInviteRule.isHorizontalScrollBarEnabled = false
        binding.wvInviteRule.isVerticalScrollBarEnabled = false
        renderState()
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * Any show method may be called before the view exists; the state is kept and drawn once
     * onViewCreated runs.
     */
    fun showLoading() {
        state = ViewState.Loading
        renderState()
    }

    fun showError(message: String) {
        state = ViewState.Error(message)
        renderState()
    }

    fun showEmpty() {
        state = ViewState.Empty
        renderState()
    }

    fun showContent(ruleHtml: String) {
        state = ViewState.Content(ruleHtml)
        renderState()
    }

    private fun renderState() {
        // Without a binding there is nothing to draw; the stored state waits for the next
        // onViewCreated.
        if (_binding == null) {
            return
        }
        when (val currentState = state) {
            ViewState.Loading -> {
                binding.llInviteLoading.visibility = View.VISIBLE
                binding.llInviteError.visibility = View.GONE
                binding.tvInviteEmpty.visibility = View.GONE
                binding.wvInviteRule.visibility = View.GONE
            }

            is ViewState.Error -> {
                binding.tvInviteError.text = currentState.message
                binding.llInviteLoading.visibility = View.GONE
                binding.llInviteError.visibility = View.VISIBLE
                binding.tvInviteEmpty.visibility = View.GONE
                binding.wvInviteRule.visibility = View.GONE
            }

            ViewState.Empty -> {
                binding.llInviteLoading.visibility = View.GONE
                binding.llInviteError.visibility = View.GONE
                binding.tvInviteEmpty.visibility = View.VISIBLE
                binding.wvInviteRule.visibility = View.GONE
            }

            is ViewState.Content -> {
                // Colors are read from resources at draw time and written into the CSS, so the
                // page follows the app's current color values.
                val textColor = getColorHex(R.color.color_EEEEEE)
                val liTextColor = getColorHex(R.color.reader_bar_text)
                // trimIndent removes the shared leading indent of the Kotlin literal; the rule
                // HTML is inserted unescaped inside body.
                val html = """
                    <!DOCTYPE html>
                    <html>
                    <head>
                        <meta charset="utf-8"/>
                        <meta name="viewport" content="width=device-width, initial-scale=1.0"/>
                        <style>
                            body { color: $textColor; background-color: ${getColorHex(R.color.color_171717)}; font-size: 15px; line-height: 1.67; margin: 0; padding: 0; word-break: break-word; }
                            p { margin: 0 0 10px 0; }
                            h1, h2, h3, h4, h5, h6, strong { color: $textColor; margin: 0 0 10px 0; }
                            ul, ol { margin: 0 0 10px 0; padding-left: 18px; }
                            li { color: $liTextColor; font-size: 13px; line-height: 1.9; margin-bottom: 6px; }
                            a { color: ${getColorHex(R.color.qimao_accent)}; text-decoration: none; }
                            img { max-width: 100%; height: auto; }
                        </style>
                    </head>
                    <body>${currentState.html}</body>
                    </html>
                """.trimIndent()
                binding.wvInviteRule.apply {
                    loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                    JSHookAop.loadDataWithBaseURL(
                        this,
                        null,
                        html,
                        "text/html",
                        "utf-8",
                        null
                    )
                }
                binding.llInviteLoading.visibility = View.GONE
                binding.llInviteError.visibility = View.GONE
                binding.tvInviteEmpty.visibility = View.GONE
                binding.wvInviteRule.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Drops the alpha byte and formats the RGB as six uppercase hex digits, e.g. 0xFF2FE6AF masks
     * to 0x2FE6AF and prints "#2FE6AF"; Locale.US keeps the digits ASCII.
     */
    private fun getColorHex(colorRes: Int): String {
        return String.format(Locale.US, "#%06X", ContextCompat.getColor(requireContext(), colorRes) and 0xFFFFFF)
    }

    companion object
}
