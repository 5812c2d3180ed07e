package com.sylaza.caa65eb4ac.activity.beantopic

import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.app.framework.BasePresenter
import com.media.app.ui.base.BaseActivity
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.ActivityTopicBinding

/**
 * The topics page (/topic/activity): a toolbar over TopicListFragment, which lists every topic in
 * the server's default order with pull-to-refresh; a topic opens its videos.
 */
@Route(path = "/topic/activity")
class BeanTopicActivity : BaseActivity<BasePresenter<*, *>>() {

    lateinit var binding: ActivityTopicBinding
    var topicList: TopicListFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_topic
    }

    override fun initView() {
        binding = ActivityTopicBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.layoutActionBar.tvTitleToolbar.text = "专题"
        binding.layoutActionBar.ibBackToolbar.setOnClickListener { finish() }
    }

    /** On recreation the fragment manager restores the list, so it is added only once. */
    override fun loadFragment() {
        topicList = supportFragmentManager.findFragmentById(R.id.fragment_container) as? TopicListFragment
        if (topicList == null) {
            val fragment = TopicListFragment.newInstance(ORDER)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitNow()
            topicList = fragment
        }
    }

    companion object {
        /** The server's default order (0). */
        private const val ORDER = 0
    }
}
